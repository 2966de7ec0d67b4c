/*
 * Click handler for the noise control routine config screen. Action 0 stores the checked radio
 * option, and every other action finishes the activity. The stored pair is the checked button's
 * text and its child index in radioGroup, turned into a string and handed to
 * CommonUtils2.saveRoutineResult.
 */
package app.routine;

import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import kotlin.jvm.internal.Intrinsics;

import app.util2.CommonUtils2;

import com.samsung.accessory.hearablemgr.core.bixbyroutine.RoutineNoiseControlConfigActivity;

public final class NoiseControlConfigClickListener implements View.OnClickListener {

    public final RoutineNoiseControlConfigActivity activity;
    public final int action;

    public NoiseControlConfigClickListener(RoutineNoiseControlConfigActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        RoutineNoiseControlConfigActivity activity = this.activity;
        switch (this.action) {
            case 0:
                int i = RoutineNoiseControlConfigActivity.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(activity, "this$0");

                View view2 = activity.radioGroup;
                Intrinsics.checkNotNull(view2);
                RadioGroup radioGroup = activity.radioGroup;
                Intrinsics.checkNotNull(radioGroup);

                // With no option checked the id is -1, so the lookup returns null and reading its
                // text throws. Saving therefore depends on a preselected or user-checked button.
                TextView checkedRadioButton = (RadioButton) view2.findViewById(radioGroup.getCheckedRadioButtonId());
                String checkedRadioText = checkedRadioButton.getText().toString();

                ViewGroup radioGroup2 = activity.radioGroup;

                Intrinsics.checkNotNull(radioGroup2);

                // The index is the position among all children of the group; for example, the
                // first button gives "0".
                String checkedRadioIndex = String.valueOf(radioGroup2.indexOfChild(checkedRadioButton));
                CommonUtils2.saveRoutineResult(activity, checkedRadioText, checkedRadioIndex);
                break;
            default:
                int i2 = RoutineNoiseControlConfigActivity.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(activity, "this$0");

                // Cancel only finishes the activity; no routine result is saved.
                activity.finish();
                break;
        }
    }
}
