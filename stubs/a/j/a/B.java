// Stand-in for the support library's FragmentTransaction.
package a.j.a;

public abstract class B {
    /** Adds the fragment's view into the container with that id. */
    public abstract B a(int containerId, g fragment);

    /** Commits: attach, create, make the view and add it into its container. */
    public abstract int a();
}
