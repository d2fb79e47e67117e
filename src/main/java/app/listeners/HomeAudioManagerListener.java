/*
 * Home screen click handler that opens Audio_manager_activity through Navigator.open and then
 * calls HomeActivity.showAdMobInterstitial. Both calls use the HomeActivity captured at
 * construction.
 */
package app.listeners;

import android.view.View;

import util.Navigator;
import zenvitec.calleridname.activity.Audio_manager_activity;
import zenvitec.calleridname.activity.HomeActivity;

public class HomeAudioManagerListener implements View.OnClickListener {
    public final HomeActivity activity;

    public HomeAudioManagerListener(HomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        Navigator.open(activity, Audio_manager_activity.class);
        // The AdMob interstitial call runs after the navigation on every click.
        HomeActivity.showAdMobInterstitial(activity);
    }
}
