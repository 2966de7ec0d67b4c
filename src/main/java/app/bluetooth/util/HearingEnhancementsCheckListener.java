/*
 * Reacts to the two switches of the hearing enhancements screen: mode 0 handles the customize
 * ambient sound switch, and any other mode handles the noise control with one earbud switch. Each
 * branch acts only when the new state differs from the value stored in earbudStatus. It then
 * writes the new value there and schedules the matching updater on the activity. When a switch is
 * reverted with setChecked, this listener is called again with the stored value, and the
 * inequality check turns that call into a no-op.
 */
package app.bluetooth.util;

import android.content.Context;
import android.widget.CompoundButton;

import com.samsung.accessory.hearablemgr.Application;
import com.samsung.accessory.hearablemgr.module.mainmenu.HearingEnhancementsActivity;

import accessory.DeviceFeatures;
import app.galteto.analytics.Util;
import app.noise.NoiseControl;
import app.galteto.log.AppLog;
import logging.LogHelper;
import app.resources.StringRes;
import app.util.ParanUtil;

public final class HearingEnhancementsCheckListener implements CompoundButton.OnCheckedChangeListener {
    public final int mode;
    public final HearingEnhancementsActivity activity;

    public HearingEnhancementsCheckListener(HearingEnhancementsActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void onCheckedChanged(CompoundButton button, boolean isChecked) {
        HearingEnhancementsActivity activity = this.activity;
        switch (mode) {
            case 0:
                {
                    int code = HearingEnhancementsActivity.defaultCode;
                    AppLog.i("Paran_HearingEnhancementsActivity", "onClicked customizeAmbientSound : " + isChecked);
                    // During a call the switch is flipped back and a toast is shown. Turning the
                    // switch on while ambient sound is unavailable forces it off. Neither path
                    // changes earbudStatus.
                    if (isChecked != activity.earbudStatus.customizeAmbientSound) {
                        Util.sendEvent2("event0072", "271", null, isChecked ? "1" : "0");
                        if (DeviceFeatures.isCallActive()) {
                            // Revert the switch: the setting can't change during a call.
                            activity.customizeSoundSwitch.setChecked(!isChecked);
                            Context context = Application.instance;
                            ParanUtil.showToast(0, context, context.getString(StringRes.labs_toast_cant_change_during_calll));
                        } else if (isChecked && !NoiseControl.isAmbientAvailable(activity, true)) {
                            activity.customizeSoundSwitch.setChecked(false);
                        } else {
                            LogHelper.logBoolean("onClicked customizeAmbientSound : ", "Paran_HearingEnhancementsActivity", isChecked);
                            activity.earbudStatus.customizeAmbientSound = isChecked;
                            // A set balanceInitialized flag suppresses this one schedule and is
                            // then cleared, so the next change schedules normally.
                            if (!activity.balanceInitialized) {
                                activity.customizeSoundUpdater.schedule();
                            } else {
                                activity.balanceInitialized = false;
                            }
                            // The switches are refreshed only after earbudStatus holds the new
                            // value.
                            activity.refreshSwitches();
                        }
                    }
                    return;
                }
            default:
                if (isChecked != activity.earbudStatus.ancWithOneEarbud) {
                    LogHelper.logBoolean("onClicked noiseControlsWithOneEarbud : ", "Paran_HearingEnhancementsActivity", isChecked);
                    Util.sendEvent2("event0071", "271", null, isChecked ? "1" : "0");
                    // The status value is read from the switch itself rather than from isChecked.
                    Util.setStatusInt2(activity.oneEarbudNoiseSwitch.isChecked() ? 1 : 0, "SET0005");
                    activity.earbudStatus.ancWithOneEarbud = isChecked;
                    // The value is stored before scheduling, so the scheduled work sees the new
                    // state.
                    activity.selraNorUpdater.schedule();
                }
                return;
        }
    }
}
