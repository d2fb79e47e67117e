/*
 * Binds a radio group and two seek bars to the device audio settings. a(Context) fetches the
 * AudioManager, which the view method needs to show the current ringer mode and the ring and media
 * volumes. The listeners are attached only after those values are shown. From then on, checking a
 * radio button sets the ringer mode from the button's position, and moving either bar sets its
 * stream's volume.
 */
package app.core.callsettings;

import a.j.a.g;

import android.content.Context;
import android.media.AudioManager;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;
import android.widget.SeekBar;

import zenvitec.calleridname.R;

/**
 * Ringer mode (normal, vibrate, silent) and the ring and media volumes, read from AudioManager and
 * changed through it.
 */
public class AudioManagerFragment extends g implements RadioGroup.OnCheckedChangeListener, SeekBar.OnSeekBarChangeListener {

    public AudioManager audioManager;
    public RadioGroup ringerModeGroup;
    public SeekBar ringVolumeBar, mediaVolumeBar;

    @Override
    public View a(LayoutInflater inflater, ViewGroup container,
                  Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_audio_manager, container, false);
        ringerModeGroup = view.findViewById(R.id.ringer_mode);
        ringVolumeBar = view.findViewById(R.id.ring_volume);
        mediaVolumeBar = view.findViewById(R.id.media_volume);

        // The group's buttons are in the order of the ringer mode values: silent, vibrate, normal.
        ringerModeGroup.check(ringerModeGroup.getChildAt(audioManager.getRingerMode()).getId());
        // Each bar's range is its stream's own maximum, so progress maps one to one onto the
        // volume index; a stream whose maximum is 7 gives a bar from 0 to 7.
        ringVolumeBar.setMax(audioManager.getStreamMaxVolume(AudioManager.STREAM_RING));
        ringVolumeBar.setProgress(audioManager.getStreamVolume(AudioManager.STREAM_RING));
        mediaVolumeBar.setMax(audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC));
        mediaVolumeBar.setProgress(audioManager.getStreamVolume(AudioManager.STREAM_MUSIC));

        // The listeners come after the initial check and progress calls; attached earlier, those
        // calls would fire them and write the same values back.
        ringerModeGroup.setOnCheckedChangeListener(this);
        ringVolumeBar.setOnSeekBarChangeListener(this);
        mediaVolumeBar.setOnSeekBarChangeListener(this);
        return view;
    }

    @Override
    public void a(Context context) {
        super.a(context);
        if (!(context instanceof OnFragmentInteractionListener)) {
            throw new RuntimeException(context.toString()
                    + " must implement OnFragmentInteractionListener");
        }
        audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        // The checked button's position is the mode. The first button gives 0, RINGER_MODE_SILENT,
        // and the third gives 2, RINGER_MODE_NORMAL.
        audioManager.setRingerMode(group.indexOfChild(group.findViewById(checkedId)));
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // Any bar other than ringVolumeBar counts as the media bar. fromUser is ignored, so later
        // changes made in code also set the volume. Flags 0 means no system volume panel and no
        // feedback sound.
        audioManager.setStreamVolume(seekBar == ringVolumeBar ? AudioManager.STREAM_RING
                : AudioManager.STREAM_MUSIC, progress, 0);
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
    }

    /**
     * Must be implemented by the context this fragment is attached to.
     */
    public interface OnFragmentInteractionListener {
    }
}
