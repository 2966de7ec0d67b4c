/*
 * Click listener for a settings row that forwards the tap to a switch, chosen by mode. Mode 0
 * clicks the clear-call-sound switch. Any other mode clicks the UHQ switch, but only when at least
 * timeoutMillis have passed since the time stored at the last UHQ confirmation.
 */
package app.soundeffect.click;

import android.util.Log;
import android.view.View;

import kotlin.jvm.internal.Intrinsics;
import com.samsung.accessory.hearablemgr.module.soundeffect.AdvancedSoundQualityActivity;

public final class UhqViewClickListener implements View.OnClickListener {
    public final int mode;
    public final AdvancedSoundQualityActivity activity;

    public UhqViewClickListener(AdvancedSoundQualityActivity advancedSoundQualityActivity, int i) {
        this.mode = i;
        this.activity = advancedSoundQualityActivity;
    }

    @Override
    public final void onClick(View view) {
        AdvancedSoundQualityActivity activity = this.activity;
        switch (this.mode) {
            case 0:
                int i = AdvancedSoundQualityActivity.defaultValue;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                View clearCallSoundSwitch = activity.clearCallSoundSwitch;
                Intrinsics.checkNotNull(clearCallSoundSwitch);
                // performClick runs the switch's own click handling, so a tap on the row behaves
                // like a tap on the switch.
                clearCallSoundSwitch.performClick();
                break;
            default:
                int i2 = AdvancedSoundQualityActivity.defaultValue;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // ignore clicks arriving too soon after the last UHQ change
                if (System.currentTimeMillis() - com.bumptech.glide.c_2.M("preference_last_uhq_clicked", 0L) < activity.timeoutMillis) {
                    // Example: with timeoutMillis 2000, a tap 1500 ms after the stored time only
                    // logs. When no time is stored, the default 0 lets the tap through.
                    Log.i(activity.logTag, "handleUHQChange delay 2s");
                } else {
                    View uhqSwitch = activity.uhqSwitch;
                    Intrinsics.checkNotNull(uhqSwitch);
                    uhqSwitch.performClick();
                }
                break;
        }
    }
}
