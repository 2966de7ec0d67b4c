/*
 * Runnable bodies for the hearing enhancements screen, with mode choosing which work runs. Mode 0
 * applies search highlight feedback for the intent that opened the activity. Mode 1 sends the
 * ambient sound tuning held in earbudStatus to the core service and may switch ambient sound on.
 * Any other mode sends the one-earbud noise control setting and broadcasts that it changed. Each
 * reads the activity's earbudStatus when it runs, not when it was created.
 */
package app.bluetooth.util;

import android.util.Log;

import com.samsung.accessory.hearablemgr.Application;
import com.samsung.accessory.hearablemgr.module.mainmenu.HearingEnhancementsActivity;

import app.gartetix.BroadcastSender;
import app.noise.NoiseControl;
import app.earbuds.EarBudsInfo;
import app.galteto.logutil.LogUtil;
import app.message.MsgSetEnabledD;
import app.message.SetTuningMsg;
import app.broadcast.SearchUtil;

public final class HearingEnhancementsTask implements Runnable {
    public final int mode;
    public final HearingEnhancementsActivity activity;

    public HearingEnhancementsTask(HearingEnhancementsActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void run() {
        HearingEnhancementsActivity activity = this.activity;
        switch (mode) {
            case 0:
                {
                    int code = HearingEnhancementsActivity.defaultCode;
                    SearchUtil.performHighlightFeedback(activity, activity.getIntent());
                    return;
                }
            case 1:
                {
                    int code = HearingEnhancementsActivity.defaultCode;
                    LogUtil.appendAndLog(new StringBuilder("actionBufferForCustomizeSound customizeSound: ").append(activity.earbudStatus.customizeAmbientSound)
                            .append(" ambientLevelLeft: ").append(activity.earbudStatus.ambientLevelLeft).append(" ambientLevelRight: ").append(activity.earbudStatus.ambientLevelRight)
                            .append(" boostSoundComing: ").append(activity.earbudStatus.boostSoundComing).append(" noiseReduction: ").append(activity.earbudStatus.noiseReduction)
                            .append(" noiseReductionLevel: "), activity.earbudStatus.noiseReductionLevel, "Paran_HearingEnhancementsActivity");
                    EarBudsInfo status = activity.earbudStatus;
                    // All six tuning values are sent in one message, so the earbuds receive the
                    // full set even if only one value changed.
                    Application.coreService.sendMessage(new SetTuningMsg(status.customizeAmbientSound, status.ambientLevelLeft, status.ambientLevelRight,
                            status.boostSoundComing, status.noiseReduction, status.noiseReductionLevel));
                    // Ambient sound is switched on only when customize is on, noiseControls is not
                    // 2 and ambient is available. isAmbientAvailable gets false here, while the
                    // check listener passes true.
                    if (activity.earbudStatus.customizeAmbientSound) {
                        Log.i("Paran_HearingEnhancementsActivity", "actionBufferForCustomizeSound 1");
                        if (activity.earbudStatus.noiseControls != 2) {
                            Log.i("Paran_HearingEnhancementsActivity", "actionBufferForCustomizeSound 2");
                            if (NoiseControl.isAmbientAvailable(activity, false)) {
                                Log.i("Paran_HearingEnhancementsActivity", "actionBufferForCustomizeSound set ambient");
                                NoiseControl.setAmbientSound(activity, true);
                            }
                        }
                    }
                    return;
                }
            default:
                // A set balanceInitialized flag skips exactly one send and is then cleared. The
                // broadcast below goes out either way.
                if (!activity.balanceInitialized) {
                    Application.coreService.sendMessage(new MsgSetEnabledD(activity.earbudStatus.ancWithOneEarbud));
                } else {
                    activity.balanceInitialized = false;
                }
                // The update broadcast is sent through the application context, so it still goes
                // out when the message send was skipped.
                BroadcastSender.send("com.samsung.accessory.hearablemgr.core.service.CoreService.ACTION_MSG_ID_ONE_EARBUD_NOISE_CONTROL_UPDATED",
                        Application.instance);
                return;
        }
    }
}
