/*
 * Receives interstitial ad events from the com.facebook.ads library for the audio manager screen.
 * Each callback returns without doing anything, so loading, display, dismissal, clicks and errors
 * change no app state here.
 */
package app.listeners;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAdListener;

import zenvitec.calleridname.activity.Audio_manager_activity;

public class AudioManagerAdListener implements InterstitialAdListener {
    public AudioManagerAdListener(Audio_manager_activity activity) {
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
