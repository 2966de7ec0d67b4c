/*
 * Handles clicks on the spatial audio detail screen, with actionId picking the branch. Action 0
 * takes the position of the checked radio button and logs it. When the activity holds a routine
 * id, it stores that position in the routine under "paran_spatial_audio", then closes the screen.
 * Any other action closes the screen without saving anything. The radio group, log tag, routine id
 * and spatialState all come from the activity and are read at click time.
 */
package app.soundeffect.click;

import app.audio.AudioRegistry;
import app.audio.SoundCraftRoutineUtils;
import app.galteto.logutil.LogUtil;
import app.galteto.text.StringUtil;

import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.samsung.accessory.hearablemgr.module.soundeffect.SoundCraftSpatialDetailActivity;

import java.util.HashMap;

public final class SoundCraftSpatialDetailClickListener implements View.OnClickListener {

    /**
     * Branch selector: 0 saves the choice, and any other value discards it.
     */
    public final int actionId;
    public final SoundCraftSpatialDetailActivity activity;

    public SoundCraftSpatialDetailClickListener(SoundCraftSpatialDetailActivity soundCraftSpatialDetailActivity, int i) {
        this.actionId = i;
        this.activity = soundCraftSpatialDetailActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.actionId;
        SoundCraftSpatialDetailActivity soundCraftSpatialDetailActivity = this.activity;
        switch (i) {
            case 0: {
                int defaultSpatial = SoundCraftSpatialDetailActivity.DEFAULT_SPATIAL;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(soundCraftSpatialDetailActivity, "this$0");
                ViewGroup radioGroupView = soundCraftSpatialDetailActivity.radioGroup;
                kotlin.jvm.internal.Intrinsics.checkNotNull(radioGroupView);
                RadioGroup radioGroup = soundCraftSpatialDetailActivity.radioGroup;
                kotlin.jvm.internal.Intrinsics.checkNotNull(radioGroup);
                TextView textView = (RadioButton) radioGroupView.findViewById(radioGroup.getCheckedRadioButtonId());
                textView.getText().toString();
                ViewGroup parent = soundCraftSpatialDetailActivity.radioGroup;
                kotlin.jvm.internal.Intrinsics.checkNotNull(parent);
                // Position among all children of the group, so the first child yields 0, which is
                // the value the head-tracking check below looks for.
                int indexOfChild = parent.indexOfChild(textView);
                // Fetched once here because both log calls in this branch use it.
                String logTag = soundCraftSpatialDetailActivity.logTag;
                Log.i(logTag, LogUtil.append(indexOfChild, "saveCurrentSpatial "));
                String routineId = soundCraftSpatialDetailActivity.routineId;
                // With a null routine id neither the routine nor the head-tracking preference is
                // written, and the screen still closes.
                if (routineId != null) {
                    HashMap routineMap = AudioRegistry.cache;
                    SoundCraftRoutineUtils.updateRoutineDetails2(routineId, "paran_spatial_audio", indexOfChild);
                    // The head-tracking preference is keyed per routine, for example
                    // "preference_sound_craft_ixnoTro_" + routineId. It is set to TRUE only
                    // when spatialState is 2 and the first child is chosen. This code never clears
                    // it.
                    if (soundCraftSpatialDetailActivity.spatialState == 2 && indexOfChild == 0) {
                        Log.i(logTag, "get SOUND_CRAFT_IXNOTRO true");
                        com.bumptech.glide.c_2.u0(StringUtil.concat("preference_sound_craft_ixnoTro_", soundCraftSpatialDetailActivity.routineId), Boolean.TRUE);
                    }
                }
                // Runs after both writes, on every path through action 0.
                soundCraftSpatialDetailActivity.finish();
                return;
            }
            default: {
                int defaultSpatial = SoundCraftSpatialDetailActivity.DEFAULT_SPATIAL;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(soundCraftSpatialDetailActivity, "this$0");
                // Leaves the routine and the head-tracking preference as they were.
                soundCraftSpatialDetailActivity.finish();
                return;
            }
        }
    }
}
