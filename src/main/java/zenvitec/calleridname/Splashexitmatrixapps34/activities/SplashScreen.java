/*
 * Shows a timed splash. onCreate may start a one-time SplashDataTask, posts SplashFinishRunnable
 * to run after five seconds, and sets up an interstitial whose handler is SplashAdHandler. The
 * "gm" value in the package-named SharedPreferences goes from absent to "0" on first launch, then
 * to "1" once the task has been started online, so the task runs at most once while that value
 * stays. The two static helpers clear adLoaded and move on to SplashActivity2, and one of them
 * also finishes this screen.
 */
package zenvitec.calleridname.Splashexitmatrixapps34.activities;

import a.a.a.m;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.os.Handler;
import android.view.Window;
import android.view.WindowManager;

import util.Navigator;
import b.c.b.a.a.d_2;
import b.c.b.a.a.i;

import splashexit.app.module.util.SplashDataTask;
import app.ui.callbacks.SplashAdHandler;
import app.ui.callbacks.SplashFinishRunnable;

import zenvitec.calleridname.R;

public class SplashScreen extends m {
    public SharedPreferences prefs;
    public boolean adLoaded = false;
    public i interstitialAd;
    /**
     * Static, so it outlives this activity instance; it is assigned only in onCreate.
     */
    public static SharedPreferences.Editor prefsEditor;
    public String gmValue;
    /**
     * Nothing in this class changes it, so the first-launch check depends only on "gm".
     */
    public int launchState = 0;

    // Accessors used by the listener classes
    public static void finishAndOpenNext(SplashScreen screen) {
        screen.adLoaded = false;
        screen.startActivity(new Intent(screen, SplashActivity2.class));
        screen.finish();
    }

    public static void openNext(SplashScreen screen) {
        screen.adLoaded = false;
        Navigator.open(screen, SplashActivity2.class);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);

        setContentView(R.layout.activity_splash_screen);

        String appName = getString(R.string.app_name);
        prefs = getSharedPreferences(getPackageName(), MODE_PRIVATE);
        gmValue = prefs.getString("gm", "");


        // On first launch "gm" is absent and reads back as the default given above, so "0" is
        // committed and read again.
        if (launchState == 0 && gmValue.equals("")) {
            SharedPreferences.Editor editor = prefs.edit();
            editor.putString("gm", "0");
            editor.commit();
            gmValue = prefs.getString("gm", "");
        }
        if (isNetworkAvailable()) {
            try {
                // Runs only while "gm" is "0"; "1" is written after execute returns, so an
                // exception thrown before that leaves "0" for the next launch.
                if (gmValue.equals("0")) {
                    new SplashDataTask(
                            getApplicationContext()).execute(new String[] { appName });
                    prefsEditor = prefs.edit();
                    prefsEditor.putString("gm", "1");
                    prefsEditor.commit();
                }
            } catch (Exception e) {
            }
        }
        // The 5000 ms timer is posted before the interstitial is created.
        new Handler().postDelayed(new SplashFinishRunnable(SplashScreen.this), 5000L);

        //Instantiate an InterstitialAd object.
        interstitialAd = new i(SplashScreen.this);
        interstitialAd.a(getResources()
                .getString(R.string.interstitial_full_screen));
        d_2 adRequest = new d_2.a_2().a();
        interstitialAd.a_5.a(adRequest.a);
        // adLoaded turns true right after the call above, not in any callback; the static helpers
        // clear it.
        adLoaded = true;


        // The handler is attached only after the request call.
        interstitialAd.a(new SplashAdHandler(this));
    }

    public boolean isNetworkAvailable() {
        NetworkInfo activeNetworkInfo = ((ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
        return activeNetworkInfo != null && activeNetworkInfo.isConnectedOrConnecting();
    }


}
