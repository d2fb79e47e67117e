/*
 * Home screen click handler that opens Caller_info_activity through Navigator.open. Unlike the
 * audio manager, number location and other info handlers, it triggers no interstitial.
 */
package app.listeners;

import android.view.View;

import util.Navigator;
import zenvitec.calleridname.activity.Caller_info_activity;
import zenvitec.calleridname.activity.HomeActivity;

public class HomeCallerInfoListener implements View.OnClickListener {
    public final HomeActivity activity;

    public HomeCallerInfoListener(HomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        Navigator.open(activity, Caller_info_activity.class);
    }
}
