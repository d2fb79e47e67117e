/*
 * Click handler that closes the home screen's detail dialog. The dialog is fetched through
 * HomeActivity.getDetailDialog on each click rather than held in a field.
 */
package app.listeners;

import android.view.View;

import zenvitec.calleridname.activity.HomeActivity;

public class HomeDialogDismissListener implements View.OnClickListener {
    public final HomeActivity activity;

    public HomeDialogDismissListener(HomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        HomeActivity.getDetailDialog(activity).dismiss();
    }
}
