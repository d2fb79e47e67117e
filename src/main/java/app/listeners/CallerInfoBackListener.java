/*
 * Click handler that calls onBackPressed on the caller info activity, so a click behaves like
 * pressing the system back key.
 */
package app.listeners;

import android.view.View;

import zenvitec.calleridname.activity.Caller_info_activity;

public class CallerInfoBackListener implements View.OnClickListener {
    public final Caller_info_activity activity;

    public CallerInfoBackListener(Caller_info_activity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.onBackPressed();
    }
}
