/*
 * Serves three on/off settings chosen by the constructor's mode: 0 boost voice, 1 noise controls
 * with one earbud, and any other value super wide band speech. The first two keep their flag in
 * Application.coreService.earBudsInfo and spread changes through effect calls, a device message
 * and app broadcasts. The third reads and sets the SWB state directly on the Bluetooth headset
 * proxy. Each doAction branch that finishes runs the UI callback, which setUiUpdateListener must
 * have stored beforehand.
 */
package app.feature;

import app.core.BindRunnable;

import app.connection.DeviceManager;

import app.message.MsgSetEnabledD;

import kotlin.jvm.internal.Intrinsics;

import accessory.DeviceFeatures;

import app.wellavo.RegistrationChecker;

import android.bluetooth.BluetoothHeadset;
import android.content.Context;
import android.content.Intent;

import com.bumptech.glide.c_2;
import com.bumptech.glide.d_2;

import app.util.ParanUtil;

import app.resources.StringRes;

import app.bluetooth.HeadsetSwbCodecMenu;

import app.earbuds.EarBudsInfo;

import app.galteto.analytics.Util;

import com.samsung.accessory.hearablemgr.Application;

public final class VoiceFeatureController implements FeatureController {

    /**
     * Fixed at construction and read by every switch; 0 and 1 pick their own branches, and every
     * other value shares the default.
     */
    public final int mode;
    /**
     * Null until setUiUpdateListener is called; doAction null-checks it before running it.
     */
    public BindRunnable uiCallback;

    public VoiceFeatureController(int i) {
        this.mode = i;
    }

    @Override
    public final void setUiUpdateListener(BindRunnable bindRunnable) {
        switch (this.mode) {
            case 0:
                d_2.z("BoostVoiceController", "setOnUIUpdate()");
                this.uiCallback = bindRunnable;
                return;
            case 1:
                d_2.z("NoiseControlsWithOneEarbudController", "setOnUIUpdate()");
                this.uiCallback = bindRunnable;
                return;
            default:
                d_2.z("SuperWideBandSpeechController", "setOnUIUpdate()");
                this.uiCallback = bindRunnable;
                return;
        }
    }

    @Override
    public final Object getData() {
        switch (this.mode) {
            case 0:
                return Boolean.valueOf(Application.coreService.earBudsInfo.voiceBoost);
            case 1:
                d_2.z("NoiseControlsWithOneEarbudController", "getData() : " + Application.coreService.earBudsInfo.oneEarbudNoiseControl);
                return Boolean.valueOf(Application.coreService.earBudsInfo.oneEarbudNoiseControl);
            default:
                d_2.z("SuperWideBandSpeechController", "getData()");
                // Without a headset proxy the setting reads as off instead of failing.
                BluetoothHeadset headset = Application.bluetoothManager.headset;
                return Boolean.valueOf(headset != null ? HeadsetSwbCodecMenu.isSwbEnabled(headset) : false);
        }
    }

    @Override
    public final void doAction(Boolean bool, int i) {
        // The int index is only logged; a null Boolean fails inside the try and is logged, and the
        // branch continues to the callback unless it returned early.
        switch (this.mode) {
            case 0:
                d_2.z("BoostVoiceController", "doAction() value : " + bool + ", index : " + i);
                try {
                    boolean zBooleanValue = bool.booleanValue();
                    EarBudsInfo earBudsInfo = Application.coreService.earBudsInfo;
                    // The flag is stored first, then passed to the local effect, handed to c_2.u0
                    // under its preference key, broadcast, and recorded as a "1"/"0" status; no
                    // device message is sent.
                    earBudsInfo.voiceBoost = zBooleanValue;
                    RegistrationChecker.setVoiceBoostEffect(zBooleanValue);
                    c_2.u0("preference_voice_boost", bool);
                    DeviceFeatures.sendAppBroadcast(Application.instance, new Intent("com.samsung.accessory.hearablemgr.core.service.CoreService.ACTION_VOICE_BOOST_UPDATE"));
                    Util.setStatusString2("status0015", earBudsInfo.voiceBoost ? "1" : "0");
                } catch (Throwable th) {
                    d_2.B("BoostVoiceController", "doAction() : Exception : " + th);
                }
                BindRunnable bindRunnable = this.uiCallback;
                // Throws if setUiUpdateListener was not called first; the check is outside the
                // try.
                Intrinsics.checkNotNull(bindRunnable);
                bindRunnable.run();
                return;
            case 1:
                d_2.z("NoiseControlsWithOneEarbudController", "doAction() value : " + bool + ", index : " + i);
                try {
                    boolean zBooleanValue2 = bool.booleanValue();
                    DeviceManager deviceManager = Application.coreService;
                    // The stored flag changes before the message goes out, so a send failure
                    // leaves earBudsInfo already updated, and the catch only logs it.
                    deviceManager.earBudsInfo.oneEarbudNoiseControl = zBooleanValue2;
                    // Here the payload is built by MsgSetEnabledD (one-earbud noise control) from the boolean, not
                    // by a raw SppMessage byte.
                    deviceManager.sendMessage(new MsgSetEnabledD(zBooleanValue2));
                    // The broadcast follows the send, so listeners are told of the change only if
                    // sending did not throw.
                    DeviceFeatures.sendAppBroadcast(Application.instance, new Intent("com.samsung.accessory.hearablemgr.core.service.CoreService.ACTION_MSG_ID_ONE_EARBUD_NOISE_CONTROL_UPDATED"));
                } catch (Throwable th2) {
                    d_2.B("NoiseControlsWithOneEarbudController", "doAction() : Exception : " + th2);
                }
                BindRunnable bindRunnable2 = this.uiCallback;
                Intrinsics.checkNotNull(bindRunnable2);
                bindRunnable2.run();
                return;
            default:
                d_2.z("SuperWideBandSpeechController", "doAction() value : " + bool + ", index : " + i);
                try {
                    boolean zBooleanValue3 = bool.booleanValue();
                    // Changes are refused during a call: a toast is shown and the method returns
                    // before the UI callback runs.
                    if (DeviceFeatures.isInCall()) {
                        Context context = Application.instance;
                        ParanUtil.showToast(0, context, context.getString(StringRes.labs_toast_cant_change_during_calll));
                        return;
                    } else {
                        BluetoothHeadset headset = Application.bluetoothManager.headset;
                        // With no headset proxy nothing is changed, yet the callback still runs;
                        // getData then reports off for the same reason.
                        if (headset != null) {
                            HeadsetSwbCodecMenu.setSwbEnabled(headset, zBooleanValue3);
                        }
                    }
                } catch (Throwable th3) {
                    d_2.B("SuperWideBandSpeechController", "doAction() : Exception : " + th3);
                }
                BindRunnable bindRunnable3 = this.uiCallback;
                Intrinsics.checkNotNull(bindRunnable3);
                bindRunnable3.run();
                return;
        }
    }
}
