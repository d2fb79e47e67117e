// Stand-in for AdMob's AdListener: every event a no-op.
package b.c.b.a.a;

public abstract class b_2 {
    /** Closed. */
    public void a() {
    }

    /** Failed to load (3 = no fill). */
    public void a(int errorCode) {
    }

    /** Left the application. */
    public void c() {
    }

    /** Loaded. */
    public void d() {
    }

    /** Opened. */
    public void e() {
    }
}
