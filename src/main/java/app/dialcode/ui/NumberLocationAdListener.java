/*
 * Listener for interstitial ad events on the number location screen. Every callback body is empty,
 * so load, display, click, impression, dismissal and error events trigger no action here.
 */
package app.dialcode.ui;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAdListener;

import zenvitec.calleridname.NumberLocation.NumberLocation;

public class NumberLocationAdListener implements InterstitialAdListener {

    public NumberLocationAdListener(NumberLocation activity){

    }

    @Override
    public void onInterstitialDisplayed(Ad ad) {

    }

    @Override
    public void onInterstitialDismissed(Ad ad) {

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
