/*
 * Handles clicks for the adaptive EQ and adaptive volume rows. Actions 0 and 2 forward the click
 * to adaptiveEqModeSwitch or adaptiveVolumeSwitch. Action 1 and every other value read that switch
 * and send an analytics event. They then store the state in the activity's settings, send a
 * MsgNoiseControl with a command byte and the state as 1 or 0 to the core service, and record a
 * status. All branches first require a non-null clicked view.
 */
package app.soundeffect.click;

import app.earbuds.EarBudsInfo;
import app.galteto.analytics.Util;
import app.message.MsgNoiseControl;

import android.util.Log;
import android.view.View;
import android.widget.CompoundButton;

import com.samsung.accessory.hearablemgr.Application;
import com.samsung.accessory.hearablemgr.module.soundeffect.SoundEffectActivity;

public final class SoundEffectSwitchClickListener implements View.OnClickListener {

    /**
     * Values 0 and 2 forward clicks, 1 handles adaptive EQ, and any other value handles adaptive
     * volume.
     */
    public final int actionId;
    public final SoundEffectActivity activity;

    public SoundEffectSwitchClickListener(SoundEffectActivity soundEffectActivity, int i) {
        this.actionId = i;
        this.activity = soundEffectActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.actionId) {
            case 0: {
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(view, "v");
                SoundEffectActivity soundEffectActivity = this.activity;
                CompoundButton adaptiveEqModeSwitch = soundEffectActivity.adaptiveEqModeSwitch;
                kotlin.jvm.internal.Intrinsics.checkNotNull(adaptiveEqModeSwitch);
                // performClick runs the switch's own listener, so the handling happens wherever
                // that listener leads.
                adaptiveEqModeSwitch.performClick();
                return;
            }
            case 1: {
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(view, "v");
                SoundEffectActivity soundEffectActivity = this.activity;
                CompoundButton adaptiveEqModeSwitch = soundEffectActivity.adaptiveEqModeSwitch;
                kotlin.jvm.internal.Intrinsics.checkNotNull(adaptiveEqModeSwitch);
                boolean isChecked = adaptiveEqModeSwitch.isChecked();
                Util.sendEvent2("event0054", "SET301", null, null);
                Log.i(soundEffectActivity.logTag, "onClick Adaptive eq mode and send msg : value = " + isChecked);
                EarBudsInfo earBudsInfo = soundEffectActivity.soundEffectSettings;
                kotlin.jvm.internal.Intrinsics.checkNotNull(earBudsInfo);
                // Stored as an int, 1 for on and 0 for off, before the message goes out.
                earBudsInfo.adaptiveEqMode = isChecked ? 1 : 0;
                // Both bytes depend only on the branch and the switch: -38 for adaptive EQ
                // (adaptive volume uses -39) and 1 or 0 for the state.
                Application.coreService.sendMessage(new MsgNoiseControl((byte) -38, (byte) (isChecked ? 1 : 0)));
                EarBudsInfo statusSettings = soundEffectActivity.soundEffectSettings;
                kotlin.jvm.internal.Intrinsics.checkNotNull(statusSettings);
                // Any nonzero mode reports "1", so the status matches isChecked.
                Util.setStatusString2("status0017", statusSettings.adaptiveEqMode == 0 ? "0" : "1");
                return;
            }
            case 2: {
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(view, "v");
                SoundEffectActivity soundEffectActivity = this.activity;
                CompoundButton adaptiveVolumeSwitch = soundEffectActivity.adaptiveVolumeSwitch;
                kotlin.jvm.internal.Intrinsics.checkNotNull(adaptiveVolumeSwitch);
                // Same forwarding as action 0, for the adaptive volume switch.
                adaptiveVolumeSwitch.performClick();
                return;
            }
            default: {
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(view, "v");
                SoundEffectActivity soundEffectActivity = this.activity;
                CompoundButton adaptiveVolumeSwitch = soundEffectActivity.adaptiveVolumeSwitch;
                kotlin.jvm.internal.Intrinsics.checkNotNull(adaptiveVolumeSwitch);
                boolean isChecked = adaptiveVolumeSwitch.isChecked();
                Util.sendEvent2("event0055", "SET301", null, null);
                Log.i(soundEffectActivity.logTag, "onClick mSwitchAdaptiveVolume: " + isChecked);
                // Unlike the adaptive EQ branch, the message is sent before the settings object is
                // updated.
                Application.coreService.sendMessage(new MsgNoiseControl((byte) -39, (byte) (isChecked ? 1 : 0)));
                EarBudsInfo earBudsInfo = soundEffectActivity.soundEffectSettings;
                kotlin.jvm.internal.Intrinsics.checkNotNull(earBudsInfo);
                earBudsInfo.adaptiveVolume = isChecked;
                EarBudsInfo statusSettings = soundEffectActivity.soundEffectSettings;
                kotlin.jvm.internal.Intrinsics.checkNotNull(statusSettings);
                // Read back from the field set just above, so "1" means on and "0" means off.
                Util.setStatusString2("status0018", !statusSettings.adaptiveVolume ? "0" : "1");
                return;
            }
        }
    }
}
