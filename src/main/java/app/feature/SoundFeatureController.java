/*
 * Drives four on/off settings chosen by the constructor's mode: 0 SelraNor, 1 game mode, 2 siren
 * detect, and any other value ambient sound during calls. SelraNor keeps its state through
 * CompanionAppCore's static accessors and is applied by DallaLinHolder.manager. The other three
 * read and write flags on Application.coreService.earBudsInfo and send a one-byte device message.
 * Every doAction branch ends by running the UI callback, so setUiUpdateListener must be called
 * first.
 */
package app.feature;

import app.core.BindRunnable;

import app.connection.DeviceManager;

import app.message.SppMessage;

import kotlin.jvm.internal.Intrinsics;

import com.bumptech.glide.d_2;

import app.audio2.CompanionAppCore;

import app.audio2.DallaLinHolder;

import app.earbuds.EarBudsInfo;

import app.galteto.analytics.Util;

import app.provider.DebugLog;

import com.samsung.accessory.hearablemgr.Application;

public final class SoundFeatureController implements FeatureController {

    /**
     * Selects the branch in every method; values outside 0 to 2 all share the default branch.
     */
    public final int mode;
    /**
     * Stored by setUiUpdateListener and needed by doAction, which null-checks it before running
     * it.
     */
    public BindRunnable uiCallback;

    public SoundFeatureController(int i) {
        this.mode = i;
    }

    @Override
    public final void setUiUpdateListener(BindRunnable bindRunnable) {
        switch (this.mode) {
            case 0:
                d_2.z("SelraNorController", "setOnUIUpdate()");
                this.uiCallback = bindRunnable;
                return;
            case 1:
                d_2.z("GameModeController", "setOnUIUpdate()");
                this.uiCallback = bindRunnable;
                return;
            case 2:
                d_2.z("SirenDetectController", "setOnUIUpdate()");
                this.uiCallback = bindRunnable;
                return;
            default:
                d_2.z("UseAmbientSoundDuringCallsController", "setOnUIUpdate()");
                this.uiCallback = bindRunnable;
                return;
        }
    }

    @Override
    public final Object getData() {
        switch (this.mode) {
            case 0:
                CompanionAppCore.getInstance().getClass();
                // Unlike the other modes, the value comes from CompanionAppCore's static getter,
                // not from earBudsInfo.
                return Boolean.valueOf(CompanionAppCore.getSelraNorOnOff());
            case 1:
                d_2.z("GameModeController", "getData()");
                return Boolean.valueOf(Application.coreService.earBudsInfo.gameMode);
            case 2:
                return Boolean.valueOf(Application.coreService.earBudsInfo.sirenDetect);
            default:
                return Boolean.valueOf(Application.coreService.earBudsInfo.ambientDuringCalls);
        }
    }

    @Override
    public final void doAction(Boolean bool, int i) {
        switch (this.mode) {
            case 0:
                d_2.z("SelraNorController", "doAction() value : " + bool + ", index : " + i);
                try {
                    boolean zBooleanValue = bool.booleanValue();
                    CompanionAppCore companionAppCore = CompanionAppCore.getInstance();
                    // The Boolean is unboxed twice: one copy goes to the static setter and the
                    // other to the manager, so both receive the same value.
                    boolean zBooleanValue2 = bool.booleanValue();
                    companionAppCore.getClass();
                    CompanionAppCore.setSelraNorOnOff(zBooleanValue2);
                    // Applying comes after storing, so a failure in applySelraNor leaves the
                    // stored value already changed; the catch logs it and the callback still runs.
                    DallaLinHolder.manager.applySelraNor(zBooleanValue);
                } catch (Throwable th) {
                    d_2.B("SelraNorController", "doAction() : Exception : " + th);
                }
                BindRunnable bindRunnable = this.uiCallback;
                Intrinsics.checkNotNull(bindRunnable);
                bindRunnable.run();
                return;
            case 1:
                // Unlike the other branches, the Boolean is unboxed before the try, so a null
                // value throws straight to the caller and the UI callback is not run.
                boolean zBooleanValue3 = bool.booleanValue();
                d_2.z("GameModeController", "doAction()");
                d_2.z("GameModeController", "checked : " + bool);
                d_2.z("GameModeController", "index : " + i);
                try {
                    DeviceManager deviceManager = Application.coreService;
                    EarBudsInfo earBudsInfo = deviceManager.earBudsInfo;
                    earBudsInfo.gameMode = zBooleanValue3;
                    // Here the status is recorded before the device message, and the message byte
                    // is rebuilt from the stored field: true gives (byte) 1, false gives (byte) 0.
                    Util.setStatusString2("2339", zBooleanValue3 ? "1" : "0");
                    deviceManager.sendMessage(new SppMessage((byte) -123, earBudsInfo.gameMode ? (byte) 1 : (byte) 0));
                } catch (Throwable th2) {
                    // Errors in this branch are logged through DebugLog.logError instead of the
                    // logger the other branches use.
                    DebugLog.logError("doAction() : Exception : ", "GameModeController", th2);
                }
                BindRunnable bindRunnable2 = this.uiCallback;
                Intrinsics.checkNotNull(bindRunnable2);
                bindRunnable2.run();
                return;
            case 2:
                d_2.z("SirenDetectController", "doAction() value : " + bool + ", index : " + i);
                try {
                    int i2 = bool.booleanValue() ? 1 : 0;
                    DeviceManager deviceManager2 = Application.coreService;
                    // The 1/0 int is stored as a boolean and sent unchanged as the payload byte;
                    // no status is recorded here.
                    deviceManager2.earBudsInfo.sirenDetect = i2 != 0;
                    deviceManager2.sendMessage(new SppMessage((byte) -34, (byte) i2));
                } catch (Throwable th3) {
                    d_2.B("SirenDetectController", "doAction() : Exception : " + th3);
                }
                BindRunnable bindRunnable3 = this.uiCallback;
                Intrinsics.checkNotNull(bindRunnable3);
                bindRunnable3.run();
                return;
            default:
                d_2.z("UseAmbientSoundDuringCallsController", "doAction() value : " + bool + ", index : " + i);
                try {
                    int i3 = bool.booleanValue() ? 1 : 0;
                    DeviceManager deviceManager3 = Application.coreService;
                    // Follows the siren-detect pattern, with its own message id.
                    deviceManager3.earBudsInfo.ambientDuringCalls = i3 != 0;
                    deviceManager3.sendMessage(new SppMessage((byte) -117, (byte) i3));
                } catch (Throwable th4) {
                    d_2.B("UseAmbientSoundDuringCallsController", "doAction() : Exception : " + th4);
                }
                BindRunnable bindRunnable4 = this.uiCallback;
                Intrinsics.checkNotNull(bindRunnable4);
                bindRunnable4.run();
                return;
        }
    }
}
