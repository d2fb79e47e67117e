/*
 * Click handler that closes the exit flow: it marks the result as cancelled, dismisses the
 * BackActivity dialog, then finishes the activity.
 */
package app.ui.callbacks;

import android.app.Activity;
import android.view.View;

import zenvitec.calleridname.Splashexitmatrixapps34.activities.BackActivity;

public class ExitFinishClickListener implements View.OnClickListener {
    public final BackActivity activity;

    public ExitFinishClickListener(BackActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // finishAffinity also closes the activities below this one that share its affinity.
        activity.setResult(Activity.RESULT_CANCELED);
        // The dialog is dismissed before finishing so it is not left attached to an activity that
        // is closing.
        BackActivity.getDialog(activity).dismiss();
        activity.finish();
        activity.finishAffinity();
    }
}
