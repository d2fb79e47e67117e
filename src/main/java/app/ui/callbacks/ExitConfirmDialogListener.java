/*
 * Dialog button handler for Splash2Activity: only the positive button has an effect, calling the
 * static requestMissingPermissions with the activity; the negative button does nothing.
 */
package app.ui.callbacks;

import android.content.DialogInterface;

import zenvitec.calleridname.Splashexitmatrixapps34.activities.Splash2Activity;

public class ExitConfirmDialogListener implements DialogInterface.OnClickListener {
    public final Splash2Activity activity;

    public ExitConfirmDialogListener(Splash2Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // Any other which value, such as a neutral button or a list index, reaches default and is
        // ignored just like the negative button.
        switch (which) {
            case DialogInterface.BUTTON_POSITIVE:
                Splash2Activity.requestMissingPermissions(activity);
                break;
            case DialogInterface.BUTTON_NEGATIVE:
                break;
            default:
                break;
        }
    }
}
