// Stand-in for AdMob's UnifiedNativeAd (never made, as ads never fill).
package b.c.b.a.a.b;

import b.c.b.a.a.k;

public abstract class j {
    /** Destroy. */
    public abstract void a();

    /** Headline. */
    public abstract String d();

    /** Body. */
    public abstract String b();

    /** Call to action. */
    public abstract String c();

    /** Video controller. */
    public abstract k f();

    public interface b_2 {
        void a(j ad);
    }
}
