// Stand-in for AdMob's InterstitialAd: never fills; a load reports no fill (3) to the listener.
package b.c.b.a.a;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class i {
    public final a_3 a_5 = new a_3();
    private b_2 listener;

    public i(Context context) {
    }

    /** Sets the ad unit id. */
    public void a(String unitId) {
    }

    public void a(b_2 listener) {
        this.listener = listener;
    }

    /** Whether an ad is loaded: never. */
    public boolean a() {
        return false;
    }

    public class a_3 {
        /** Loads: the listener set by then hears no fill as the main looper's next message. */
        public void a(Object request) {
            new Handler(Looper.getMainLooper()).post(() -> {
                if (listener != null) {
                    listener.a(3);
                }
            });
        }

        /** Shows the ad: there is none. */
        public void c() {
        }
    }
}
