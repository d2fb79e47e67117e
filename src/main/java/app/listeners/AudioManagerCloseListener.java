/*
 * Click handler that closes the audio manager screen by calling finish() directly on its activity,
 * bypassing the activity's back handling.
 */
package app.listeners;

import android.view.View;

import zenvitec.calleridname.activity.Audio_manager_activity;

public class AudioManagerCloseListener implements View.OnClickListener {
    public final Audio_manager_activity activity;

    public AudioManagerCloseListener(Audio_manager_activity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
