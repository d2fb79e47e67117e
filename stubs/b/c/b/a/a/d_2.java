// Stand-in for AdMob's AdRequest and its builder.
package b.c.b.a.a;

public class d_2 {
    /** The request that loads take. */
    public final Object a = new Object();

    private d_2() {
    }

    public static class a_2 {
        public d_2 a() {
            return new d_2();
        }
    }
}
