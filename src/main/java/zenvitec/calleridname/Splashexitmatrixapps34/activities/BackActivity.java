/*
 * Shows an exit screen with a grid of apps and an exit dialog. The app list comes from JSON kept
 * in PreferenceStore under "exit_json". checkExitTime reads that JSON directly while the time
 * saved under "time_of_get_app_exit" is under six hours old or there is no network; otherwise it
 * runs ExitDataTask on a new thread. populateExitList turns each "data" entry into a DialingInfo
 * and hands an AppStoreAdapter to the grid on the UI thread. The callback objects built here reach
 * the dialog, list, ad and prefs through the static accessors.
 */
package zenvitec.calleridname.Splashexitmatrixapps34.activities;

import a.a.a.m;

import android.app.Dialog;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.Button;
import android.widget.GridView;
import android.widget.TextView;

import b.c.b.a.a.c_2;
import b.c.b.a.a.d_2;
import b.c.b.a.a.b.j;

import com.google.android.gms.ads.formats.UnifiedNativeAdView;

import app.appstore.AppStoreAdapter;
import app.config.PreferenceStore;
import app.config.ServerClient;
import app.model.DialingInfo;
import app.ui.callbacks.ExitAdapterSetter;
import app.ui.callbacks.ExitDataTask;
import app.ui.callbacks.ExitFinishClickListener;
import app.ui.callbacks.ExitPlayStoreClickListener;
import app.ui.callbacks.ExitToSplashClickListener;
import app.ui.callbacks.NativeAdErrorHandler;
import app.ui.callbacks.NativeAdLoadListener;
import app.ui.callbacks.NoOpAdListener;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import zenvitec.calleridname.R;

/**
 * Exit screen: a grid of other apps, cached in prefs and refreshed from the server at most every 6
 * hours, and an exit dialog with a native ad slot that back shows.
 */
public class BackActivity extends m {
    public GridView gridView;
    /**
     * Refilled by populateExitList and read by the listener classes through getAppList.
     */
    public ArrayList<DialingInfo> appList = new ArrayList<>();
    public PreferenceStore prefs;
    public Dialog dialog;
    /**
     * Stored and read only through setNativeAd and getNativeAd in this class.
     */
    public j nativeAd;
    /**
     * While false, an empty cached "data" array starts another fetch; it is changed here only
     * through setAdTried.
     */
    public boolean adTried = false;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_back);
        prefs = PreferenceStore.getInstance(this);
        gridView = findViewById(R.id.gvExitApps);

        // Made here so the native ad can fill fl_adplaceholder whenever it arrives.
        dialog = new Dialog(this);
        dialog.setContentView(R.layout.dialog_exit);
        dialog.findViewById(R.id.btn_exit).setOnClickListener(new ExitFinishClickListener(this));
        dialog.findViewById(R.id.btn_back).setOnClickListener(new ExitToSplashClickListener(this));

        checkExitTime();

        c_2 adLoader = new c_2.a_2(this, getString(R.string.native_admob))
                .a(new NativeAdLoadListener(this))
                .a(new NativeAdErrorHandler(this))
                .a();
        adLoader.a(new d_2.a_2().a().a);
    }

    @Override
    public void onBackPressed() {
        // The default back handling is never called, so back alone never closes this screen.
        dialog.show();
    }

    // Accessors used by the listener classes
    public static Dialog getDialog(BackActivity activity) {
        return activity.dialog;
    }

    public static ArrayList<DialingInfo> getAppList(BackActivity activity) {
        return activity.appList;
    }

    public static void setAdTried(BackActivity activity, boolean tried) {
        activity.adTried = tried;
    }

    public static PreferenceStore getPrefs(BackActivity activity) {
        return activity.prefs;
    }

    public static void checkExitTimeFor(BackActivity activity) {
        activity.checkExitTime();
    }

    public static j getNativeAd(BackActivity activity) {
        return activity.nativeAd;
    }

    public static void setNativeAd(BackActivity activity, j ad) {
        activity.nativeAd = ad;
    }

    public static void populateNativeAdViewFor(BackActivity activity, j ad, UnifiedNativeAdView adView) {
        activity.populateNativeAdView(ad, adView);
    }

    public boolean isNetworkAvailable() {
        NetworkInfo activeNetworkInfo = ((ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
        // getActiveNetworkInfo gives null when no network is active, which counts as offline.
        return activeNetworkInfo != null && activeNetworkInfo.isConnectedOrConnecting();
    }

    /**
     * Uses the cache when under 6 hours old or when offline; otherwise fetches on its own thread.
     */
    public final void checkExitTime() {
        SimpleDateFormat format = new SimpleDateFormat("dd-MM-yyyy HH:mm:ss");
        int hours;
        try {
            // Now is formatted and parsed back through the same pattern, so both times carry
            // whole-second precision.
            Date now = format.parse(format.format(Calendar.getInstance().getTime()));
            Date saved = format.parse(prefs.getString("time_of_get_app_exit"));
            // Integer division truncates. A saved 10:00:00 with now at 15:59:59 gives 5, so the
            // cache is used; at 16:00:00 it gives 6 and a fetch starts. A saved time in the future
            // gives a negative value, which also fetches when online.
            hours = (int) ((now.getTime() - saved.getTime()) / (1000 * 60 * 60));
        } catch (Exception e) {
            // Any failure, including a saved value that does not parse, counts as fresh, so the
            // cache path is taken.
            hours = 0;
        }
        // Offline forces the cache path even when it is stale; populateExitList can still fetch if
        // the cache is empty.
        if ((hours >= 0 && hours < 6) || !isNetworkAvailable()) {
            populateExitList();
        } else {
            fetchExitFromServer();
        }
    }

    public final void fetchExitFromServer() {
        // Each call starts its own thread; ExitDataTask is given this activity.
        new Thread(new ExitDataTask(this)).start();
    }

    public void saveExitTime() {
        SimpleDateFormat format = new SimpleDateFormat("dd-MM-yyyy HH:mm:ss");
        // Written in the same pattern that checkExitTime parses, so the two stay comparable.
        prefs.putString("time_of_get_app_exit", format.format(Calendar.getInstance().getTime()));
    }

    /**
     * Empty cached JSON fetches; an empty "data" array fetches only while adTried is false.
     */
    public final void populateExitList() {
        String exitString = prefs.getString("exit_json");
        // TextUtils.isEmpty is true for null too; an empty cache fetches even offline, since the
        // network test is not repeated here.
        if (TextUtils.isEmpty(exitString)) {
            fetchExitFromServer();
        } else {
            try {
                JSONArray dataArray = new JSONObject(exitString).getJSONArray("data");
                if (dataArray.length() > 0) {
                    // Cleared first, so a repeated pass replaces the entries instead of
                    // duplicating them.
                    appList.clear();
                    for (int i = 0; i < dataArray.length(); i++) {
                        JSONObject dataObject = dataArray.getJSONObject(i);
                        // An icon value "a.png" becomes ServerClient.baseUrl + "images/a.png". A
                        // missing key throws JSONException mid-loop, leaving appList partly filled
                        // and no adapter set.
                        appList.add(new DialingInfo(ServerClient.baseUrl + "images/" + dataObject.getString("icon"),
                                dataObject.getString("application_name"), dataObject.getString("application_link")));
                    }
                    // runOnUiThread runs the setter at once on the UI thread and posts it
                    // otherwise, so the adapter change lands there whichever thread called this.
                    runOnUiThread(new ExitAdapterSetter(this, new AppStoreAdapter(this, appList)));
                } else if (!adTried) {
                    fetchExitFromServer();
                }
            } catch (JSONException e) {
                // Malformed JSON is only logged; the grid keeps whatever adapter it had.
                e.printStackTrace();
            }
        }
        // Set on every call, whichever branch ran above.
        gridView.setOnItemClickListener(new ExitPlayStoreClickListener(this));
    }

    public void populateNativeAdView(j ad, UnifiedNativeAdView adView) {
        TextView headline = adView.findViewById(R.id.ad_headline);
        TextView body = adView.findViewById(R.id.ad_body);
        Button callToAction = adView.findViewById(R.id.ad_call_to_action);
        headline.setText(ad.d());
        body.setText(ad.b());
        callToAction.setText(ad.c());
        // The three views are registered with adView before setNativeAd is called on it.
        adView.setHeadlineView(headline);
        adView.setBodyView(body);
        adView.setCallToActionView(callToAction);
        adView.setNativeAd(ad);
        ad.f().a(new NoOpAdListener(this));
    }
}
