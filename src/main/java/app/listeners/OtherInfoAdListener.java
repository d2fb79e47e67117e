/*
 * Receives interstitial ad events from the com.facebook.ads library for the Other_Info screen.
 * Every callback body is empty, so no ad event changes screen state or triggers navigation.
 */
package app.listeners;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAdListener;

import zenvitec.calleridname.activity.Other_Info;

public class OtherInfoAdListener implements InterstitialAdListener {
    public OtherInfoAdListener(Other_Info otherInfo) {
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
