// Stand-in for the material SnackbarManager: shows a bar and dismisses it when its time is up.
package b.c.b.b.m;

import android.os.Handler;
import android.os.Looper;

public class p {
    private static final p MANAGER = new p();

    public static p a() {
        return MANAGER;
    }

    /** Shows the bar; -1 short (1.5 s), 0 long (2.75 s), -2 until dismissed, else milliseconds. */
    public void a(int duration, a_2 callback) {
        callback.show();
        if (duration != -2) {
            long millis = duration == -1 ? 1500 : duration == 0 ? 2750 : duration;
            new Handler(Looper.getMainLooper()).postDelayed(callback::dismiss, millis);
        }
    }

    /** A bar's show and dismiss. */
    public interface a_2 {
        void show();

        void dismiss();
    }
}
