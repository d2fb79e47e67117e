/*
 * Runs the start screen. onCreate makes this activity the click listener for all five image
 * buttons, then checks connectivity once: online, it requests a native ad into nativeAdContainer;
 * offline, it shows the static banner instead. On Android 6.0 and above, a tap on start checks
 * seven runtime permissions and opens HomeActivity only when none is missing; it also sends the
 * user to the system write-settings screen when that access is absent. Missing permissions go out
 * with request code 2000 and come back in onRequestPermissionsResult. The static accessors let
 * listener classes reach the ad, its container and the permission check.
 */
package zenvitec.calleridname.Splashexitmatrixapps34.activities;

import a.a.a.m;
import a.g.a.b_2;
import a.g.b.a_2;

import android.annotation.TargetApi;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.provider.MediaStore;
import android.provider.Settings;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertController;

import util.Navigator;

import b.c.b.b.m.p;

import app.config.AppConstants;
import app.config.PreferenceStore;
import app.ui.callbacks.ClearFlagRunnable;
import app.ui.callbacks.ExitConfirmDialogListener;
import app.ui.callbacks.FacebookNativeAdListener;

import com.facebook.ads.NativeAd;
import com.google.android.material.snackbar.Snackbar;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import zenvitec.calleridname.R;
import zenvitec.calleridname.activity.HomeActivity;

/**
 * Start screen with start, rate, share, more-apps and privacy buttons. When online it also loads a
 * native ad into nativeAdContainer; when offline it shows the static banner layout instead.
 */
public class Splash2Activity extends m implements View.OnClickListener {
    /**
     * Created only when the network is available in onCreate, and null otherwise, so getNativeAd
     * can return null.
     */
    public NativeAd nativeAd;
    /**
     * Set to 0 here and again in onCreate, and nothing in this class changes it, so when online,
     * onBackPressed takes its first branch.
     */
    public int backPressCount = 0;
    /**
     * Raised by a back press in the counted branch; a later press that finds it true finishes the
     * activity, and ClearFlagRunnable receives this activity two seconds after it is raised.
     */
    public boolean exit = false;
    /**
     * Visible only when onCreate found a network, otherwise GONE; listener classes can read or
     * replace it through the static accessors.
     */
    public LinearLayout nativeAdContainer;
    public LinearLayout bannerLayout;

    public TextView appNameView;
    public ImageView startButton,moreAppsButton,rateButton,shareButton,privacyButton;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity2_splash);

        backPressCount = 0;
        PreferenceStore.getInstance(this);
        // Hides the status bar for this window while the screen is showing.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);

        //Banner layout
        bannerLayout = findViewById(R.id.banner_layout);

        //App name View
        appNameView = findViewById(R.id.app_name);
        // The typeface comes from AppConstants rather than from the layout.
        appNameView.setTypeface(AppConstants.getAppTypeface(this));

        //Image View
        moreAppsButton = findViewById(R.id.iv_moreapps);
        // All five buttons share this activity's onClick, which picks the action by view id.
        moreAppsButton.setOnClickListener(this);

        rateButton = findViewById(R.id.iv_rate);
        rateButton.setOnClickListener(this);

        startButton = findViewById(R.id.iv_start);
        startButton.setOnClickListener(this);

        privacyButton=findViewById(R.id.privacy);
        privacyButton.setOnClickListener(this);

        shareButton=findViewById(R.id.llvshare);
        shareButton.setOnClickListener(this);

        nativeAdContainer = findViewById(R.id.native_ad_container);

        // Connectivity is checked only once, here; if the network comes up later, the banner stays
        // and no ad is requested.
        if (isNetworkAvailable()) {
            // INVISIBLE rather than GONE keeps the banner's space in the layout while the ad
            // container takes the visible slot.
            bannerLayout.setVisibility(View.INVISIBLE);
            nativeAdContainer.setVisibility(View.VISIBLE);
            // The placement id comes from the native_fb string resource, and the listener is given
            // this activity.
            nativeAd = new NativeAd(this, getResources().getString(R.string.native_fb));
            nativeAd.setAdListener(new FacebookNativeAdListener(this));
            nativeAd.loadAd();
        } else {
            // Offline, the banner shows and the ad container is taken out of the layout with GONE.
            bannerLayout.setVisibility(View.VISIBLE);
            nativeAdContainer.setVisibility(View.GONE);
        }
    }

    @Override
    public void onBackPressed() {
        // When offline, a back press does nothing, so BACK does not leave this screen.
        if (isNetworkAvailable()) {
            // With backPressCount at 0, BACK opens BackActivity with CLEAR_TOP and NEW_TASK and
            // finishes this screen instead of exiting.
            if (backPressCount == 0) {
                startActivity(new Intent(this, BackActivity.class).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK));
                finish();
            } else {
                if (exit) {
                    finish();
                    super.onBackPressed();
                }
                // The first press in this branch sets exit; a later press that finds it true goes
                // through the finish branch above.
                exit = true;
                // The snackbar is anchored on bannerLayout, and its text view is recoloured white
                // before it is scheduled.
                Snackbar snackbar = Snackbar.a(bannerLayout, "click BACK again to exit", Snackbar.LENGTH_SHORT);
                TextView tv = snackbar.f.findViewById(R.id.snackbar_text);
                tv.setTextColor(Color.WHITE);
                int duration;
                // If the touch-exploration check passes, the message uses LENGTH_INDEFINITE
                // instead of timing out; otherwise it uses the duration the snackbar already
                // holds.
                if (snackbar.o && snackbar.n.isTouchExplorationEnabled()) {
                    duration = Snackbar.LENGTH_INDEFINITE;
                } else {
                    duration = snackbar.h_3;
                }
                p.a().a(duration, snackbar.l);
                Toast.makeText(this, "click BACK again to exit", Toast.LENGTH_LONG);
                // The Handler is bound to the main thread's looper because back presses arrive
                // there; ClearFlagRunnable runs after 2000 ms.
                new Handler().postDelayed(new ClearFlagRunnable(this), 2000);
            }
        }
    }

    @Override
    public void onClick(View v) {
        // Picks the action by the tapped view's id; ids not listed fall through and nothing
        // happens.
        switch (v.getId()) {
            case R.id.iv_start:
                // From API 23 permissions are granted at runtime, so the tap checks them first;
                // older versions open HomeActivity directly.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    // True only when all seven permissions are already granted; otherwise the
                    // missing ones are handed on and HomeActivity is not opened on this tap.
                    if (checkMissingPermissions()) {
                        Navigator.open(this, HomeActivity.class);
                    }
                    // for android 6.0 and above
                    if (!Settings.System.canWrite(getApplicationContext())) {
                        // The package: Uri points the system screen at this app; its answer comes
                        // back to onActivityResult with request code 111.
                        Intent intent = new Intent(Settings.ACTION_MANAGE_WRITE_SETTINGS, Uri.parse(new StringBuilder("package:").append(getPackageName()).toString()));
                        startActivityForResult(intent, 111);
                    }
                } else {
                    Navigator.open(this, HomeActivity.class);
                }
                break;
            case R.id.iv_rate:
                openRatingPage();
                break;
            case R.id.llvshare:
                shareImage();
                break;

            // If no installed app can handle the ACTION_VIEW Uri, startActivity throws
            // ActivityNotFoundException and a toast is shown instead of a crash.
            case R.id.iv_moreapps:
                Uri devUrl = Uri.parse(AppConstants.developerUrl);
                Intent goPlayStore = new Intent(Intent.ACTION_VIEW, devUrl);
                try {
                    startActivity(goPlayStore);
                } catch (ActivityNotFoundException exc) {
                    Toast.makeText(this, "You don't have Google Play installed", Toast.LENGTH_LONG).show();
                }
                break;
            case R.id.privacy:
                // WebActivity shows AppConstants.blogUrl in a WebView.
                Navigator.open(this, WebActivity.class);
                break;
        }
    }

    /**
     * Collects the names of permissions that are not granted, in a fixed order, and returns true
     * when the list is empty; otherwise it hands the array on with code 2000 and returns false.
     * For example, if only CALL_PHONE and BLUETOOTH are missing, the array holds just those two,
     * and the answer reaches case 2000 of onRequestPermissionsResult.
     */
    public final boolean checkMissingPermissions() {
        // Each status is compared with PackageManager.PERMISSION_GRANTED below; any other value
        // counts as missing.
        int writeStoragePermission = a_2.a(this, "android.permission.WRITE_EXTERNAL_STORAGE");
        int readStoragePermission = a_2.a(this, "android.permission.READ_EXTERNAL_STORAGE");
        int fineLocation = a_2.a(this, "android.permission.ACCESS_FINE_LOCATION");
        int coarseLocation = a_2.a(this, "android.permission.ACCESS_COARSE_LOCATION");
        int phoneState = a_2.a(this, "android.permission.READ_PHONE_STATE");
        int callPhone = a_2.a(this, "android.permission.CALL_PHONE");
        int bluetooth = a_2.a(this, "android.permission.BLUETOOTH");
        List<String> perArray = new ArrayList<>();
        if (writeStoragePermission != PackageManager.PERMISSION_GRANTED) {
            perArray.add("android.permission.WRITE_EXTERNAL_STORAGE");
        }
        if (readStoragePermission != PackageManager.PERMISSION_GRANTED) {
            perArray.add("android.permission.READ_EXTERNAL_STORAGE");
        }
        if (fineLocation != PackageManager.PERMISSION_GRANTED) {
            perArray.add("android.permission.ACCESS_FINE_LOCATION");
        }
        if (coarseLocation != PackageManager.PERMISSION_GRANTED) {
            perArray.add("android.permission.ACCESS_COARSE_LOCATION");
        }
        if (phoneState != PackageManager.PERMISSION_GRANTED) {
            perArray.add("android.permission.READ_PHONE_STATE");
        }
        if (callPhone != PackageManager.PERMISSION_GRANTED) {
            perArray.add("android.permission.CALL_PHONE");
        }
        if (bluetooth != PackageManager.PERMISSION_GRANTED) {
            perArray.add("android.permission.BLUETOOTH");

        }
        if (perArray.isEmpty()) {
            return true;
        }
        // The code 2000 is the case that onRequestPermissionsResult matches, so a change here must
        // be made in both places.
        b_2.a(this, perArray.toArray(new String[perArray.size()]), 2000);
        return false;
    }

    @Override
    @TargetApi(Build.VERSION_CODES.M)
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Only codes 2000 and 4 are handled; any other request code returns at once.
        switch (requestCode) {
            case 2000:
                // Every permission starts out granted, so names absent from the callback cannot
                // fail the check below; each answered entry then overwrites its default.
                Map<String, Integer> perMap = new HashMap<>();
                perMap.put("android.permission.WRITE_EXTERNAL_STORAGE", PackageManager.PERMISSION_GRANTED);
                perMap.put("android.permission.READ_EXTERNAL_STORAGE", PackageManager.PERMISSION_GRANTED);
                perMap.put("android.permission.ACCESS_FINE_LOCATION", PackageManager.PERMISSION_GRANTED);
                perMap.put("android.permission.ACCESS_COARSE_LOCATION", PackageManager.PERMISSION_GRANTED);
                perMap.put("android.permission.READ_PHONE_STATE", PackageManager.PERMISSION_GRANTED);
                perMap.put("android.permission.CALL_PHONE", PackageManager.PERMISSION_GRANTED);
                perMap.put("android.permission.BLUETOOTH", PackageManager.PERMISSION_GRANTED);
                // An empty result array means the request was interrupted, and the method returns
                // without showing anything.
                if (grantResults.length > 0) {
                    // grantResults is read at the same index as permissions. For example, if
                    // BLUETOOTH came back PERMISSION_DENIED (-1), its entry becomes -1 and the
                    // condition below is true.
                    for (int i = 0; i < permissions.length; i++) {
                        perMap.put(permissions[i], grantResults[i]);
                    }
                    // True when any of the seven entries is not granted; unboxing cannot meet a
                    // null because every key was put above.
                    if (perMap.get("android.permission.WRITE_EXTERNAL_STORAGE") != PackageManager.PERMISSION_GRANTED || perMap.get("android.permission.READ_EXTERNAL_STORAGE") != PackageManager.PERMISSION_GRANTED || perMap.get("android.permission.ACCESS_FINE_LOCATION") != PackageManager.PERMISSION_GRANTED || perMap.get("android.permission.ACCESS_COARSE_LOCATION") != PackageManager.PERMISSION_GRANTED || perMap.get("android.permission.READ_PHONE_STATE") != PackageManager.PERMISSION_GRANTED || perMap.get("android.permission.CALL_PHONE") != PackageManager.PERMISSION_GRANTED || perMap.get("android.permission.BLUETOOTH") != PackageManager.PERMISSION_GRANTED) {
                        // If any of these checks passes, a dialog appears with OK and Cancel both
                        // routed to ExitConfirmDialogListener; if none passes, a toast only tells
                        // the user to enable the permissions in settings.
                        if (b_2.a(this, "android.permission.WRITE_EXTERNAL_STORAGE") || b_2.a(this, "android.permission.READ_EXTERNAL_STORAGE") || b_2.a(this, "android.permission.ACCESS_FINE_LOCATION") || b_2.a(this, "android.permission.ACCESS_COARSE_LOCATION") || b_2.a(this, "android.permission.READ_PHONE_STATE") || b_2.a(this, "android.permission.CALL_PHONE") || b_2.a(this, "android.permission.BLUETOOTH")) {
                            ExitConfirmDialogListener exitConfirmDialogListener = new ExitConfirmDialogListener(this);
                            a.a.a.l.a_2 builder = new a.a.a.l.a_2(this);
                            AlertController.a_2 params = builder.a_5;
                            params.h = "Permission required for this app";
                            params.i = "OK";
                            params.k = exitConfirmDialogListener;
                            params.l = "Cancel";
                            params.n = exitConfirmDialogListener;
                            builder.a().show();
                        } else {
                            Toast.makeText(this, "Go to settings and enable permissions", Toast.LENGTH_SHORT).show();
                        }
                    }
                }
                return;
            // Code 4 reads only the first result: if it is granted, the share runs; otherwise
            // READ_EXTERNAL_STORAGE is requested again under code 1, which this switch sends to
            // default.
            case 4:
                if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    shareImage();
                } else if (checkSelfPermission("android.permission.READ_EXTERNAL_STORAGE") != PackageManager.PERMISSION_GRANTED) {
                    requestPermissions(new String[]{"android.permission.READ_EXTERNAL_STORAGE"}, 1);
                }
            default:
                return;
        }
    }

    // Accessors used by the listener classes
    public static LinearLayout getNativeAdContainer(Splash2Activity activity) {
        return activity.nativeAdContainer;
    }

    /**
     * Replaces the field and returns the same container, so a caller can assign it and use it in
     * one expression.
     */
    public static LinearLayout setNativeAdContainer(Splash2Activity activity, LinearLayout container) {
        activity.nativeAdContainer = container;
        return container;
    }

    /**
     * Null when onCreate found no network.
     */
    public static NativeAd getNativeAd(Splash2Activity activity) {
        return activity.nativeAd;
    }

    /**
     * Gives listener classes the same check used by the start button, including the hand-off with
     * code 2000.
     */
    public static boolean requestMissingPermissions(Splash2Activity activity) {
        return activity.checkMissingPermissions();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only the write-settings result (code 111) is looked at, and it only logs on success;
        // nothing else happens whether or not access was granted.
        if (requestCode == 111) {
            // for android 6.0
            if (Settings.System.canWrite(getApplicationContext())) {
                //write settings granted
                Log.d("TAG", "CODE_WRITE_SETTINGS_PERMISSION success");
            }
        }
    }

    public void openRatingPage() {
        Uri uri = Uri.parse(AppConstants.playStoreUrl);
        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
        // CLEAR_TASK combined with NEW_TASK starts the store page in a fresh task, clearing any
        // task already holding it.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        try {
            startActivity(intent);
        } catch (ActivityNotFoundException e) {
            Toast.makeText(this, "You don't have Google Play installed", Toast.LENGTH_LONG).show();
        }
    }

    public boolean isNetworkAvailable() {
        // No active network means offline, while a network that is still connecting already counts
        // as available.
        NetworkInfo activeNetworkInfo = ((ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE))
                .getActiveNetworkInfo();
        return activeNetworkInfo != null && activeNetworkInfo.isConnectedOrConnecting();
    }

    /**
     * Each call writes the banner drawable into the media store as a new image, then shares its
     * Uri with the app name and store link. When the media store can't save the image (insertImage
     * gives null), the text is shared alone.
     */
    public final void shareImage() {
        Intent share_intent = new Intent(Intent.ACTION_SEND);
        share_intent.setType("image/*");
        share_intent.putExtra(Intent.EXTRA_TEXT, (new StringBuilder()).append(AppConstants.appName).append(" Created By :").append(AppConstants.playStoreUrl).toString());
        // The banner resource is decoded and stored on the calling thread, here the UI thread,
        // with null title and description.
        String imageUri = MediaStore.Images.Media.insertImage(getContentResolver(), BitmapFactory.decodeResource(getResources(), R.drawable.banner), null, null);
        if (imageUri != null) {
            // This literal key is the value of Intent.EXTRA_STREAM.
            share_intent.putExtra("android.intent.extra.STREAM", Uri.parse(imageUri));
        } else {
            share_intent.setType("text/plain");
        }
        startActivity(Intent.createChooser(share_intent, "Share Image using"));
    }
}
