/*
 * Shows a short toast on the BackActivity with the passed int appended to "Failed to load native
 * ad: "; it does nothing else.
 */
package app.ui.callbacks;

import android.widget.Toast;

import zenvitec.calleridname.Splashexitmatrixapps34.activities.BackActivity;

public class NativeAdErrorHandler extends b.c.b.a.a.b_2 {
    public final BackActivity activity;

    public NativeAdErrorHandler(BackActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(int errorCode) {
        Toast.makeText(this.activity, "Failed to load native ad: " + errorCode, Toast.LENGTH_SHORT).show();
    }
}
