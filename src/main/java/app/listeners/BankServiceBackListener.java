/*
 * Click handler that calls onBackPressed on the bank service activity, so a click runs the same
 * path as the system back key.
 */
package app.listeners;

import android.view.View;

import zenvitec.calleridname.activity.Bank_service_activity;

public class BankServiceBackListener implements View.OnClickListener {
    public final Bank_service_activity activity;

    public BankServiceBackListener(Bank_service_activity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.onBackPressed();
    }
}
