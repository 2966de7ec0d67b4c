/*
 * Handles the OK (code 0) and cancel (any other code) buttons of OnOffConfigActivity. OK saves a
 * display label and a value string, both derived from onButton alone; cancel finishes the
 * activity.
 */
package app.routine;

import app.resources.StringRes;

import android.view.View;
import android.widget.CompoundButton;

import kotlin.jvm.internal.Intrinsics;

import app.util2.CommonUtils2;

public final class OnOffConfigClickListener implements View.OnClickListener {

    public final OnOffConfigActivity activity;
    public final int action;

    public OnOffConfigClickListener(OnOffConfigActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                Intrinsics.checkNotNullParameter(activity, "this$0");

                CompoundButton radioButton = activity.onButton;
                Intrinsics.checkNotNull(radioButton);
                // Only onButton is checked: when neither button is checked, the result is the off
                // label with "false".
                int stringId = radioButton.isChecked() ? StringRes.routine_on : StringRes.routine_off;


                String str = activity.getString(stringId);
                Intrinsics.checkNotNull(str);

                CompoundButton radioButton2 = activity.onButton;
                Intrinsics.checkNotNull(radioButton2);
                // For example, with on checked, the routine_on text is saved together with "true".
                String str2 = radioButton2.isChecked() ? "true" : "false";

                // The label and the value come from two separate reads of the same button, so they
                // always agree.
                CommonUtils2.saveRoutineResult(activity, str, str2);
                break;
            default:
                Intrinsics.checkNotNullParameter(activity, "this$0");
                activity.finish();
                break;
        }
    }
}
