/*
 * Button handler for the UHQ confirmation dialog, tied to the activity. Mode 0 dismisses the
 * dialog and unchecks the UHQ switch without firing its listener. Any other mode confirms: it
 * sends an analytics event and stores the current time under "preference_last_uhq_clicked". It
 * then schedules a delayed handler message, shows the progress view in place of the switch and
 * enables the UHQ codec.
 */
package app.soundeffect.click;

import android.content.DialogInterface;
import android.os.Handler;
import android.util.Log;
import android.view.View;

import androidx.appcompat.widget.SwitchCompat;

import app.galteto.analytics.Util;
import app.util.ParanUtil;
import kotlin.jvm.internal.Intrinsics;
import com.samsung.accessory.hearablemgr.module.soundeffect.AdvancedSoundQualityActivity;

public final class UhqDialogClickListener implements DialogInterface.OnClickListener {
    public final int mode;
    public final AdvancedSoundQualityActivity activity;

    public UhqDialogClickListener(AdvancedSoundQualityActivity advancedSoundQualityActivity, int i) {
        this.mode = i;
        this.activity = advancedSoundQualityActivity;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        AdvancedSoundQualityActivity activity = this.activity;
        switch (this.mode) {
            case 0:
                int i2 = AdvancedSoundQualityActivity.defaultValue;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                dialogInterface.dismiss();
                SwitchCompat switchCompat = activity.uhqSwitch;
                Intrinsics.checkNotNull(switchCompat);
                // The listener is detached while the switch is unchecked so that the change is not
                // handled as a user toggle, and it is reattached afterwards.
                switchCompat.setOnCheckedChangeListener(null);
                SwitchCompat switchCompat2 = activity.uhqSwitch;
                Intrinsics.checkNotNull(switchCompat2);
                switchCompat2.setChecked(false);
                SwitchCompat switchCompat3 = activity.uhqSwitch;
                Intrinsics.checkNotNull(switchCompat3);
                switchCompat3.setOnCheckedChangeListener(activity.uhqSwitchListener);
                break;
            default:
                int i3 = AdvancedSoundQualityActivity.defaultValue;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                dialogInterface.dismiss();
                Util.sendEvent2("event0059", "SET302", 1L, null);
                // UhqViewClickListener reads this timestamp and ignores UHQ row taps that arrive
                // within timeoutMillis of it.
                com.bumptech.glide.c_2.w0("preference_last_uhq_clicked", System.currentTimeMillis());
                Handler handler = activity.handler;
                Intrinsics.checkNotNull(handler);
                // The message's what code is activity.delayMillis and its delay is
                // activity.timeoutMillis; the activity's handler decides what runs when it fires.
                handler.sendEmptyMessageDelayed(activity.delayMillis, activity.timeoutMillis);
                View view = activity.uhqProgress;
                Intrinsics.checkNotNull(view);
                // 0 is VISIBLE. The 4 used next is INVISIBLE, which hides the switch but keeps its
                // layout space.
                view.setVisibility(0);
                SwitchCompat switchCompat4 = activity.uhqSwitch;
                Intrinsics.checkNotNull(switchCompat4);
                switchCompat4.setVisibility(4);
                Log.i(activity.logTag, "clickTurnOff dialog UHQ true");
                // The codec is switched only after the UI shows progress and the timeout message
                // is queued.
                ParanUtil.setA2dpCodecUhqEnabled(true);
                break;
        }
    }
}
