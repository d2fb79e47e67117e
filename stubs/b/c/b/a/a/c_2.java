// Stand-in for AdMob's AdLoader of native ads: never fills; a load reports no fill (3) to the listener.
package b.c.b.a.a;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import b.c.b.a.a.b.j;

public class c_2 {
    private final b_2 listener;

    private c_2(b_2 listener) {
        this.listener = listener;
    }

    public void a(Object request) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (listener != null) {
                listener.a(3);
            }
        });
    }

    public static class a_2 {
        private b_2 listener;

        public a_2(Context context, String unitId) {
        }

        /** The callback for a loaded ad: never called. */
        public a_2 a(j.b_2 onUnifiedNativeAdLoaded) {
            return this;
        }

        public a_2 a(b_2 listener) {
            this.listener = listener;
            return this;
        }

        public c_2 a() {
            return new c_2(listener);
        }
    }
}
