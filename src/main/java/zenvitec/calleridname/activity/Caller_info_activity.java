/*
 * On first creation it adds SettingsFragment to fragment_container, and the back image gets a
 * CallerInfoBackListener.
 */
package zenvitec.calleridname.activity;

import a.a.a.m;
import a.j.a.B;

import android.content.Intent;
import android.os.Bundle;
import android.widget.ImageView;

import app.callsettings.SettingsFragment;
import app.listeners.CallerInfoBackListener;

import zenvitec.calleridname.R;

/**
 * Hosts SettingsFragment with the same slide resources as the audio screen. Back leads to
 * HomeActivity.
 */
public class Caller_info_activity extends m implements SettingsFragment.OnFragmentInteractionListener {


    public ImageView backButton;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_caller_info_activity);

        backButton = findViewById(R.id.backBtn);
        backButton.setOnClickListener(new CallerInfoBackListener(this));

        // On a recreation the fragment manager brings back the fragment.
        if (savedInstanceState == null) {
            B ft = l().a();
            a.j.a.a_2 record = (a.j.a.a_2) ft;
            // slide_up and slide_down alternate across the four fields, which are set on the
            // object from the first call before the fragment is added.
            record.c = R.anim.slide_up;
            record.d = R.anim.slide_down;
            record.e = R.anim.slide_up;
            record.f = R.anim.slide_down;
            ft.a(R.id.fragment_container, new SettingsFragment());
            ft.a();
        }

    }

    @Override
    public void onBackPressed() {
        // HomeActivity is started explicitly before super.onBackPressed, so back lands there
        // whichever screen opened this one.
        startActivity(new Intent(this, HomeActivity.class));
        super.onBackPressed();
    }
}
