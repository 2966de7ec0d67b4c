/*
 * Routes clicks on a SoundCraftDetailActivity's views by kind. Kind 0 opens the reset dialog, and
 * kinds 1 and 2 start the equalizer and spatial detail screens with the routine id and current
 * value. Kinds 3 and 5 pass the click on to the volume normalization or voice boost switch with
 * performClick, which toggles it and fires its own click listener. Kind 4 and any kind above 5
 * then read that switch's checked state and store it.
 */
package app.soundeffect.click;

import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.widget.CompoundButton;

import com.samsung.accessory.hearablemgr.Application;
import com.samsung.accessory.hearablemgr.module.soundeffect.SoundCraftDetailActivity;
import com.samsung.accessory.hearablemgr.module.soundeffect.SoundCraftEqualizerDetailActivity;
import com.samsung.accessory.hearablemgr.module.soundeffect.SoundCraftSpatialDetailActivity;

import routine.DelayedActivityAction;
import app.audio.SoundCraftRoutineUtils;
import app.galteto.analytics.Util;

public final class SoundCraftClickListener implements View.OnClickListener {
    // Selects which view this listener handles
    public final int kind;
    public final SoundCraftDetailActivity activity;

    public SoundCraftClickListener(SoundCraftDetailActivity soundCraftDetailActivity, int i) {
        this.kind = i;
        this.activity = soundCraftDetailActivity;
    }

    @Override  // android.view.View$OnClickListener
    public final void onClick(View view) {
        // Stays null when the activity has no routineInfo, so the equalizer extra is then a null
        // Integer.
        Integer equalizerPreset = null;
        SoundCraftDetailActivity activity = this.activity;
        switch (this.kind) {
            case 0: {
                activity.resetDialog(view);
                return;
            }
            case 1: {
                Log.i(activity.TAG, "layout Equalizer onClick");
                Class equalizerActivityClass = SoundCraftEqualizerDetailActivity.class;
                Intent equalizerIntent = new Intent(Application.instance, equalizerActivityClass);
                // routine_id is added even when routineId is null.
                equalizerIntent.putExtra("routine_id", activity.routineId);
                DelayedActivityAction routineInfo = activity.routineInfo;
                if (routineInfo != null) {
                    equalizerPreset = routineInfo.equalizer;
                }
                equalizerIntent.putExtra("routine_equalizer", equalizerPreset);
                activity.startActivity(equalizerIntent);
                return;
            }
            case 2: {
                Log.i(activity.TAG, "layout Spatial onClick");
                Class spatialActivityClass = SoundCraftSpatialDetailActivity.class;
                Intent spatialIntent = new Intent(Application.instance, spatialActivityClass);
                spatialIntent.putExtra("routine_id", activity.routineId);
                // Unlike the equalizer, the spatial value comes from the activity field
                // ixnoTroState, not from routineInfo.
                spatialIntent.putExtra("routine_spatial", activity.ixnoTroState);
                activity.startActivity(spatialIntent);
                return;
            }
            case 3: {
                CompoundButton normalizationSwitch = activity.volumeNormalizationSwitch;
                normalizationSwitch.performClick();
                return;
            }
            case 4: {
                Util.sendEvent2("event0053", "SET301", null, null);
                CompoundButton normalizationSwitch = activity.volumeNormalizationSwitch;
                // isChecked already reflects this click, since a CompoundButton toggles before it
                // calls its click listener.
                boolean checked = normalizationSwitch.isChecked();
                Log.i(activity.TAG, "handleVolumeNormalizationOnClicked: " + checked);
                // On sends onValue (1), off sends 0.
                int normalizationValue = checked ? activity.onValue : 0;
                // The in-memory routine info is updated even without a routineId, but the stored
                // routine is written only when routineId is non-null.
                DelayedActivityAction routineInfo = activity.routineInfo;
                if (routineInfo != null) {
                    routineInfo.loudnessNormalization = checked;
                }
                String routineId = activity.routineId;
                if (routineId != null) {
                    SoundCraftRoutineUtils.updateRoutineDetails2(routineId, "paran_loudness_normalization", normalizationValue);
                }
                return;
            }
            case 5: {
                CompoundButton voiceBoostSwitch = activity.voiceBoostSwitch;
                voiceBoostSwitch.performClick();
                return;
            }
            default: {
                Util.sendEvent2("event0052", "SET301", null, null);
                CompoundButton voiceBoostSwitch = activity.voiceBoostSwitch;
                // Kinds above 5 land here; unlike kind 4, nothing is saved to the routine
                // directly, and the state is handed to setVoiceBoostEnabled.
                activity.setVoiceBoostEnabled(voiceBoostSwitch.isChecked());
            }
        }
    }
}
