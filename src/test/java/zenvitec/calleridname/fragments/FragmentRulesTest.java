/*
 * Checks two fragment rules with Robolectric. The first test pushes service states through the
 * TelephonyManager shadow while the Device Info 2 tab is shown and reads service_state back. It
 * then destroys the screen and confirms that a later state no longer changes the text. The second
 * test hands the bare application context to a on each of eight fragments and expects a
 * RuntimeException with a fixed message ending.
 */
package zenvitec.calleridname.fragments;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import a.j.a.g;

import android.app.Activity;
import android.content.Context;
import android.telephony.ServiceState;
import android.telephony.TelephonyManager;
import android.widget.TextView;

import app.callsettings.DeviceInfoFragment;
import app.callsettings.DeviceInfoOneFragment;
import app.callsettings.InfoFragment;
import app.callsettings.SettingsFragment;
import app.callsettings.SystemUsageFragment;
import app.callsettings.UsageDetailFragment;
import app.callsettings.UsageListFragment;
import app.core.callsettings.AudioManagerFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import zenvitec.calleridname.R;
import zenvitec.calleridname.activity.Device_info_activity;

/** The service-state names, listening only while shown, and the listener check on attach. */
@RunWith(RobolectricTestRunner.class)
public class FragmentRulesTest {

    private final Context app = RuntimeEnvironment.getApplication();

    @Test
    public void serviceStatesShowByNameUntilTheScreenCloses() {
        ActivityController<Device_info_activity> screen = Robolectric.buildActivity(Device_info_activity.class).setup();
        Activity activity = screen.get();
        FragmentScreensTest.tapTab(activity, "Device Info 2");
        TextView shown = activity.findViewById(R.id.service_state);
        TelephonyManager telephony = (TelephonyManager) app.getSystemService(Context.TELEPHONY_SERVICE);
        // 9 is none of the four known states and must read "unknown". It comes last, so the text
        // already reads "unknown" when the screen closes.
        int[] states = {ServiceState.STATE_IN_SERVICE, ServiceState.STATE_OUT_OF_SERVICE,
                ServiceState.STATE_EMERGENCY_ONLY, ServiceState.STATE_POWER_OFF, 9};
        String[] names = {"STATE_IN_SERVICE", "STATE_OUT_OF_SERVICE", "STATE_EMERGENCY_ONLY", "STATE_POWER_OFF", "unknown"};
        ServiceState state = new ServiceState();
        for (int i = 0; i < states.length; i++) {
            state.setState(states[i]);
            shadowOf(telephony).setServiceState(state);
            assertEquals(names[i], shown.getText().toString());
        }

        // After destroy, STATE_IN_SERVICE would change the text if the screen still listened; the
        // text must stay "unknown" from the loop's last state.
        screen.pause().stop().destroy();
        state.setState(ServiceState.STATE_IN_SERVICE);
        shadowOf(telephony).setServiceState(state);
        assertEquals("unknown", shown.getText().toString());
    }

    @Test
    public void attachingToAHostWithoutTheListenerFails() {
        for (g fragment : new g[] {new SettingsFragment(), new AudioManagerFragment(), new DeviceInfoFragment(),
                new DeviceInfoOneFragment(), new InfoFragment(), new SystemUsageFragment(),
                new UsageListFragment(), new UsageDetailFragment()}) {
            try {
                // If a returns without throwing, fail names the fragment that accepted the
                // application context.
                fragment.a(app);
                fail(fragment.getClass().getSimpleName());
            } catch (RuntimeException e) {
                // Only the suffix is compared, so whatever precedes it in the message may vary.
                assertTrue(e.getMessage().endsWith(" must implement OnFragmentInteractionListener"));
            }
        }
    }
}
