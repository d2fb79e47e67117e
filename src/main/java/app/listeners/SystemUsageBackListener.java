package app.listeners;

import android.view.View;

import zenvitec.calleridname.activity.System_usage_activity;

/**
 * Back button for the system usage screen.
 */
public class SystemUsageBackListener implements View.OnClickListener {
    public final System_usage_activity activity;

    public SystemUsageBackListener(System_usage_activity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // This goes through onBackPressed, so the activity's own back handling runs.
        activity.onBackPressed();
    }
}
