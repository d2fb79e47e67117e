/*
 * Home screen click handler that starts the NumberLocation screen through Navigator.open, then
 * calls HomeActivity.showAdMobInterstitial for the same activity.
 */
package app.listeners;

import android.view.View;

import util.Navigator;
import zenvitec.calleridname.NumberLocation.NumberLocation;
import zenvitec.calleridname.activity.HomeActivity;

public class HomeNumberLocationListener implements View.OnClickListener {
    public final HomeActivity activity;

    public HomeNumberLocationListener(HomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        Navigator.open(activity, NumberLocation.class);
        // The AdMob interstitial call runs after the navigation on every click.
        HomeActivity.showAdMobInterstitial(activity);
    }
}
