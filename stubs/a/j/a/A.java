// Stand-in for the support library's FragmentPagerAdapter: pages as fragments, with titles.
package a.j.a;

public abstract class A {
    /** The pages attach to the manager's activity, which hosts the pager. */
    public A(n fragmentManager) {
    }

    /** The page count. */
    public abstract int a();

    /** The fragment of that page. */
    public abstract g c(int position);

    /** The page title. */
    public CharSequence a(int position) {
        return null;
    }
}
