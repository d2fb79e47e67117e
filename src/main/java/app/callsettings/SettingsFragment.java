package app.callsettings;

import a.j.a.g;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Switch;

import zenvitec.calleridname.R;

/**
 * Caller settings: the in-call and out-call switches, shown from and saved to "in_call_value" and
 * "out_call_value".
 */
public class SettingsFragment extends g {

    public SharedPreferences.Editor editor;

    @Override
    public View a(LayoutInflater inflater, ViewGroup container,
                  Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_settings, container, false);
        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(c());
        editor = preferences.edit();

        Switch inCallSwitch = view.findViewById(R.id.in_call_switch);
        Switch outCallSwitch = view.findViewById(R.id.out_call_switch);
        // The saved values are set before the listeners, so showing them saves nothing.
        inCallSwitch.setChecked(preferences.getBoolean("in_call_value", false));
        outCallSwitch.setChecked(preferences.getBoolean("out_call_value", false));
        inCallSwitch.setOnCheckedChangeListener(new InCallToggleListener(this));
        outCallSwitch.setOnCheckedChangeListener(new OutCallToggleListener(this));
        return view;
    }

    @Override
    public void a(Context context) {
        super.a(context);
        if (!(context instanceof OnFragmentInteractionListener)) {
            throw new RuntimeException(context.toString()
                    + " must implement OnFragmentInteractionListener");
        }
    }

    /**
     * Must be implemented by the context this fragment is attached to.
     */
    public interface OnFragmentInteractionListener {
    }
}
