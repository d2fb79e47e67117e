/*
 * Click handler that calls onBackPressed on the device info activity, so a click takes the same
 * route as the system back key.
 */
package app.listeners;

import android.view.View;

import zenvitec.calleridname.activity.Device_info_activity;

public class DeviceInfoBackListener implements View.OnClickListener {
    public final Device_info_activity activity;

    public DeviceInfoBackListener(Device_info_activity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.onBackPressed();
    }
}
