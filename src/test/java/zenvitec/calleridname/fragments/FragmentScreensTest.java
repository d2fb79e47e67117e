/*
 * Drives four screens through their views with Robolectric, seeding system services before each
 * screen starts. The seeds are preferences for the caller switches, ringer mode and stream volumes
 * for audio, a telephony service state for device info, and memory, storage and a sticky battery
 * broadcast for system usage. tapTab switches a TabLayout tab and reads the pager's info_text.
 * back clicks backBtn, then checks which activity starts and that the screen finishes.
 * FragmentRulesTest reuses tapTab.
 */
package zenvitec.calleridname.fragments;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.media.AudioManager;
import android.os.BatteryManager;
import android.os.Build;
import android.os.Environment;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.telephony.ServiceState;
import android.telephony.TelephonyManager;
import android.text.format.Formatter;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.SeekBar;
import android.widget.Switch;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import java.time.Duration;
import java.util.ArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowStatFs;

import zenvitec.calleridname.R;
import zenvitec.calleridname.activity.Audio_manager_activity;
import zenvitec.calleridname.activity.Caller_info_activity;
import zenvitec.calleridname.activity.Device_info_activity;
import zenvitec.calleridname.activity.HomeActivity;
import zenvitec.calleridname.activity.Other_Info;
import zenvitec.calleridname.activity.System_usage_activity;

/** Caller settings, audio manager, system usage and device info, driven from their screens. */
@RunWith(RobolectricTestRunner.class)
public class FragmentScreensTest {

    private final Context app = RuntimeEnvironment.getApplication();

    /** Taps the tab titled title and returns the text now shown on the pager. */
    static String tapTab(Activity activity, String title) {
        ArrayList<View> found = new ArrayList<>();
        ((TabLayout) activity.findViewById(R.id.tabs)).findViewsWithText(found, title, View.FIND_VIEWS_WITH_TEXT);
        found.get(0).performClick();
        // One second of looper time lets the pager switch and the new fragment fill its views
        // before info_text is read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        return ((TextView) activity.findViewById(R.id.info_text)).getText().toString();
    }

    /** Clicks the back button and checks the screen finishes towards expected (null: nothing started). */
    static void back(Activity activity, Class<?> expected) {
        activity.findViewById(R.id.backBtn).performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        // Compares class names; when expected is null, nothing may have been started.
        assertEquals(expected == null ? null : expected.getName(), next == null ? null : next.getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void callerSettingsShowSavedSwitchesAndSaveAFlip() {
        PreferenceManager.getDefaultSharedPreferences(app).edit().putBoolean("in_call_value", true).commit();
        Activity activity = Robolectric.buildActivity(Caller_info_activity.class).setup().get();
        Switch inCall = activity.findViewById(R.id.in_call_switch);
        Switch outCall = activity.findViewById(R.id.out_call_switch);
        assertTrue(inCall.isChecked());
        // out_call_value was never written, so the switch must show the unchecked default.
        assertFalse(outCall.isChecked());

        // performClick toggles the switch, and the screen must store the new state at once.
        outCall.performClick();
        assertTrue(PreferenceManager.getDefaultSharedPreferences(app).getBoolean("out_call_value", false));
        back(activity, HomeActivity.class);
    }

    @Test
    public void audioScreenShowsAndChangesRingerModeAndVolumes() {
        AudioManager audio = (AudioManager) app.getSystemService(Context.AUDIO_SERVICE);
        audio.setRingerMode(AudioManager.RINGER_MODE_VIBRATE);
        // Set before the activity is built, so its initial view state can be checked against them.
        audio.setStreamVolume(AudioManager.STREAM_RING, 4, 0);
        audio.setStreamVolume(AudioManager.STREAM_MUSIC, 9, 0);
        Activity activity = Robolectric.buildActivity(Audio_manager_activity.class).setup().get();
        SeekBar ring = activity.findViewById(R.id.ring_volume);
        SeekBar media = activity.findViewById(R.id.media_volume);
        assertTrue(((RadioButton) activity.findViewById(R.id.ringer_vibrate)).isChecked());
        assertEquals(4, ring.getProgress());
        assertEquals(9, media.getProgress());
        // The ring bar's maximum must follow the stream's own maximum volume.
        assertEquals(audio.getStreamMaxVolume(AudioManager.STREAM_RING), ring.getMax());

        activity.findViewById(R.id.ringer_silent).performClick();
        assertEquals(AudioManager.RINGER_MODE_SILENT, audio.getRingerMode());
        // Progress set from code must still reach AudioManager, so the screen applies changes
        // whether or not the user moved the bar.
        ring.setProgress(2);
        media.setProgress(6);
        assertEquals(2, audio.getStreamVolume(AudioManager.STREAM_RING));
        assertEquals(6, audio.getStreamVolume(AudioManager.STREAM_MUSIC));
        // null: the audio screen finishes without starting another activity.
        back(activity, null);
    }

    @Test
    public void deviceInfoShowsBothTabsAndLiveServiceState() {
        Activity activity = Robolectric.buildActivity(Device_info_activity.class).setup().get();
        ViewPager pager = activity.findViewById(R.id.viewpager_device);
        TabLayout tabs = activity.findViewById(R.id.tabs);
        assertEquals(2, tabs.getTabCount());
        // The first tab shows Build.MODEL before any tap.
        assertTrue(((TextView) activity.findViewById(R.id.info_text)).getText().toString().contains(Build.MODEL));

        assertTrue(tapTab(activity, "Device Info 2").contains("Phone type"));
        assertEquals(1, pager.getCurrentItem());
        assertEquals(1, ((TabLayout.e) tabs.getChildAt(tabs.getChildCount() - 1)).d);
        ServiceState state = new ServiceState();
        state.setState(ServiceState.STATE_OUT_OF_SERVICE);
        // A state pushed after the tab is showing must update service_state live.
        shadowOf((TelephonyManager) app.getSystemService(Context.TELEPHONY_SERVICE)).setServiceState(state);
        assertEquals("STATE_OUT_OF_SERVICE", ((TextView) activity.findViewById(R.id.service_state)).getText().toString());

        // Switching back must bring the first tab's text again.
        assertTrue(tapTab(activity, "Device Info 1").contains(Build.MODEL));
        back(activity, Other_Info.class);
    }

    @Test
    public void systemUsageShowsMemoryStorageAndBatteryFigures() {
        ActivityManager.MemoryInfo memory = new ActivityManager.MemoryInfo();
        memory.totalMem = 3_000_000_000L;
        memory.availMem = 1_250_000_000L;
        shadowOf((ActivityManager) app.getSystemService(Context.ACTIVITY_SERVICE)).setMemoryInfo(memory);
        // Data directory stats are 1000 blocks in all, 300 free and 200 available. The page is
        // expected to show the total and free counts in bytes, not the 200 available.
        ShadowStatFs.registerStats(Environment.getDataDirectory(), 1000, 300, 200);
        // Sticky, so the screen gets it as soon as it registers. Level 40 on scale 50 gives 40 *
        // 100 / 50 = 80%, and 312 tenths of a degree gives 31.2 °C.
        app.sendStickyBroadcast(new Intent(Intent.ACTION_BATTERY_CHANGED)
                .putExtra(BatteryManager.EXTRA_LEVEL, 40).putExtra(BatteryManager.EXTRA_SCALE, 50)
                .putExtra(BatteryManager.EXTRA_STATUS, BatteryManager.BATTERY_STATUS_CHARGING)
                .putExtra(BatteryManager.EXTRA_HEALTH, BatteryManager.BATTERY_HEALTH_GOOD)
                .putExtra(BatteryManager.EXTRA_TEMPERATURE, 312).putExtra(BatteryManager.EXTRA_VOLTAGE, 4100));
        ActivityController<System_usage_activity> controller = Robolectric.buildActivity(System_usage_activity.class).setup();
        Activity activity = controller.get();

        String memoryPage = ((TextView) activity.findViewById(R.id.info_text)).getText().toString();
        for (long bytes : new long[] {memory.totalMem, memory.availMem,
                1000L * ShadowStatFs.BLOCK_SIZE, 300L * ShadowStatFs.BLOCK_SIZE}) {
            // Each figure goes through Formatter.formatFileSize, so the units and rounding match
            // what the screen is expected to print.
            assertTrue(memoryPage, memoryPage.contains(Formatter.formatFileSize(activity, bytes)));
        }
        assertEquals("Battery level: 80%\nStatus: Charging\nHealth: Good\nTemperature: 31.2 °C\nVoltage: 4100 mV",
                tapTab(activity, "Battery"));

        // A rotation brings back the one fragment, not a second one over it.
        activity = controller.recreate().get();
        assertEquals(1, ((ViewGroup) activity.findViewById(R.id.fragment_container)).getChildCount());
        // The recreated screen must still show the memory page.
        assertTrue(((TextView) activity.findViewById(R.id.info_text)).getText().toString().contains(
                Formatter.formatFileSize(activity, memory.totalMem)));
        back(activity, Other_Info.class);
    }
}
