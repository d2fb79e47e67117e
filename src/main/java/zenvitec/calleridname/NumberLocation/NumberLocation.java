/*
 * A menu screen with two buttons. onCreate routes both to onClick, which opens the STD or ISD list
 * by view id. An interstitial ad is rebuilt and loaded on every resume and destroyed before it is
 * replaced and in onDestroy. On back it is shown only if it has finished loading.
 */
package zenvitec.calleridname.NumberLocation;

import a.a.a.m;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import app.dialcode.ui.NumberLocationAdListener;

import com.facebook.ads.InterstitialAd;

import zenvitec.calleridname.R;
import zenvitec.calleridname.activity.HomeActivity;

/**
 * Menu screen that opens the STD code and ISD code screens. Back leads to HomeActivity.
 */
public class NumberLocation extends m implements View.OnClickListener {

    public Button stdCodesButton, isdCodesButton;
    public InterstitialAd interstitialAd;

    @Override
    public void onBackPressed() {
        // HomeActivity is started first, the ad is shown after that, and super.onBackPressed then
        // closes this screen; if the ad hasn't loaded, back just goes home.
        startActivity(new Intent(this, HomeActivity.class));

        if (interstitialAd != null && interstitialAd.isAdLoaded()) {
            interstitialAd.show();
        }
        super.onBackPressed();
    }

    @Override
    public void onResume() {
        super.onResume();

        // A new interstitial is built and loaded on every resume; the previous one is destroyed.
        if (interstitialAd != null) {
            // Only one field holds the ad, so the earlier one is destroyed here before the field
            // is overwritten.
            interstitialAd.destroy();
        }
        // The ad unit id comes from a string resource, and the listener is given this activity.
        interstitialAd = new InterstitialAd(this, getResources().getString(R.string.fb_interstitial));
        interstitialAd.setAdListener(new NumberLocationAdListener(this));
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
    public void onClick(View v) {

        Intent intent = null;

        // An id that matches neither case leaves intent null, and nothing starts.
        switch (v.getId()) {
            case R.id.stdCodes:
                intent = new Intent(NumberLocation.this, STD_Codes_List.class);
                break;

            case R.id.isdCodes:
                intent = new Intent(NumberLocation.this, ISD_Codes_List.class);
                break;
        }

        if (intent != null) {
            // This screen isn't finished, so it stays open under the list screen.
            startActivity(intent);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_number_location);

        stdCodesButton = findViewById(R.id.stdCodes);
        stdCodesButton.setOnClickListener(this);

        isdCodesButton = findViewById(R.id.isdCodes);
        isdCodesButton.setOnClickListener(this);
    }
}
