/*
 * Saves the in-call switch state: every toggle writes the checked value under the key
 * in_call_value through the SettingsFragment's shared editor, then commits it at once.
 */
package app.callsettings;

import android.widget.CompoundButton;

public class InCallToggleListener implements CompoundButton.OnCheckedChangeListener {

    public final SettingsFragment settingsFragment;

    public InCallToggleListener(SettingsFragment settingsFragment) {
        this.settingsFragment = settingsFragment;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView,
                                 boolean isChecked) {
        settingsFragment.editor.putBoolean("in_call_value", isChecked);
        settingsFragment.editor.commit();
    }
}
