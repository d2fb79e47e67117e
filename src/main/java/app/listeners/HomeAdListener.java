/*
 * Listens for interstitial ad events from the com.facebook.ads library on the home screen, and
 * acts only on dismissal. When the ad is dismissed, it starts loading the next ad, cancels the
 * pending redirectTask on the activity's handler and marks the redirect as done.
 */
package app.listeners;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAdListener;

import zenvitec.calleridname.activity.HomeActivity;

public class HomeAdListener implements InterstitialAdListener {
    public final HomeActivity activity;

    public HomeAdListener(HomeActivity activity) {

        this.activity = activity;
    }

    @Override
    public void onInterstitialDisplayed(Ad ad) {
    }

    @Override
    public void onInterstitialDismissed(Ad ad) {

        HomeActivity.getInterstitialAd(activity).loadAd();
        // removeCallbacks drops redirectTask if it is still queued, so it cannot run after the ad
        // has been closed.
        activity.handler.removeCallbacks(activity.redirectTask);
        HomeActivity.setRedirectDone (activity, true);
    }

    @Override
    public void onError(Ad ad, AdError adError) {
    }

    @Override
    public void onAdLoaded(Ad ad) {
    }

    @Override
    public void onAdClicked(Ad ad) {
    }

    @Override
    public void onLoggingImpression(Ad ad) {
    }
}
