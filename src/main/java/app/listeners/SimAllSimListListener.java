/*
 * Click handler on the SIM screen that opens AllSimListActivity through Navigator.open, with the
 * SimActivity given at construction as the starting context.
 */
package app.listeners;

import android.view.View;

import util.Navigator;
import zenvitec.calleridname.activity.AllSimListActivity;
import zenvitec.calleridname.activity.SimActivity;

public class SimAllSimListListener implements View.OnClickListener {
    public final SimActivity activity;

    public SimAllSimListListener(SimActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        Navigator.open(activity, AllSimListActivity.class);
    }
}
