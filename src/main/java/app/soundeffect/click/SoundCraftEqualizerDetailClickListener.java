/*
 * Handles clicks on the equalizer detail screen, with one listener per action whose actionId picks
 * the branch. Action 0 reads which radio button is checked and logs its position. When the
 * activity holds a routine id, it stores that position in the routine under "paran_equalizer",
 * then closes the screen. Any other action only closes the screen. The activity supplies the radio
 * group, the log tag and the routine id, and they are read at click time.
 */
package app.soundeffect.click;

import app.audio.AudioRegistry;
import app.audio.SoundCraftRoutineUtils;
import app.galteto.logutil.LogUtil;

import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.samsung.accessory.hearablemgr.module.soundeffect.SoundCraftEqualizerDetailActivity;

import java.util.HashMap;

public final class SoundCraftEqualizerDetailClickListener implements View.OnClickListener {

    /**
     * Branch selector for onClick: 0 saves and then closes, and every other value just closes.
     */
    public final int actionId;
    public final SoundCraftEqualizerDetailActivity activity;

    public SoundCraftEqualizerDetailClickListener(SoundCraftEqualizerDetailActivity soundCraftEqualizerDetailActivity, int i) {
        this.actionId = i;
        this.activity = soundCraftEqualizerDetailActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.actionId;
        SoundCraftEqualizerDetailActivity soundCraftEqualizerDetailActivity = this.activity;
        switch (i) {
            case 0: {
                int defaultEqualizer = SoundCraftEqualizerDetailActivity.DEFAULT_EQUALIZER;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(soundCraftEqualizerDetailActivity, "this$0");
                ViewGroup radioGroupView = soundCraftEqualizerDetailActivity.radioGroup;
                kotlin.jvm.internal.Intrinsics.checkNotNull(radioGroupView);
                RadioGroup radioGroup = soundCraftEqualizerDetailActivity.radioGroup;
                kotlin.jvm.internal.Intrinsics.checkNotNull(radioGroup);
                TextView textView = (RadioButton) radioGroupView.findViewById(radioGroup.getCheckedRadioButtonId());
                textView.getText().toString();
                ViewGroup parent = soundCraftEqualizerDetailActivity.radioGroup;
                kotlin.jvm.internal.Intrinsics.checkNotNull(parent);
                // The saved value is the checked button's position among all children of the
                // group, not its view id; with three buttons and the third one checked, this gives
                // 2.
                int indexOfChild = parent.indexOfChild(textView);
                Log.i(soundCraftEqualizerDetailActivity.logTag, LogUtil.append(indexOfChild, "saveCurrentEqualizer "));
                String routineId = soundCraftEqualizerDetailActivity.routineId;
                // Without a routine id nothing is saved, but the screen still closes below.
                if (routineId != null) {
                    HashMap routineMap = AudioRegistry.cache;
                    SoundCraftRoutineUtils.updateRoutineDetails2(routineId, "paran_equalizer", indexOfChild);
                }
                soundCraftEqualizerDetailActivity.finish();
                return;
            }
            default: {
                int defaultEqualizer = SoundCraftEqualizerDetailActivity.DEFAULT_EQUALIZER;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(soundCraftEqualizerDetailActivity, "this$0");
                // Closes without touching the routine, so whatever selection was stored before
                // stays in place.
                soundCraftEqualizerDetailActivity.finish();
                return;
            }
        }
    }
}
