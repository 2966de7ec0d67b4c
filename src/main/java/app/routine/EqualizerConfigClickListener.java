/*
 * Click handler for the equalizer routine config screen: action 0 saves the checked radio choice,
 * and any other value closes the activity. Saving reads the activity's radioGroup, finds the
 * checked button by its id, and passes the button's label and its position among the group's
 * children, as a string, to CommonUtils2.saveRoutineResult.
 */
package app.routine;

import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import kotlin.jvm.internal.Intrinsics;

import app.util2.CommonUtils2;

import com.samsung.accessory.hearablemgr.core.bixbyroutine.RoutineEqualizerConfigActivity;

public final class EqualizerConfigClickListener implements View.OnClickListener {

    public final RoutineEqualizerConfigActivity activity;
    public final int action;

    public EqualizerConfigClickListener(RoutineEqualizerConfigActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        RoutineEqualizerConfigActivity activity = this.activity;

        switch (action) {
            case 0:
                int i = RoutineEqualizerConfigActivity.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(activity, "this$0");

                View view2 = activity.radioGroup;
                Intrinsics.checkNotNull(view2);
                RadioGroup radioGroup = activity.radioGroup;
                Intrinsics.checkNotNull(radioGroup);

                // getCheckedRadioButtonId returns -1 when nothing is checked, findViewById then
                // yields null and getText below throws, so one option must be checked before OK is
                // pressed.
                TextView checkedRadioButton = (RadioButton) view2.findViewById(radioGroup.getCheckedRadioButtonId());

                String checkedRadioText = checkedRadioButton.getText().toString();

                ViewGroup radioGroup2 = activity.radioGroup;

                Intrinsics.checkNotNull(radioGroup2);
                // indexOfChild counts every child of the group, so the saved value is the layout
                // position; for example, the third child is saved as "2".
                String checkedRadioIndex = String.valueOf(radioGroup2.indexOfChild(checkedRadioButton));
                CommonUtils2.saveRoutineResult(activity, checkedRadioText, checkedRadioIndex);
                break;
            default:
                int i2 = RoutineEqualizerConfigActivity.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // The cancel path closes the screen without saving anything.
                activity.finish();
                break;
        }
    }
}
