/*
 * Shows telephony facts and starts service-state updates. a(Context) must run before the view
 * method: it fetches the TelephonyManager and builds the ServiceStateListener that the view method
 * reads and registers. x() removes that same listener with LISTEN_NONE, so registering and
 * removing pair up on one instance. Phone type, SIM state and network type are shown by using the
 * constants TelephonyManager returns as indexes into string arrays.
 */
package app.callsettings;

import a.j.a.g;

import android.content.Context;
import android.content.res.Resources;
import android.os.Bundle;
import android.telephony.PhoneStateListener;
import android.telephony.TelephonyManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import zenvitec.calleridname.R;

/**
 * "Device Info 2": telephony facts and the live service state, which ServiceStateListener writes
 * into serviceState and serviceStateView while the page is shown.
 */
public class InfoFragment extends g {

    public String serviceState;
    public TextView serviceStateView;
    public TelephonyManager telephonyManager;
    public ServiceStateListener serviceStateListener;

    @Override
    public View a(LayoutInflater inflater, ViewGroup container,
                  Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_info, container, false);
        // Each array is indexed directly by the returned constant, so its entries must follow the
        // constants' numeric order. For example, PHONE_TYPE_GSM is 1 and selects the second entry
        // of frag_phone_types, and SIM_STATE_READY is 5 and selects the sixth entry of
        // frag_sim_states.
        Resources res = c().getResources();
        ((TextView) view.findViewById(R.id.info_text)).setText(c().getString(R.string.frag_telephony,
                res.getStringArray(R.array.frag_phone_types)[telephonyManager.getPhoneType()],
                telephonyManager.getNetworkOperatorName(),
                telephonyManager.getSimOperatorName(),
                res.getStringArray(R.array.frag_sim_states)[telephonyManager.getSimState()],
                res.getStringArray(R.array.frag_network_types)[telephonyManager.getNetworkType()],
                telephonyManager.isNetworkRoaming()));

        // The view is set before listening, as the listener may answer at once.
        serviceStateView = view.findViewById(R.id.service_state);
        // With LISTEN_SERVICE_STATE the manager delivers service-state changes to this listener
        // until x() registers it again with LISTEN_NONE.
        telephonyManager.listen(serviceStateListener, PhoneStateListener.LISTEN_SERVICE_STATE);
        return view;
    }

    @Override
    public void a(Context context) {
        super.a(context);
        if (!(context instanceof OnFragmentInteractionListener)) {
            throw new RuntimeException(context.toString()
                    + " must implement OnFragmentInteractionListener");
        }
        telephonyManager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        // A new listener is made on each call and holds this fragment, so it can reach
        // serviceState and serviceStateView.
        serviceStateListener = new ServiceStateListener(this);
    }

    @Override
    public void x() {
        I = true;
        // Passing the same instance with LISTEN_NONE is what stops its updates; a different
        // instance would leave the registered one active.
        telephonyManager.listen(serviceStateListener, PhoneStateListener.LISTEN_NONE);
    }

    /**
     * Must be implemented by the context this fragment is attached to.
     */
    public interface OnFragmentInteractionListener {
    }
}
