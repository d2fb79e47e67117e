/*
 * Reports telephony service-state changes into an InfoFragment. Each callback maps the state code
 * to the name of its ServiceState constant, or to "unknown" for any other code. It stores that
 * text in the fragment's serviceState field and shows it in serviceStateView.
 */
package app.callsettings;

import android.telephony.PhoneStateListener;
import android.telephony.ServiceState;

public class ServiceStateListener extends PhoneStateListener {

    public final InfoFragment infoFragment;

    public ServiceStateListener(InfoFragment infoFragment) {
        this.infoFragment = infoFragment;
    }

    @Override
    public void onServiceStateChanged(ServiceState serviceState) {
        super.onServiceStateChanged(serviceState);
        serviceState.getRoaming();

        switch (serviceState.getState()) {
            case ServiceState.STATE_POWER_OFF:
                infoFragment.serviceState = "STATE_POWER_OFF";
                // The field is written before this check, so the latest state is kept even while
                // serviceStateView is null; only the on-screen update is skipped.
                if (infoFragment.serviceStateView != null) {
                    infoFragment.serviceStateView.setText(infoFragment.serviceState);
                }
                break;
            case ServiceState.STATE_IN_SERVICE:
                infoFragment.serviceState = "STATE_IN_SERVICE";
                if (infoFragment.serviceStateView != null) {
                    infoFragment.serviceStateView.setText(infoFragment.serviceState);
                }
                break;
            case ServiceState.STATE_EMERGENCY_ONLY:
                infoFragment.serviceState = "STATE_EMERGENCY_ONLY";
                if (infoFragment.serviceStateView != null) {
                    infoFragment.serviceStateView.setText(infoFragment.serviceState);
                }
                break;
            case ServiceState.STATE_OUT_OF_SERVICE:
                infoFragment.serviceState = "STATE_OUT_OF_SERVICE";
                if (infoFragment.serviceStateView != null) {
                    infoFragment.serviceStateView.setText(infoFragment.serviceState);
                }
                break;
            // Covers any state code other than the four handled above.
            default:
                infoFragment.serviceState = "unknown";
                infoFragment.serviceStateView.setText(infoFragment.serviceState);
                break;
        }
    }
}
