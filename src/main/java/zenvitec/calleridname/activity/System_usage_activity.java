/*
 * Hosts the system usage screens in a fragment container, with a back button wired to
 * SystemUsageBackListener. It implements the interaction listener of all three usage fragments so
 * each of them can call back into this activity.
 */
package zenvitec.calleridname.activity;

import a.a.a.m;
import a.j.a.B;

import android.os.Bundle;
import android.widget.ImageView;

import app.callsettings.SystemUsageFragment;
import app.callsettings.UsageDetailFragment;
import app.callsettings.UsageListFragment;
import app.listeners.SystemUsageBackListener;

import util.Navigator;

import zenvitec.calleridname.R;

public class System_usage_activity extends m implements SystemUsageFragment.OnFragmentInteractionListener,UsageListFragment.OnFragmentInteractionListener,UsageDetailFragment.OnFragmentInteractionListener {

    public ImageView backButton;
    /**
     * Set only when the activity starts fresh and adds the first fragment; after a recreation it
     * stays null.
     */
    public B fragmentTransaction;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_system_usage_activity);
        backButton = findViewById(R.id.backBtn);
        backButton.setOnClickListener(new SystemUsageBackListener(this));
        // SystemUsageFragment is the first fragment shown in fragment_container. On a recreation
        // the fragment manager brings back the one that was shown.
        if (savedInstanceState == null) {
            fragmentTransaction = l().a();
            fragmentTransaction.a(R.id.fragment_container, new SystemUsageFragment());
            fragmentTransaction.a();
        }

    }

    @Override
    public void onBackPressed() {
        // Pressing back opens Other_Info through Navigator before the default handling closes this
        // screen, so the user is sent there rather than to whatever screen came before.
        Navigator.open(System_usage_activity.this, Other_Info.class);
        super.onBackPressed();
    }
}
