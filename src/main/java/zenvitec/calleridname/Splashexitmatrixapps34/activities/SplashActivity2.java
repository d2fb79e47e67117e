/*
 * Shows a grid of apps built from a JSON string cached in PreferenceStore, and prepares a
 * full-screen interstitial. loadSplashData compares the current time with the saved fetch time:
 * within six hours, or when offline, it rebuilds the grid from the cache; otherwise it runs
 * SplashDataTask on a new thread with this activity. populateAppList also starts that task when
 * the cache string is empty, and it sets the adapter through runOnUiThread, so it may be called
 * from any thread. The static accessors expose the fields to listener classes.
 */
package zenvitec.calleridname.Splashexitmatrixapps34.activities;

import a.a.a.m;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.WindowManager;
import android.widget.GridView;
import android.widget.ImageView;

import b.c.b.a.a.d_2;
import b.c.b.a.a.i;

import app.model.DialingInfo;
import app.config.PreferenceStore;
import app.config.ServerClient;
import app.ui.callbacks.SplashAdLoadHandler;
import app.ui.callbacks.SplashAdapterSetter;
import app.ui.callbacks.SplashDataTask;
import app.ui.callbacks.SplashNextClickListener;
import app.ui.callbacks.SplashPlayStoreClickListener;
import app.appstore.AppStoreAdapter;

import com.facebook.ads.internal.settings.AdInternalSettings;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;

import zenvitec.calleridname.R;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class SplashActivity2 extends m {
    public ImageView startButton;
    public GridView appGrid;
    /**
     * Cleared and refilled on each parse that finds data; the adapter wraps this same list.
     */
    public ArrayList<DialingInfo> appList = new ArrayList<>();
    public PreferenceStore prefs;
    /**
     * Milliseconds between now and the saved fetch time; elapsedHours holds the same gap in whole
     * hours.
     */
    public long elapsedMillis = 0;
    public int elapsedHours = 0;
    public i interstitialAd;
    /**
     * Read only in populateAppList, where an empty data array starts a fetch while this is false;
     * changed through setFallbackLoaded.
     */
    public boolean fallbackLoaded = false;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash2);

        prefs = PreferenceStore.getInstance(SplashActivity2.this);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);

        // Registers the device id from the device_id resource as a test device with the ad
        // settings.
        AdInternalSettings.addTestDevice(getResources().getString(R.string.device_id));


        appGrid = findViewById(R.id.gvfirstApps1);
        startButton = findViewById(R.id.iv_start);

        //Start Button
        startButton.setOnClickListener(new SplashNextClickListener(SplashActivity2.this));

        // Called before the interstitial exists; on the cache path it builds the grid right away.
        loadSplashData();
        //Instantiate an InterstitialAd object.
        interstitialAd = new i(SplashActivity2.this);
        interstitialAd.a(getString(R.string.interstitial_full_screen));
        interstitialAd.a(new SplashAdLoadHandler(this));
        // A fresh request object is built for each call, here and in loadInterstitial.
        d_2 adRequest = new d_2.a_2().a();
        interstitialAd.a_5.a(adRequest.a);
    }

    // Accessors used by the listener classes
    public static void showInterstitialIfLoaded(SplashActivity2 activity) {
        i ad = activity.interstitialAd;
        // Does nothing when the field is null or ad.a() returns false.
        if (ad != null && ad.a()) {
            activity.interstitialAd.a_5.c();
        }
    }

    public static void loadInterstitial(SplashActivity2 activity) {
        i ad = activity.interstitialAd;
        d_2 adRequest = new d_2.a_2().a();
        ad.a_5.a(adRequest.a);
    }

    public static boolean setFallbackLoaded(SplashActivity2 activity, boolean loaded) {
        activity.fallbackLoaded = loaded;
        return loaded;
    }

    public static PreferenceStore getPrefs(SplashActivity2 activity) {
        return activity.prefs;
    }

    public static void refreshSplashData(SplashActivity2 activity) {
        activity.loadSplashData();
    }

    public static GridView getAppGrid(SplashActivity2 activity) {
        return activity.appGrid;
    }

    public static ArrayList<DialingInfo> getAppList(SplashActivity2 activity) {
        return activity.appList;
    }

    public final void fetchSplashFromServer(){
        Thread splashThread = new Thread(new SplashDataTask(SplashActivity2.this));
        splashThread.start();
    }

    public boolean isNetworkAvailable() {
        NetworkInfo activeNetworkInfo = ((ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
        return activeNetworkInfo != null && activeNetworkInfo.isConnectedOrConnecting();
    }

    public final void loadSplashData(){

        Calendar c = Calendar.getInstance();
        // Uses the same pattern saveSplashTime writes with, to the second and in local time, so
        // the stored string parses back.
        SimpleDateFormat mdformat = new SimpleDateFormat("dd-MM-yyyy HH:mm:ss");
        String current = mdformat.format(c.getTime());

        // If the stored value is missing or does not parse, the catch below sets elapsedHours to
        // 0, which picks the cache path.
        String saved = prefs.getString("time_of_get_app_splash");
        try {
            Date cDate = mdformat.parse(current);
            Date sDate = mdformat.parse(saved);
            elapsedMillis = cDate.getTime() - sDate.getTime();
            // Integer division truncates over 3,600,000 ms per hour: 5 h 59 min gives 5, so the
            // cache is used; 6 h 0 min gives 6 and starts a fetch when online.
            elapsedHours = (int) (elapsedMillis / (1000 * 60 * 60));
        } catch (Exception e) {  // this generic but you can control another types of exception
            e.printStackTrace();
            elapsedHours = 0;
        }
        // A negative gap, such as after the clock moves back, falls outside 0 to 5 and fetches
        // when online; when offline the cache is always used.
        if((elapsedHours >= 0 && elapsedHours < 6) || !isNetworkAvailable()){
            populateAppList();
        }else{
            fetchSplashFromServer();
        }
    }


    public void saveSplashTime() {
        Calendar c = Calendar.getInstance();
        SimpleDateFormat sdf = new SimpleDateFormat("dd-MM-yyyy HH:mm:ss");
        String formattedDate = sdf.format(c.getTime());

        // Stored under the key that loadSplashData reads, in the format it parses.
        prefs.putString("time_of_get_app_splash", formattedDate);
    }

    public final void populateAppList(){
        String splashString = prefs.getString("splash1_json");
        // An empty cache string goes straight to the server task.
        if(!TextUtils.isEmpty(splashString)){
            try {
                JSONObject completeJson = new JSONObject(splashString);
                JSONArray dataArray = completeJson.getJSONArray("data");
                // An empty data array leaves the current list and grid unchanged.
                if(dataArray.length() > 0) {
                    appList.clear();
                    for (int i = 0; i < dataArray.length(); i++) {
                        JSONObject dataObject = dataArray.getJSONObject(i);
                        String name = dataObject.getString("application_name");
                        String link = dataObject.getString("application_link");
                        String iconName = dataObject.getString("icon");
                        // The icon URL is ServerClient.baseUrl + "images/" + icon; for example,
                        // icon "a.png" becomes baseUrl + "images/a.png".
                        appList.add(new DialingInfo(ServerClient.baseUrl + "images/" + iconName, name, link));
                    }
                    AppStoreAdapter adapter = new AppStoreAdapter(SplashActivity2.this, appList);
                    runOnUiThread(new SplashAdapterSetter(SplashActivity2.this, adapter));
                }else{
                    // Fetches only while fallbackLoaded is false.
                    if(!fallbackLoaded){
                        fetchSplashFromServer();
                    }
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }else{
            fetchSplashFromServer();
        }
        // Set on every call, replacing the earlier listener, even when parsing failed.
        appGrid.setOnItemClickListener(new SplashPlayStoreClickListener(SplashActivity2.this));
    }

    @Override
    public void onBackPressed() {
         // When online BACK is ignored; when offline it finishes this activity and the activities
         // below it in the task that share its affinity.
         if(!isNetworkAvailable()){
            finish();
            finishAffinity();
        }
    }
}
