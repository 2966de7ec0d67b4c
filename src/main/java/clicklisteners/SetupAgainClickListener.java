/*
 * Sends the result screen back to the instruction screen and closes itself. The user then goes
 * through the test steps again.
 */
package clicklisteners;

import android.content.Intent;
import android.view.View;

import com.samsung.accessory.hearablemgr.module.hearingadjust.activity.HearingInstructionActivity;
import com.samsung.accessory.hearablemgr.module.hearingadjust.activity.HearingResultActivity;

/** "Set up again" on the hearing test result: starts the test over from its instructions. */
public final class SetupAgainClickListener implements View.OnClickListener {
    public final HearingResultActivity activity;

    public SetupAgainClickListener(HearingResultActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        Intent intent = new Intent(activity, HearingInstructionActivity.class);
        // If the instruction screen is already in the task, the screens above it, including this
        // result, are cleared instead of a second copy being stacked.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        activity.startActivity(intent);
        // Removes the result screen even when no instruction screen was in the task for clear-top
        // to act on.
        activity.finish();
    }
}
