// Stand-in for the support library's ViewCompat: invalidation on the next animation frame.
package a.g.h;

import android.view.View;

public class o {
    public static void y(View view) {
        view.postInvalidateOnAnimation();
    }
}
