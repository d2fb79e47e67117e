/*
 * Device information screen: on first creation DeviceInfoFragment fills fragment_container, the
 * back image gets a DeviceInfoBackListener, and back starts Other_Info. It implements the
 * interaction listener of three fragments, though only DeviceInfoFragment is added here.
 */
package zenvitec.calleridname.activity;

import a.a.a.m;
import a.j.a.B;

import android.content.Intent;
import android.os.Bundle;
import android.widget.ImageView;

import app.callsettings.InfoFragment;
import app.callsettings.DeviceInfoFragment;
import app.callsettings.DeviceInfoOneFragment;
import app.listeners.DeviceInfoBackListener;

import zenvitec.calleridname.R;

public class Device_info_activity extends m implements DeviceInfoFragment.OnFragmentInteractionListener, InfoFragment.OnFragmentInteractionListener, DeviceInfoOneFragment.OnFragmentInteractionListener {


    public ImageView backButton;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_device_info_activity);

        backButton = findViewById(R.id.backBtn);
        backButton.setOnClickListener(new DeviceInfoBackListener(this));
        // DeviceInfoFragment goes in with no slide resources set. On a recreation the fragment
        // manager brings it back.
        if (savedInstanceState == null) {
            B transaction = l().a();
            transaction.a(R.id.fragment_container, new DeviceInfoFragment());
            transaction.a();
        }
    }

    @Override
    public void onBackPressed() {
        // Other_Info is started before super.onBackPressed runs, as in Bank_service_activity,
        // since Other_Info is the screen whose click handler opens this one.
        startActivity(new Intent(this, Other_Info.class));
        super.onBackPressed();
    }
}
