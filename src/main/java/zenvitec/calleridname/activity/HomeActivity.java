/*
 * Turns a phone number into an operator and region by matching its leading digits against two text
 * tables read from assets. A number arrives from the launching intent, from the contact picker
 * through onActivityResult, or by typing, and click listeners wired in onCreate handle the
 * buttons. showDetailDialog must build the detail dialog before showLocationInfo writes its number
 * field. One interstitial is rebuilt on every resume, and a delayed redirect task is posted on
 * each resume until redirectDone is set and removed on each pause.
 */
package zenvitec.calleridname.activity;

import a.a.a.m;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.provider.ContactsContract;
import android.telephony.TelephonyManager;
import android.util.Log;
import android.view.Window;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.cardview.widget.CardView;

import app.core.callsettings.OperatorLookup;
import app.listeners.HomeActivityCallback;
import app.listeners.HomeActivityRunnable;
import app.listeners.HomeAdListener;
import app.listeners.HomeAudioManagerListener;
import app.listeners.HomeCallerInfoListener;
import app.listeners.HomeContactsListener;
import app.listeners.HomeDialogDismissListener;
import app.listeners.HomeDialogKeyListener;
import app.listeners.HomeNumberLocationListener;
import app.listeners.HomeOtherInfoListener;
import app.listeners.HomeSubmitListener;

import b.c.b.a.a.d_2;
import b.c.b.a.a.i;

import com.facebook.ads.InterstitialAd;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;

import zenvitec.calleridname.R;
import zenvitec.calleridname.Splashexitmatrixapps34.activities.Splash2Activity;

public class HomeActivity extends m {

    public TelephonyManager telephonyManager;
    /**
     * Both are looked up from et_phone, so they refer to the same view: text set through
     * numberInput in onCreate is what phoneInput reads later.
     */
    public EditText phoneInput, numberInput;
    /**
     * Filled only by showDetailDialog; they stay null until that dialog has been built.
     */
    public TextView mobileNumberView, networkView, locationView;
    public ImageView launchButton;
    /**
     * Trimmed intent number after prefix removal; null when the intent carries no arraynumber
     * extra.
     */
    public String phoneNumber;
    public Dialog detailDialog;
    public i adMobInterstitial;
    /**
     * Set by detectNetwork to one of the constant fields below; if no operator substring matches
     * it keeps its starting value of 1, the same value as the first constant checked.
     */
    public int currentProvider = 1;
    public int aircel = 5;
    public int airtel = 1;
    public int bsnl = 7;
    public int idea = 2;
    public int mtnl = 10;
    public int mts = 11;
    public int reliance = 3;
    public int tata = 6;
    public int telenor = 8;
    public int videocon = 9;
    public int vodafone = 4;
    public ImageView setting, caller_id, service, other;
    public InterstitialAd interstitialAd;
    /**
     * Once true, onResume stops posting redirectTask; within this class it is changed only through
     * setRedirectDone.
     */
    public boolean redirectDone = false;
    public Handler handler = new Handler();
    /**
     * The same Runnable instance is posted each time, which lets removeCallbacks in onPause find
     * and cancel it.
     */
    public Runnable redirectTask = new HomeActivityRunnable(this);


    @SuppressLint("WrongConstant")
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_home);

        setting = findViewById(R.id.setting);
        setting.setOnClickListener(new HomeCallerInfoListener(this));

        caller_id = findViewById(R.id.caller_id);
        caller_id.setOnClickListener(new HomeNumberLocationListener(this));

        service = findViewById(R.id.service);
        service.setOnClickListener(new HomeAudioManagerListener(this));

        other = findViewById(R.id.other);
        other.setOnClickListener(new HomeOtherInfoListener(this));

        LinearLayout layout = findViewById(R.id.layoutMain);

        adMobInterstitial = new i(this);
        adMobInterstitial.a(getString(R.string.interstitial_full_screen));
        adMobInterstitial.a(new HomeActivityCallback(this));
        // The request is built and passed the same way as in loadAdMobInterstitial, which repeats
        // this step outside onCreate.
        d_2 adRequest = new d_2.a_2().a();
        adMobInterstitial.a_5.a(adRequest.a);
        Log.d("StaticFragment", "print log");
        Log.d("StaticFragment", "here is th size " + "");
        telephonyManager = (TelephonyManager) getSystemService(TELEPHONY_SERVICE);
        // telephonyManager must be set on the line above before this call, since detectNetwork
        // reads the SIM operator name through it.
        detectNetwork();
        launchButton = findViewById(R.id.btn_launch);
        phoneInput = findViewById(R.id.et_phone);
        Intent intent = getIntent();
        String arraynumber = intent.getStringExtra("arraynumber");
        Log.d("StaticFragment", "getvalue number " + arraynumber);
        // Worked example: a trimmed value of 13 characters keeps its last 10 (substring(3)), one
        // of 11 keeps its last 10 (substring(1)), and any other length is kept whole.
        if (arraynumber != null) {
            // Drop a "+91" or leading "0" prefix
            if (arraynumber.trim().length() == 13)
                phoneNumber = arraynumber.trim().substring(3);
            else if (arraynumber.trim().length() == 11)
                phoneNumber = arraynumber.trim().substring(1);
            else

                phoneNumber = arraynumber.trim();
        }
        String location = intent.getStringExtra("Location : location");
        intent.getStringExtra("Mobile Number : arraynumber");

        intent.getStringExtra("state : state");
        numberInput = findViewById(R.id.et_phone);
        // When phoneNumber is null the field is given null text, which a TextView shows as empty.
        numberInput.setText(phoneNumber);
        Log.d("StaticFragment", "getlocation in 2nd aCTIVITY" + location);

        launchButton.setOnClickListener(new HomeSubmitListener(this));
        findViewById(R.id.contacts).setOnClickListener(new HomeContactsListener(this));

    }

    /**
     * Does nothing before the first onResume has built an ad, or while loading has not finished.
     */
    public static void showInterstitialAd(HomeActivity activity) {
        if (activity.interstitialAd != null && activity.interstitialAd.isAdLoaded()) {
            activity.interstitialAd.show();
        }
    }

    public static void showAdMobInterstitial(HomeActivity activity) {
        if (activity.adMobInterstitial != null && activity.adMobInterstitial.a()) {
            activity.adMobInterstitial.a_5.c();
        }
    }

    /**
     * Must run after onCreate, because adMobInterstitial is dereferenced here without a null
     * check.
     */
    public static void loadAdMobInterstitial(HomeActivity activity) {
        i manager = activity.adMobInterstitial;
        d_2 adRequest = new d_2.a_2().a();
        manager.a_5.a(adRequest.a);
    }

    @Override
    public void onResume() {


        super.onResume();
        // Rebuilt and reloaded on every resume; the previous instance is destroyed first.
        if (interstitialAd != null) {
            interstitialAd.destroy();
        }
        interstitialAd = new InterstitialAd(this, getResources().getString(R.string.fb_interstitial));
        interstitialAd.setAdListener(new HomeAdListener(this));
        interstitialAd.loadAd();

        // Posted 6000 ms, or six seconds, after each resume; a pause before then cancels it, and
        // the next resume starts the full wait again.
        if(!redirectDone){
            handler.postDelayed(redirectTask, 6000);
        }


    }

    @Override
    public void onPause() {
        // The pending redirect is posted again on resume.
        handler.removeCallbacks(redirectTask);
        super.onPause();
    }

    @Override
    public void onDestroy() {
        if (interstitialAd != null) {
            interstitialAd.destroy();
        }
        super.onDestroy();
    }

    public static boolean setRedirectDone(HomeActivity activity, boolean done) {
        activity.redirectDone = done;
        return done;
    }

    public static InterstitialAd getInterstitialAd(HomeActivity activity) {
        return activity.interstitialAd;
    }

    public static void openDetailDialog(HomeActivity activity) {
        activity.showDetailDialog();
    }

    public static Dialog getDetailDialog(HomeActivity activity) {
        return activity.detailDialog;
    }


    /**
     * Joins the asset's lines with '\n' and no trailing newline, so lines "ab" and "cd" give
     * "ab\ncd" and an empty file gives an empty string; an IOException while opening or reading
     * yields null.
     */
    public final String readAssetFile(Context context, String filename) {
        try {
            BufferedReader reader;
            StringBuilder  builder    = new StringBuilder();
            reader = new BufferedReader(new InputStreamReader(context.getAssets().open(filename)));
            // The separator goes before every line but the first, which is why no newline ends the
            // result.
            boolean isFirst = true;
            String line = reader.readLine();
            while(null != line) {
                if(isFirst) {
                    isFirst = false;
                } else {
                    builder.append('\n');
                }

                builder.append(line);
                line = reader.readLine();
            }

            String text = builder.toString();

            try {
                reader.close();
            } catch (IOException e) {

                Log.d("StaticFragment", "sub ex 2 " + e);
            }
            return text;
        } catch (IOException e) {
            // Unreadable asset: fall through and return null
        }
        return null;
    }

    /**
     * Writes operator and region into provider_id and location_id, trying the 5-digit prefix table
     * first and then the 4-digit one; an unknown prefix or a result field shorter than 2
     * characters shows an "Unknown Location" toast instead.
     */
    public void showLocationInfo(String number, Context context, TextView provider_id, TextView location_id) {
        Log.d("StaticFragment", "here is the number length " + number.length());
        // Reduce the number to its last 10 digits
        if (number.length() == 11) {
            number = number.substring(1, 11);
        }
        // The checks run in sequence on the updated value, but each cut leaves 10 characters, so
        // only one applies: a 12-character value of "91" plus ten digits keeps substring(2, 12),
        // its last 10.
        if (number.length() == 12) {
            number = number.substring(2, 12);
        }
        if (number.length() == 13) {
            number = number.substring(3, 13);
        }
        Log.d("StaticFragment", "here is the number  " + number);

        OperatorLookup operatorLookup = new OperatorLookup();
        Log.d("StaticFragment", "Caller User Input " + number);

        // More than 5 characters are required so that both the 5- and the 4-character prefixes can
        // be cut.
        if (number != null && number.length() > 5) {
            String mob_five = number.substring(0, 5);
            String mob_four = number.substring(0, 4);
            String fiveDigitTable = readAssetFile(context, "data5.txt");
            String fourDigitTable = readAssetFile(context,"data4.txt");
            String recordText;
            // indexOf finds the first place the prefix occurs anywhere in the table text.
            int index = fiveDigitTable.indexOf(mob_five);
            if (index == -1) {
                // Fall back to the four-digit prefix table
                int index1 = fourDigitTable.indexOf(mob_four);
                // Neither prefix is in the tables.
                if (index1 == -1) {
                    Toast.makeText(HomeActivity.this, "Unknown Location", Toast.LENGTH_SHORT).show();
                    return;
                }

                Log.d("StaticFragment", "getting all index " + index1 + " " + fourDigitTable.length() + " " + (index1 + 5) + " " + (index1 + 100));
                // The record starts 5 characters past the match, skipping the 4-character prefix
                // and the one character after it, and is at most 95 characters long: a match at
                // index 40 in a 120-character table gives substring(45, 120).
                recordText = fourDigitTable.substring(index1 + 5, Math.min(index1 + 100, fourDigitTable.length()));


            } else {

                // The same cut for the 5-digit table skips 6 characters, the prefix plus one, and
                // ends at most 100 past the match, so a match at 0 in a long table gives
                // substring(6, 100).
                recordText = fiveDigitTable.substring(index + 6, Math.min(index + 100, fiveDigitTable.length()));

            }

            // OperatorLookup parses the record text; both its operator and its location must be at
            // least 2 characters long for the result to be shown.
            String operator = operatorLookup.lookup(recordText).operator;
            String circle = operatorLookup.lookup(recordText).location;

            Log.d("StaticFragment", "printing 2017 " + operatorLookup.lookup(recordText).location);
            Log.d("StaticFragment", "chek status i operator" + circle);
            if (operator.length() >= 2 && circle.length() >= 2) {
                Log.d("StaticFragment", "printing 2017 if_2");
                Log.d("StaticFragment", "cheack location " + operatorLookup.lookup(recordText).location);
                location_id.setText("\t:\t\t" + operatorLookup.lookup(recordText).location);
                // mobileNumberView is assigned only in showDetailDialog, so that dialog must be
                // built before a lookup succeeds; the number shown is the raw phoneInput text, not
                // the trimmed number.
                mobileNumberView.setText("\t:\t\t" + phoneInput.getText().toString());
                location_id.setText("\t:\t\t" + operatorLookup.lookup(recordText).location);
                provider_id.setText("\t:\t\t" + operatorLookup.lookup(recordText).operator);
            } else {
                Log.d("StaticFragment", "printing 2017 if_1");
                Toast.makeText(HomeActivity.this, "Unknown Location", Toast.LENGTH_SHORT)
                        .show();
            }
        } else {
            Log.d("StaticFragment", "printing 2017 if_3");
            Toast.makeText(HomeActivity.this, "Unknown Location", Toast.LENGTH_SHORT)
                    .show();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);


        try {
            Uri contactUri = intent.getData();

            // We only need the NUMBER column
            String[] projection = {ContactsContract.CommonDataKinds.Phone.NUMBER};

            // Perform the query on the contact to pick up the number and get a Cursor
            Cursor cursor = getContentResolver()
                    .query(ContactsContract.CommonDataKinds.Phone.CONTENT_URI,
                            projection, "_id=?", new String[]{contactUri.getLastPathSegment()}, null);

            if (cursor != null) {
                if (cursor.getCount() > 0) {
                    // We only need the first row of data.
                    cursor.moveToFirst();
                    String number = cursor.getString(cursor.getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER));
                    String firstCharacter = number.substring(0, Math.min(number.length(), 3));
                    Log.d("StaticFragment", "onActivityResult: firstCharacter " + firstCharacter);

                    if (firstCharacter.equals("+91")) {
                        // All non-digits are dropped and then the first two digits, so "+91 12345
                        // 67890" becomes "911234567890" and then "1234567890".
                        number = number.replaceAll("[\\D]", "");
                        number = number.substring(2);
                        String check = number.replaceAll("(?<=\\d) +(?=\\d)", "");
                        Log.d("StaticFragment", "onActivityResult: " + number);
                        Log.d("StaticFragment", "onActivityResult:------->>> " + check);
                        phoneInput.setText(number);
                    } else {
                        // Other numbers keep their characters; only runs of spaces between two
                        // digits are removed, so "123 456" becomes "123456" while a space after a
                        // bracket stays.
                        phoneInput.setText(number.replaceAll("(?<=\\d) +(?=\\d)", ""));
                    }
                }
                cursor.close();
            }
            Log.w("TestActivity", "WARNING: Corrupted request response");
        } catch (Exception e) {
            e.printStackTrace();
        }

    } //onActivityResult


    @Override
    public void onBackPressed() {
        startActivity(new Intent(this, Splash2Activity.class));
        super.onBackPressed();
    }


    public String getSimOperator() {
        return telephonyManager.getSimOperatorName();
    }

    /**
     * Lowercases the SIM operator name and tests fixed substrings in order, taking the first hit,
     * so the match ignores case; networkName is only logged, and when nothing matches
     * currentProvider keeps the value it already had.
     */
    public void detectNetwork() {
        String networkName = null;
        String simOperator = getSimOperator();
        Log.d("StaticFragment", " CURRENT_PROVIDER " + simOperator);
        simOperator = simOperator.toLowerCase();
        if (simOperator.contains("airtel")) {
            this.currentProvider = airtel;
            networkName = "AIRTEL";
        } else if (simOperator.contains("idea")) {
            this.currentProvider = idea;
            networkName = "IDEA";
        } else if (simOperator.contains("relia")) {
            this.currentProvider = reliance;
            networkName = "Relience";
        } else if (simOperator.contains("vodaf")) {
            this.currentProvider = vodafone;
            networkName = "Vodafone";
        } else if (simOperator.contains("aircel")) {
            this.currentProvider = aircel;
            networkName = "Aircel";
        } else if (simOperator.contains("tata")) {
            this.currentProvider = tata;
            networkName = "TATA";
        } else if (simOperator.contains("bsnl")) {
            this.currentProvider = bsnl;
            networkName = "BSNL";
        } else if (simOperator.contains("telenor")) {
            this.currentProvider = telenor;
            networkName = "TELENOR";
        } else if (simOperator.contains("videocon")) {
            this.currentProvider = videocon;
            networkName = "VIDEOCON";
        } else if (simOperator.contains("mtnl")) {
            this.currentProvider = mtnl;
            networkName = "MTNL";
        } else if (simOperator.contains("mts")) {
            this.currentProvider = mts;
            networkName = "MTS";
        } else {
            Log.d("StaticFragment", " CURRENT_PROVIDER " + this.currentProvider);
            networkName = "JIO";
        }
        Log.d("StaticFragment", "<<<network  " + networkName);
    }

    public final void showDetailDialog() {
        // The translucent, title-less theme together with the transparent window background set
        // below leaves only the show_detail content drawn.
        detailDialog = new Dialog(HomeActivity.this, android.R.style.Theme_Translucent_NoTitleBar);
        detailDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        detailDialog.setContentView(R.layout.show_detail);
        // Back and outside touches do not dismiss the dialog; it closes through the close image's
        // listener or the key listener set after show.
        detailDialog.setCancelable(false);
        detailDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        networkView = detailDialog.findViewById(R.id.network);
        locationView = detailDialog.findViewById(R.id.location);
        mobileNumberView = detailDialog.findViewById(R.id.mobileNumber);
        CardView parent = detailDialog.findViewById(R.id.parent);

        ImageView close = detailDialog.findViewById(R.id.close);
        close.setOnClickListener(new HomeDialogDismissListener(this));
        detailDialog.show();

        detailDialog.setOnKeyListener(new HomeDialogKeyListener(this));
    }


}
