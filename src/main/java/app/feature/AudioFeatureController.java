/*
 * Backs four on/off settings in one class, chosen by the constructor's mode: 0 adaptive equalizer,
 * 1 loudness normalization, 2 ZendeDex, and any other value voice detect. getData reads the
 * current flag from Application.coreService.earBudsInfo. doAction writes the new flag there first,
 * then pushes it on through a device message, an effect call or a broadcast, and finally runs the
 * UI callback. setUiUpdateListener must be called before doAction, because doAction null-checks
 * the callback outside its try block and would otherwise throw. Failures inside each action are
 * caught and logged, so the callback still runs after them.
 */
package app.feature;

import app.core.BindRunnable;

import app.connection.DeviceManager;
import app.connection.SpatialSensorManagerImpl;

import app.message.SppMessage;

import kotlin.jvm.internal.Intrinsics;

import accessory.DeviceFeatures;

import app.wellavo.RegistrationChecker;

import android.content.Intent;

import com.bumptech.glide.c_2;
import com.bumptech.glide.d_2;

import app.earbuds.EarBudsInfo;

import app.galteto.analytics.Util;

import app.galteto.log.AppLog;

import app.bluetooth.util.ResolverUtilsKt;

import com.samsung.accessory.hearablemgr.Application;
import com.samsung.accessory.hearablemgr.module.mainmenu.ZendeDexActivity;

public final class AudioFeatureController implements FeatureController {

    /**
     * Fixed at construction and read by every switch, so one instance always acts as the same
     * setting; every value other than 0, 1 and 2 lands in the default branch.
     */
    public final int mode;
    /**
     * Stored by setUiUpdateListener and run at the end of every doAction branch; it stays null
     * until that setter has been called.
     */
    public BindRunnable uiCallback;

    public AudioFeatureController(int i) {
        this.mode = i;
    }

    @Override
    public final void setUiUpdateListener(BindRunnable bindRunnable) {
        // The branches differ only in the tag they log under; all of them store the same callback.
        switch (this.mode) {
            case 0:
                d_2.z("AdaptiveEqualizerController", "setOnUIUpdate()");
                this.uiCallback = bindRunnable;
                return;
            case 1:
                d_2.z("LoudneesNormalizationController", "setOnUIUpdate()");
                this.uiCallback = bindRunnable;
                return;
            case 2:
                d_2.z("ZendeDexController", "setOnUIUpdate()");
                this.uiCallback = bindRunnable;
                return;
            default:
                d_2.z("VoiceDetectController", "setOnUIUpdate()");
                this.uiCallback = bindRunnable;
                return;
        }
    }

    @Override
    public final Object getData() {
        // Each branch boxes a field of the shared earBudsInfo, so the value returned is whatever
        // was last stored in that field.
        switch (this.mode) {
            case 0:
                // adaptiveEqualizer is held as an int, so any non-zero value reads as on; doAction
                // only ever stores 1 or 0.
                return Boolean.valueOf(Application.coreService.earBudsInfo.adaptiveEqualizer != 0);
            case 1:
                return Boolean.valueOf(Application.coreService.earBudsInfo.loudnessNormalization);
            case 2:
                d_2.z("ZendeDexController", "getData() : " + Application.coreService.earBudsInfo.zendeDex);
                return Boolean.valueOf(Application.coreService.earBudsInfo.zendeDex);
            default:
                d_2.z("VoiceDetectController", "getData()");
                return Boolean.valueOf(Application.coreService.earBudsInfo.voiceDetect);
        }
    }

    @Override
    public final void doAction(Boolean bool, int i) {
        // The int index is only logged in every branch, and the Boolean alone decides the new
        // state; a null Boolean throws inside the try, is logged, and the callback still runs.
        switch (this.mode) {
            case 0:
                d_2.z("AdaptiveEqualizerController", "doAction() value : " + bool + ", index : " + i);
                try {
                    // True maps to 1 and false to 0, and the same int is stored and sent as the
                    // second message byte; for example, true produces SppMessage((byte) -38,
                    // (byte) 1).
                    int i2 = bool.booleanValue() ? 1 : 0;
                    DeviceManager deviceManager = Application.coreService;
                    EarBudsInfo earBudsInfo = deviceManager.earBudsInfo;
                    earBudsInfo.adaptiveEqualizer = i2;
                    deviceManager.sendMessage(new SppMessage((byte) -38, (byte) i2));
                    // The status string is derived from the field just written, so it reads "1"
                    // after enabling and "0" after disabling.
                    Util.setStatusString2("status0017", earBudsInfo.adaptiveEqualizer != 0 ? "1" : "0");
                } catch (Throwable th) {
                    d_2.B("AdaptiveEqualizerController", "doAction() : Exception : " + th);
                }
                BindRunnable bindRunnable = this.uiCallback;
                // Throws if setUiUpdateListener was never called; the check sits outside the try,
                // so the exception reaches the caller.
                Intrinsics.checkNotNull(bindRunnable);
                bindRunnable.run();
                return;
            case 1:
                d_2.z("LoudneesNormalizationController", "doAction() value : " + bool + ", index : " + i);
                try {
                    boolean zBooleanValue = bool.booleanValue();
                    EarBudsInfo earBudsInfo2 = Application.coreService.earBudsInfo;
                    // No device message is sent here. The flag goes to the local effect, is passed
                    // with its preference key to c_2.u0, is announced by an app broadcast, and is
                    // recorded as a status string.
                    earBudsInfo2.loudnessNormalization = zBooleanValue;
                    RegistrationChecker.setVolumeNormalizationEffect(zBooleanValue);
                    c_2.u0("preference_volume_normalization", bool);
                    DeviceFeatures.sendAppBroadcast(Application.instance, new Intent("com.samsung.accessory.hearablemgr.core.service.CoreService.ACTION_VOLUME_NORMALIZATION_UPDATED"));
                    Util.setStatusString2("status0016", earBudsInfo2.loudnessNormalization ? "1" : "0");
                } catch (Throwable th2) {
                    d_2.B("LoudneesNormalizationController", "doAction() : Exception : " + th2);
                }
                BindRunnable bindRunnable2 = this.uiCallback;
                Intrinsics.checkNotNull(bindRunnable2);
                bindRunnable2.run();
                return;
            case 2:
                d_2.z("ZendeDexController", "doAction() value : " + bool + ", index : " + i);
                try {
                    boolean zBooleanValue2 = bool.booleanValue();
                    Application.coreService.earBudsInfo.zendeDex = zBooleanValue2;
                    int currentState = ZendeDexActivity.INITIAL_STATE;
                    // The whole earBudsInfo, already holding the new zendeDex value, is sent
                    // before the sensor manager is looked up, so it goes out even if that lookup
                    // fails.
                    ResolverUtilsKt.sendEarBudsInfo(Application.coreService.earBudsInfo);
                    SpatialSensorManagerImpl spatialSensorManagerImpl = Application.coreService.getSpatialSensorManager();
                    // A missing spatial sensor manager raises an uninitialized-property exception,
                    // which the catch below logs; the broadcast is then skipped, but the UI
                    // callback still runs.
                    if (spatialSensorManagerImpl == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mSpatialSensorManagerImpl");
                        throw null;
                    }
                    AppLog.logDebug("Paran_SpatialSensorManagerImpl", "notifyZendeDexSettingUpdated() : " + zBooleanValue2);
                    Intent intent = new Intent("com.samsung.accessory.hearablemgr.core.service.SpatialSensorManager.ACTION_SPATIAL_AUDIO_SETTING_UPDATED");
                    intent.putExtra("extra_value", zBooleanValue2);
                    // The broadcast carries both the new setting and the current ixnoTro value,
                    // read through the sensor manager's service.
                    intent.putExtra("extra_head_tracking", spatialSensorManagerImpl.service.earBudsInfo.ixnoTro);
                    DeviceFeatures.sendAppBroadcast(Application.instance, intent);
                } catch (Throwable th3) {
                    d_2.B("ZendeDexController", "doAction() : Exception : " + th3);
                }
                BindRunnable bindRunnable3 = this.uiCallback;
                Intrinsics.checkNotNull(bindRunnable3);
                bindRunnable3.run();
                return;
            default:
                d_2.z("VoiceDetectController", "doAction() value : " + bool + ", index : " + i);
                try {
                    int i3 = bool.booleanValue() ? 1 : 0;
                    DeviceManager deviceManager2 = Application.coreService;
                    // voiceDetect is a boolean, so the 1/0 int is turned back into true/false for
                    // storage, while the int itself is sent and recorded as status.
                    deviceManager2.earBudsInfo.voiceDetect = i3 != 0;
                    deviceManager2.sendMessage(new SppMessage((byte) 122, (byte) i3));
                    Util.setStatusInt2(i3, "2382");
                } catch (Throwable th4) {
                    d_2.B("VoiceDetectController", "doAction() : Exception : " + th4);
                }
                BindRunnable bindRunnable4 = this.uiCallback;
                Intrinsics.checkNotNull(bindRunnable4);
                bindRunnable4.run();
                return;
        }
    }
}
