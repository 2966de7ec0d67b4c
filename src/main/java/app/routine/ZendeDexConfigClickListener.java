/*
 * Click handler for the ZendeDex routine config screen. Code 0 saves the selected radio option,
 * and any other code finishes the activity. The selection is found by looking up the checked id
 * inside radioGroup; its text and its child position, as a string, go to
 * CommonUtils2.saveRoutineResult.
 */
package app.routine;

import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import kotlin.jvm.internal.Intrinsics;

import app.util2.CommonUtils2;

import com.samsung.accessory.hearablemgr.core.bixbyroutine.RoutineZendeDexConfigActivity;

public final class ZendeDexConfigClickListener implements View.OnClickListener {

    public final RoutineZendeDexConfigActivity activity;
    public final int action;

    public ZendeDexConfigClickListener(RoutineZendeDexConfigActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        RoutineZendeDexConfigActivity activity = this.activity;
        switch (this.action) {
            case 0:
                int i = RoutineZendeDexConfigActivity.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(activity, "this$0");

                View view2 = activity.radioGroup;
                Intrinsics.checkNotNull(view2);
                RadioGroup radioGroup = activity.radioGroup;
                Intrinsics.checkNotNull(radioGroup);
                // A checked id of -1 (nothing selected) makes this null, and the cast and getText
                // below then throw, so a button must be checked.
                View checkedRadioButton = view2.findViewById(radioGroup.getCheckedRadioButtonId());

                String checkedRadioText = ((RadioButton) checkedRadioButton).getText().toString();

                ViewGroup radioGroup2 = activity.radioGroup;

                Intrinsics.checkNotNull(radioGroup2);

                // The position counts all children of the group in layout order; for example, the
                // second child gives 1, saved as "1".
                int indexOfChild = radioGroup2.indexOfChild(checkedRadioButton);
                String checkedRadioIndex = String.valueOf(indexOfChild);
                CommonUtils2.saveRoutineResult(activity, checkedRadioText, checkedRadioIndex);
                break;
            default:
                int i2 = RoutineZendeDexConfigActivity.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(activity, "this$0");

                // Cancel finishes the activity without storing a result.
                activity.finish();
                break;
        }
    }
}
