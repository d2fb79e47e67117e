package app.listeners;

import android.content.DialogInterface;
import android.view.KeyEvent;

import zenvitec.calleridname.activity.HomeActivity;

/**
 * Key listener for the home detail dialog.
 */
public class HomeDialogKeyListener implements DialogInterface.OnKeyListener {
    public final HomeActivity activity;

    public HomeDialogKeyListener(HomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
        // Back dismisses the dialog.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            HomeActivity.getDetailDialog(activity).dismiss();
        }
        // Only back is consumed; volume and other keys keep working while the dialog is shown.
        return keyCode == KeyEvent.KEYCODE_BACK;
    }
}
