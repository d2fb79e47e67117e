/*
 * Menu screen with four clickable rows, each opening its own activity through the shared onClick.
 * It also holds one InterstitialAd, rebuilt on every resume and destroyed with the activity, and
 * shown on back only when already loaded, after HomeActivity has been started.
 */
package zenvitec.calleridname.activity;

import a.a.a.m;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import app.listeners.OtherInfoAdListener;

import com.facebook.ads.InterstitialAd;

import zenvitec.calleridname.R;

public class Other_Info extends m implements View.OnClickListener {

    /**
     * Each row is registered in onCreate with this activity as its click listener.
     */
    public LinearLayout simCardLayout, bankLayout, systemUsageLayout, deviceInfoLayout;
    public InterstitialAd interstitialAd;

    @Override
    public void onBackPressed() {
        startActivity(new Intent(this, HomeActivity.class));

        // An ad that has not finished loading is skipped, and the back press still goes ahead.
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
            interstitialAd.destroy();
        }
        interstitialAd = new InterstitialAd(this, getResources().getString(R.string.fb_interstitial));
        interstitialAd.setAdListener(new OtherInfoAdListener(this));
        interstitialAd.loadAd();
    }

    /**
     * Releases the last ad built in onResume; the null check covers an activity destroyed before
     * its first resume.
     */
    @Override
    public void onDestroy() {
        if (interstitialAd != null) {
            interstitialAd.destroy();
        }
        super.onDestroy();
    }

    @Override
    public void onClick(View v) {

        // Stays null for any view id not matched below, so no activity starts.
        Intent intent = null;

        // The view id chooses the target: simcardInfo opens AllSimListActivity, bank opens
        // Bank_service_activity, and so on for the four rows set up in onCreate.
        switch (v.getId()) {
            case R.id.simcardInfo:
                intent = new Intent(Other_Info.this, AllSimListActivity.class);
                break;

            case R.id.bank:
                intent = new Intent(Other_Info.this, Bank_service_activity.class);
                break;

            case R.id.system_usage:
                intent = new Intent(Other_Info.this, System_usage_activity.class);
                break;

            case R.id.deviceInfo:
                intent = new Intent(Other_Info.this, Device_info_activity.class);
                break;
        }

        if (intent != null) {
            startActivity(intent);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ohter__info);

        simCardLayout = findViewById(R.id.simcardInfo);
        simCardLayout.setOnClickListener(this);

        bankLayout = findViewById(R.id.bank);
        bankLayout.setOnClickListener(this);

        systemUsageLayout = findViewById(R.id.system_usage);
        systemUsageLayout.setOnClickListener(this);

        deviceInfoLayout = findViewById(R.id.deviceInfo);
        deviceInfoLayout.setOnClickListener(this);

    }
}
