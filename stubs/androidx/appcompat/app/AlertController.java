// Stand-in for appcompat's AlertController: only the alert parameters the dialog builder holds.
package androidx.appcompat.app;

import android.content.DialogInterface;

public class AlertController {
    /** h message; i, k positive text and listener; l, n negative text and listener. */
    public static class a_2 {
        public CharSequence h, i, l;
        public DialogInterface.OnClickListener k, n;
    }
}
