package app.ui.callbacks;

import android.view.View;

import zenvitec.calleridname.Splashexitmatrixapps34.activities.BackActivity;

public class ExitFinishClickListener implements View.OnClickListener {
    public final BackActivity activity;

    public ExitFinishClickListener(BackActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // 0 is RESULT_CANCELED. finishAffinity also closes the activities below this one that
        // share its affinity.
        activity.setResult(0);
        BackActivity.getDialog(activity).dismiss();
        activity.finish();
        activity.finishAffinity();
    }
}
