/*
 * Click handler that dismisses the BackActivity dialog and then navigates to Splash2Activity
 * through Navigator; the BackActivity itself is not finished here.
 */
package app.ui.callbacks;

import android.view.View;

import zenvitec.calleridname.Splashexitmatrixapps34.activities.BackActivity;
import zenvitec.calleridname.Splashexitmatrixapps34.activities.Splash2Activity;
import util.Navigator;

public class ExitToSplashClickListener implements View.OnClickListener {
    public final BackActivity activity;

    public ExitToSplashClickListener(BackActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // The dialog is dismissed first so it is not left showing over the activity being left.
        BackActivity.getDialog(activity).dismiss();
        Navigator.navigateTo(activity, Splash2Activity.class);
    }
}
