/*
 * Handles three on/off settings chosen by the constructor's mode: 0 customize sound, 1 pause
 * media, and any other value switch calls to phone. getData returns the matching flag from
 * Application.coreService.earBudsInfo. doAction stores the new flag, sends it to the device,
 * records analytics where the branch does so, and runs the UI callback. setUiUpdateListener has to
 * be called first, since each branch null-checks the callback outside its try. Two branches can
 * return early, and those returns skip the callback as well.
 */
package app.feature;

import app.core.BindRunnable;

import app.connection.DeviceManager;

import app.message.SppMessage;

import app.message.SetTuningMsg;

import kotlin.jvm.internal.Intrinsics;

import accessory.DeviceFeatures;

import app.earbuds.EarBudsInfo;

import app.galteto.analytics.Util;

import com.bumptech.glide.d_2;

import com.samsung.accessory.hearablemgr.Application;
import com.samsung.accessory.hearablemgr.core.bigdata.SA;
import com.samsung.accessory.hearablemgr.core.bigdata.SA;

public final class CallFeatureController implements FeatureController {

    /**
     * Fixed at construction and read by every switch; 0 and 1 pick their own branches, and every
     * other value shares the default.
     */
    public final int mode;
    /**
     * Run after each completed doAction; it stays null until setUiUpdateListener stores it.
     */
    public BindRunnable uiCallback;

    public CallFeatureController(int i) {
        this.mode = i;
    }

    @Override
    public final void setUiUpdateListener(BindRunnable bindRunnable) {
        switch (this.mode) {
            case 0:
                d_2.z("CustomizeSoundController", "setOnUIUpdate()");
                this.uiCallback = bindRunnable;
                return;
            case 1:
                d_2.z("PauseMediaController", "setOnUIUpdate()");
                this.uiCallback = bindRunnable;
                return;
            default:
                d_2.z("SwitchCallsToPhoneController", "setOnUIUpdate()");
                this.uiCallback = bindRunnable;
                return;
        }
    }

    @Override
    public final Object getData() {
        switch (this.mode) {
            case 0:
                d_2.z("CustomizeSoundController", "getData() : " + Application.coreService.earBudsInfo.customizeSound);
                return Boolean.valueOf(Application.coreService.earBudsInfo.customizeSound);
            case 1:
                return Boolean.valueOf(Application.coreService.earBudsInfo.pauseMedia);
            default:
                return Boolean.valueOf(Application.coreService.earBudsInfo.switchCallsToPhone);
        }
    }

    @Override
    public final void doAction(Boolean bool, int i) {
        // The int argument is only logged, and the Boolean decides the new state; a null Boolean
        // throws inside the try and is logged.
        switch (this.mode) {
            case 0:
                d_2.z("CustomizeSoundController", "doAction() value : " + bool + ", index : " + i);
                try {
                    boolean zBooleanValue = bool.booleanValue();
                    DeviceManager deviceManager = Application.coreService;
                    EarBudsInfo earBudsInfo = deviceManager.earBudsInfo;
                    // Asking for the value already stored returns at once: no message is sent and
                    // the UI callback is not run.
                    if (zBooleanValue == earBudsInfo.customizeSound) {
                        return;
                    }
                    earBudsInfo.customizeSound = zBooleanValue;
                    // SetTuningMsg carries the whole tuning set, so the current ambient levels,
                    // boost and noise reduction values are resent unchanged together with the new
                    // customizeSound flag.
                    deviceManager.sendMessage(new SetTuningMsg(zBooleanValue, earBudsInfo.ambientLevelLeft, earBudsInfo.ambientLevelRight, earBudsInfo.boostSoundComing, earBudsInfo.noiseReduction, earBudsInfo.noiseReductionLevel));
                } catch (Throwable th) {
                    d_2.B("CustomizeSoundController", "doAction() : Exception : " + th);
                }
                BindRunnable bindRunnable = this.uiCallback;
                // Throws if no listener was set; the check is outside the try, so the caller sees
                // the exception.
                Intrinsics.checkNotNull(bindRunnable);
                bindRunnable.run();
                return;
            case 1:
                d_2.z("PauseMediaController", "doAction() value : " + bool + ", index : " + i);
                try {
                    int i2 = bool.booleanValue() ? 1 : 0;
                    DeviceManager deviceManager2 = Application.coreService;
                    EarBudsInfo earBudsInfo2 = deviceManager2.earBudsInfo;
                    // The flag is stored as a boolean, while the same 1/0 int becomes the message
                    // payload; the status value is then taken back from the stored field.
                    earBudsInfo2.pauseMedia = i2 != 0;
                    deviceManager2.sendMessage(new SppMessage((byte) 108, (byte) i2));
                    Util.setStatusInt2(earBudsInfo2.pauseMedia ? 1 : 0, SA.Status.IN_EAR_DETECTION_MEDIA_STATUS);
                } catch (Throwable th2) {
                    d_2.B("PauseMediaController", "doAction() : Exception : " + th2);
                }
                BindRunnable bindRunnable2 = this.uiCallback;
                Intrinsics.checkNotNull(bindRunnable2);
                bindRunnable2.run();
                return;
            default:
                d_2.z("SwitchCallsToPhoneController", "doAction() value : " + bool + ", index : " + i);
                try {
                    int i3 = bool.booleanValue() ? 1 : 0;
                    // Only turning the setting on is gated. If switching to the phone is not
                    // allowed, the method returns without storing, sending or running the
                    // callback; turning it off always proceeds.
                    if (i3 != 0 && !DeviceFeatures.isSwitchToPhoneAllowed()) {
                        return;
                    } else {
                        DeviceManager deviceManager3 = Application.coreService;
                        deviceManager3.earBudsInfo.switchCallsToPhone = i3 != 0;
                        // the message carries the inverted switch value
                        deviceManager3.sendMessage(new SppMessage((byte) 110, (byte) (i3 ^ 1)));
                        Util.setStatusInt2(i3, SA.Status.IN_EAR_DETECTION_STATUS);
                        // The event label is "b" when enabling and "a" when disabling, in step
                        // with the status value above.
                        Util.sendEvent2(SA.Event.IN_EAR_DETECTION_SWITCH, "SRCH01", null, i3 != 0 ? "b" : "a");
                    }
                } catch (Throwable th3) {
                    d_2.B("SwitchCallsToPhoneController", "doAction() : Exception : " + th3);
                }
                BindRunnable bindRunnable3 = this.uiCallback;
                Intrinsics.checkNotNull(bindRunnable3);
                bindRunnable3.run();
                return;
        }
    }
}
