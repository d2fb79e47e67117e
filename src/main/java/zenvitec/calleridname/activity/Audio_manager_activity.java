/*
 * Shows AudioManagerFragment in the container with slide resources on first creation, and wires
 * the back image to AudioManagerCloseListener. It keeps one InterstitialAd that is rebuilt on each
 * resume and destroyed with the activity. Pressing back starts HomeActivity, shows the
 * interstitial only if it has finished loading, then lets the default back handling run.
 */
package zenvitec.calleridname.activity;

import a.a.a.m;
import a.j.a.B;

import android.content.Intent;
import android.os.Bundle;
import android.widget.ImageView;

import app.core.callsettings.AudioManagerFragment;
import app.listeners.AudioManagerAdListener;
import app.listeners.AudioManagerCloseListener;

import com.facebook.ads.InterstitialAd;

import zenvitec.calleridname.R;

public class Audio_manager_activity extends m implements AudioManagerFragment.OnFragmentInteractionListener {

    /**
     * Null until the first onResume, so onBackPressed and onDestroy check for null before using
     * it.
     */
    public InterstitialAd interstitialAd;
    public ImageView backButton;

    @Override
    public void onBackPressed() {
        startActivity(new Intent(this, HomeActivity.class));

        // An ad still loading is skipped rather than awaited, and the back press goes ahead
        // without it.
        if (interstitialAd != null && interstitialAd.isAdLoaded()) {
            interstitialAd.show();
        }

        super.onBackPressed();
    }

    @Override
    public void onResume() {
        super.onResume();

        // A new interstitial is built and loaded on every resume, so an ad from an earlier visit
        // is never reused; that one is destroyed.
        if (interstitialAd != null) {
            interstitialAd.destroy();
        }
        interstitialAd = new InterstitialAd(this, getResources().getString(R.string.fb_interstitial));
        interstitialAd.setAdListener(new AudioManagerAdListener(this));
        interstitialAd.loadAd();
    }

    @Override
    public void onDestroy() {
        if (interstitialAd != null) {
            interstitialAd.destroy();
        }
        super.onDestroy();
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_audio_manager_activity);

        backButton = findViewById(R.id.backBtn);
        backButton.setOnClickListener(new AudioManagerCloseListener(this));

        // On a recreation the fragment manager brings back the fragment.
        if (savedInstanceState == null) {
            B transaction = l().a();
            a.j.a.a_2 record = (a.j.a.a_2) transaction;

            // The four fields alternate slide_up and slide_down and are set on the same object
            // before the fragment is added and the final call is made; Caller_info_activity uses
            // the same four values.
            record.c = R.anim.slide_up;
            record.d = R.anim.slide_down;
            record.e = R.anim.slide_up;
            record.f = R.anim.slide_down;

            transaction.a(R.id.fragment_container, new AudioManagerFragment());
            transaction.a();
        }
    }
}
