/*
 * Home screen click handler that opens Other_Info through Navigator.open, then calls
 * HomeActivity.showAdMobInterstitial with the same activity.
 */
package app.listeners;

import android.view.View;

import util.Navigator;
import zenvitec.calleridname.activity.HomeActivity;
import zenvitec.calleridname.activity.Other_Info;

public class HomeOtherInfoListener implements View.OnClickListener {
    public final HomeActivity activity;

    public HomeOtherInfoListener(HomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        Navigator.open(activity, Other_Info.class);
        // The AdMob interstitial call runs after the navigation on every click.
        HomeActivity.showAdMobInterstitial(activity);
    }
}
