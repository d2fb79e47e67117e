/*
 * Shows a battery snapshot each time the view is built. The view method reads the sticky
 * battery-changed intent and formats the level as a percent, plus status, health, temperature and
 * voltage, into frag_battery. The values don't refresh until the view is built again. a(Context)
 * only checks the host interface.
 */
package app.callsettings;

import a.j.a.g;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.res.Resources;
import android.os.BatteryManager;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import zenvitec.calleridname.R;

/**
 * Battery page: level, status, health, temperature and voltage from the sticky
 * ACTION_BATTERY_CHANGED broadcast.
 */
public class UsageDetailFragment extends g {

    @Override
    public View a(LayoutInflater inflater, ViewGroup container,
                  Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_info_text, container, false);
        // Registering no receiver only reads the last sticky broadcast, which the system always has.
        Intent battery = c().registerReceiver(null, new IntentFilter(Intent.ACTION_BATTERY_CHANGED));
        // Level becomes a whole percent by integer division: level 45 of scale 100 gives 45, and
        // level 3 of scale 4 gives 75; a missing level gives 0. Status and health index their
        // arrays by the BatteryManager constants and default to 1, the unknown value. Temperature
        // arrives in tenths of a degree Celsius, so 315 becomes 31.5. Voltage is passed on in
        // millivolts.
        Resources res = c().getResources();
        ((TextView) view.findViewById(R.id.info_text)).setText(c().getString(R.string.frag_battery,
                battery.getIntExtra(BatteryManager.EXTRA_LEVEL, 0) * 100
                        / battery.getIntExtra(BatteryManager.EXTRA_SCALE, 100),
                res.getStringArray(R.array.frag_battery_status)[battery.getIntExtra(BatteryManager.EXTRA_STATUS, 1)],
                res.getStringArray(R.array.frag_battery_health)[battery.getIntExtra(BatteryManager.EXTRA_HEALTH, 1)],
                battery.getIntExtra(BatteryManager.EXTRA_TEMPERATURE, 0) / 10f,
                battery.getIntExtra(BatteryManager.EXTRA_VOLTAGE, 0)));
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
