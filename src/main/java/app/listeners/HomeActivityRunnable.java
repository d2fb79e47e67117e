/*
 * Runnable that calls HomeActivity.showInterstitialAd for the activity passed at construction each
 * time it runs.
 */
package app.listeners;

import zenvitec.calleridname.activity.HomeActivity;

public class HomeActivityRunnable implements Runnable {
    public final HomeActivity activity;

    public HomeActivityRunnable(HomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        HomeActivity.showInterstitialAd(activity);
    }
}
