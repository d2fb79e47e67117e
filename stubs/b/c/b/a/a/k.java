// Stand-in for AdMob's VideoController: takes callbacks and never calls them.
package b.c.b.a.a;

public class k {
    public void a(a_2 callbacks) {
    }

    /** Video lifecycle callbacks. */
    public abstract static class a_2 {
        /** Video ended. */
        public void a() {
        }
    }
}
