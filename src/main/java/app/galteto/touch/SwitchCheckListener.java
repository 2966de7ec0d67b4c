/*
 * Handles switch-bar changes for many settings screens with one listener class. The HostActivity
 * given at construction is cast to the screen class that caseIndex selects. onCheckedChanged then
 * stores the new state in that screen's settings, sends the matching message through the core
 * service, and records analytics. Several screens share two patterns. First, a one-shot flag
 * (isUpdating, searchIntentHandled, pending, switchChecked) suppresses a single outgoing message
 * when set and is then cleared. Second, the switch bar is resynced through setCheckedInternal when
 * its checked state differs from the stored value. Screens with a prerequisite turn the switch
 * back off instead of applying an on state.
 */
package app.galteto.touch;

import app.connection.BluetoothSocketConnector;
import app.connection.DeviceManager;
import app.connection.NeckPostureHelper;

import app.message.MsgNoiseControl;
import app.message.MsgSetEnabledD;

import android.content.Intent;
import android.net.Uri;
import android.util.Log;
import android.view.ViewGroup;

import com.samsung.accessory.hearablemgr.Application;
import com.samsung.accessory.hearablemgr.core.bigdata.SA;


import com.samsung.accessory.hearablemgr.module.hearingadjust.activity.HearingResultActivity;
import com.samsung.accessory.hearablemgr.module.mainmenu.AmbientDuringCallsActivity;
import com.samsung.accessory.hearablemgr.module.mainmenu.WelnetixVoiceWakeUpActivity;
import com.samsung.accessory.hearablemgr.module.mainmenu.CustomizeSoundActivity;
import com.samsung.accessory.hearablemgr.module.mainmenu.GamingModeActivity;
import com.samsung.accessory.hearablemgr.module.mainmenu.GyroCalibrationActivity;
import com.samsung.accessory.hearablemgr.module.mainmenu.InEarDetectionActivity;
import com.samsung.accessory.hearablemgr.module.mainmenu.NeckCalibrationActivity;
import com.samsung.accessory.hearablemgr.module.mainmenu.NeckStretchReminderActivity;
import com.samsung.accessory.hearablemgr.module.mainmenu.NoiseControlsWithOneEarBudActivity;
import com.samsung.accessory.hearablemgr.module.mainmenu.SeamlessConnectionActivity;
import com.samsung.accessory.hearablemgr.module.mainmenu.ZendeDexActivity;
import com.samsung.accessory.hearablemgr.module.mainmenu.VoiceDetectActivity;
import com.samsung.accessory.hearablemgr.module.touchcontrols.MediaControlActivity;
import com.samsung.accessory.hearablemgr.module.touchcontrols.TouchAndHoldActivity;
import com.samsung.accessory.hearablemgr.module.touchcontrols.TouchAndHoldOneUI8XActivity;
import com.samsung.accessory.hearablemgr.module.touchcontrols.TouchControlsActivity;

import java.util.ArrayList;

import app.galteto.analytics.Util;
import app.ui4.HostActivity;
import app.gartetix.AomSupport;
import app.gartetix.BroadcastSender;
import app.provider.DebugLog;
import app.earbuds.EarBudsInfo;
import velrevia.ContextMonitor;
import app.audio2.CompanionAppCore;
import app.audio2.DallaLinHolder;
import kotlin.jvm.internal.Intrinsics;
import app.galteto.log.AppLog;
import app.resources.AccessoryFeature;
import app.resources.CoreServiceModel;
import app.galteto.logutil.LogUtil;
import app.ui3.UiUtils;
import androidx.appcompat.widget.SeslSwitchBar;

public final class SwitchCheckListener implements SeslSwitchBar.OnSwitchChangeListener {

    /**
     * 0 media control, 1 touch and hold, 2 its OneUI8X variant, 3 hearing result, 4 ambient during
     * calls, 5 voice wake-up, 6 customize sound, 7 gaming mode, 8 in-ear detection, 9 neck stretch
     * reminder, 10 noise controls with one earbud, 11 seamless connection, 12 ZendeDex, and any
     * other value voice detect. The owner must be an instance of that class, or the cast throws
     * ClassCastException.
     */
    public final int caseIndex;

    public final HostActivity owner;

    public SwitchCheckListener(HostActivity hostActivity, int caseIndex) {
        this.caseIndex = caseIndex;
        this.owner = hostActivity;
    }

    @Override // androidx.appcompat.widget.SeslSwitchBar.OnSwitchChangeListener
    public final void onCheckedChanged(boolean isChecked) {
        // Off value for the analytics strings whose on value is "1".
        String ignore = "0";
        HostActivity hostActivity = this.owner;
        switch (this.caseIndex) {
            case 0:
                int animIndex = MediaControlActivity.DEFAULT_ANIM_INDEX;
                MediaControlActivity mediaControlActivity = (MediaControlActivity) hostActivity;
                Intrinsics.checkNotNullParameter(mediaControlActivity, "this$0");
                // While the touchpad is locked the change is ignored. Otherwise tap, double tap,
                // triple tap and swipe all take the new state and go out in one lock-touchpad
                // message.
                if (!mediaControlActivity.getTouchLockedFlag()) {
                    Log.i(mediaControlActivity.getLogTag(), ("turnMediaControl " + isChecked));
                    EarBudsInfo earBudsInfo = mediaControlActivity.earBudsInfo;
                    if (earBudsInfo != null) {
                        earBudsInfo.tapOn = isChecked;
                        earBudsInfo.doubleTapOn = isChecked;
                        earBudsInfo.tripleTapOn = isChecked;
                        earBudsInfo.swipeOn = isChecked;
                        TouchControlsActivity.sendMessageLockTouchpad(earBudsInfo);
                        return;
                    }
                    // A null earBudsInfo throws the Kotlin uninitialized-property error instead of
                    // sending anything.
                    Intrinsics.throwUninitializedPropertyAccessException("mEarBudsInfo");
                    throw null;
                }
                return;
            case 1:
                ArrayList touchOptions = TouchAndHoldActivity.touchOptions;
                TouchAndHoldActivity touchAndHoldActivity = (TouchAndHoldActivity) hostActivity;
                touchAndHoldActivity.getClass();
                AppLog.logDebug("Paran_TouchAndHoldActivity", " mTouchAndHoldSwitch onCheckedChanged " + isChecked);
                // Side 0 is the left earbud; any other value means the right.
                if (touchAndHoldActivity.side == 0) {
                    if (!isChecked) {
                        touchAndHoldActivity.earBudsInfo.touchAndHoldLeft = 0;
                    } else {
                        EarBudsInfo earBudsInfo = touchAndHoldActivity.earBudsInfo;
                        int savedOption = com.samsung.accessory.hearablemgr.Application.coreService.earBudsInfo.touchAndHoldLeft;
                        // Turning on restores the option the core service last held for this side.
                        // When that option is 0, which is also what turning off writes, the value
                        // from c_2.I with the side's preference key is used instead. Either
                        // candidate passes through resolveAvailableItem before it is stored.
                        earBudsInfo.touchAndHoldLeft = TouchAndHoldActivity.resolveAvailableItem(savedOption == 0 ? com.bumptech.glide.c_2.I(2, "preference_touchpad.touchpad_option_left") : savedOption);
                    }
                } else if (!isChecked) {
                    touchAndHoldActivity.earBudsInfo.touchAndHoldRight = 0;
                } else {
                    EarBudsInfo earBudsInfo = touchAndHoldActivity.earBudsInfo;
                    int savedOption = com.samsung.accessory.hearablemgr.Application.coreService.earBudsInfo.touchAndHoldRight;
                    earBudsInfo.touchAndHoldRight = TouchAndHoldActivity.resolveAvailableItem(savedOption == 0 ? com.bumptech.glide.c_2.I(2, "preference_touchpad.touchpad_option_right") : savedOption);
                }
                // Sends the settings and redraws the option list whether the switch went on or
                // off, then logs the event.
                TouchAndHoldActivity.sendTouchAndHoldOption(touchAndHoldActivity.earBudsInfo);
                touchAndHoldActivity.optionAdapter.notifyDataSetChanged();
                Util.sendEvent2("SET0011", "SET003", null, null);
                return;
            case 2:
                int oneUiState = 0; // TouchAndHoldOneUI8XActivity keeps no default-state constant
                TouchAndHoldOneUI8XActivity oneUiActivity = (TouchAndHoldOneUI8XActivity) hostActivity;
                Intrinsics.checkNotNullParameter(oneUiActivity, "this$0");
                AppLog.logDebug(oneUiActivity.getTAG(), " mTouchAndHoldSwitch onCheckedChanged " + isChecked);
                // Follows the same restore rules as case 1, except that the settings come from
                // getDeviceSettings and must not be null.
                if (oneUiActivity.getSelectSide() == 0) {
                    if (!isChecked) {
                        EarBudsInfo earBudsInfo = oneUiActivity.getDeviceSettings();
                        Intrinsics.checkNotNull(earBudsInfo);
                        earBudsInfo.touchAndHoldLeft = 0;
                    } else {
                        EarBudsInfo earBudsInfo = oneUiActivity.getDeviceSettings();
                        Intrinsics.checkNotNull(earBudsInfo);
                        int savedOption = com.samsung.accessory.hearablemgr.Application.coreService.earBudsInfo.touchAndHoldLeft;
                        earBudsInfo.touchAndHoldLeft = TouchAndHoldOneUI8XActivity.resolveAvailableItem(savedOption == 0 ? com.bumptech.glide.c_2.I(2, "preference_touchpad.touchpad_option_left") : savedOption);
                    }
                } else if (!isChecked) {
                    EarBudsInfo earBudsInfo = oneUiActivity.getDeviceSettings();
                    Intrinsics.checkNotNull(earBudsInfo);
                    earBudsInfo.touchAndHoldRight = 0;
                } else {
                    EarBudsInfo earBudsInfo = oneUiActivity.getDeviceSettings();
                    Intrinsics.checkNotNull(earBudsInfo);
                    int savedOption = com.samsung.accessory.hearablemgr.Application.coreService.earBudsInfo.touchAndHoldRight;
                    earBudsInfo.touchAndHoldRight = TouchAndHoldOneUI8XActivity.resolveAvailableItem(savedOption == 0 ? com.bumptech.glide.c_2.I(2, "preference_touchpad.touchpad_option_right") : savedOption);
                }
                TouchAndHoldActivity.sendTouchAndHoldOption(oneUiActivity.getDeviceSettings());
                Util.sendEvent2("SET0011", "SET003", null, null);
                // The status key depends on the side, status8059 for left and status8068 for
                // right, and records "1" or "0". refreshUi then redraws the screen.
                Util.setStatusString2(oneUiActivity.getSelectSide() == 0 ? "status8059" : "status8068", isChecked ? "1" : ignore);
                oneUiActivity.refreshUi();
                return;
            case 3:
                int resultDefault = HearingResultActivity.RESULT_DEFAULT;
                HearingResultActivity hearingResultActivity = (HearingResultActivity) hostActivity;
                hearingResultActivity.getClass();
                Log.d("HearingResultActivity", "result switch toggled");
                // Reads the switch bar's own checked state rather than isChecked. It writes the
                // same flag to both CompanionAppCore and DallaLinHolder.manager before the preview
                // is updated.
                if (hearingResultActivity.selraNorSwitchBar.u.isChecked()) {
                    CompanionAppCore core = CompanionAppCore.getInstance();
                    Boolean enabled = Boolean.TRUE;
                    core.getClass();
                    CompanionAppCore.setSelraNorOnOff(enabled);
                    DallaLinHolder.manager.applySelraNor(true);
                } else {
                    CompanionAppCore core = CompanionAppCore.getInstance();
                    Boolean enabled = Boolean.FALSE;
                    core.getClass();
                    CompanionAppCore.setSelraNorOnOff(enabled);
                    DallaLinHolder.manager.applySelraNor(false);
                }
                hearingResultActivity.updatePreviewState();
                return;
            case 4:
                AmbientDuringCallsActivity ambientActivity = (AmbientDuringCallsActivity) hostActivity;
                // The setting is stored first, so both the resync and the message below read the
                // new value.
                ambientActivity.settings.ambientDuringCalls = isChecked;
                if (ambientActivity.switchBar.u.isChecked() != isChecked) {
                    ambientActivity.switchBar.setCheckedInternal(isChecked);
                }
                // A true isUpdating suppresses this one send and is cleared, so the next change
                // sends again. The analytics below run in both cases.
                if (!ambientActivity.isUpdating) {
                    com.samsung.accessory.hearablemgr.Application.coreService.sendMessage(new MsgNoiseControl((byte) -117, ambientActivity.settings.ambientDuringCalls ? (byte) 1 : (byte) 0));
                } else {
                    ambientActivity.isUpdating = false;
                }
                Util.sendEvent2("2345", "SET002", null, ambientActivity.settings.ambientDuringCalls ? "1" : ignore);
                Util.setStatusInt2(ambientActivity.settings.ambientDuringCalls ? 1 : 0, "2346");
                return;
            case 5:
                int welnetixState = 0; // WelnetixVoiceWakeUpActivity keeps no default-state constant
                WelnetixVoiceWakeUpActivity welnetixActivity = (WelnetixVoiceWakeUpActivity) hostActivity;
                welnetixActivity.getClass();
                com.samsung.accessory.hearablemgr.Application.getReceiverManager().getClass();
                // With AomSupport, the switch drives setVoiceWakeUpEnabled directly. Without it,
                // an on request stores the first-settings preference flag and opens the assistant
                // feature page by URI. A failed launch is only logged.
                if (AomSupport.isSupported()) {
                    welnetixActivity.setVoiceWakeUpEnabled(isChecked);
                    return;
                } else if (isChecked) {
                    try {
                        com.bumptech.glide.c_2.u0("preference_aom_first_settings", Boolean.TRUE);
                        welnetixActivity.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("bixbyvoice://com.samsung.android.welnetix.agent/GoToFeature?featureName=AssistantHome")));
                    } catch (Exception e) {
                        Log.i("Paran_WelnetixVoiceWakeUpActivity", "False to start activity of Welnetix");
                    }
                    // In the unsupported on path, both the bar and the activity's switch state
                    // return to off, whether or not the launch succeeded.
                    welnetixActivity.switchBar.setChecked(false);
                    welnetixActivity.setSwitchChecked(false);
                    return;
                } else {
                    welnetixActivity.setVoiceWakeUpEnabled(false);
                    return;
                }
            case 6:
                int initialLevel = 0; // CustomizeSoundActivity keeps no initial-level constant
                CustomizeSoundActivity customizeSoundActivity = (CustomizeSoundActivity) hostActivity;
                customizeSoundActivity.getClass();
                Log.i("Paran_CustomizeSoundActivity", "Amplify ambient sound : " + isChecked);
                Util.sendEvent2("event2720", "272", null, null);
                // Turning off is always applied. Turning on goes ahead only when
                // isAmbientSettingAllowed returns true.
                if (!isChecked || customizeSoundActivity.isAmbientSettingAllowed()) {
                    customizeSoundActivity.setControlsEnabled(isChecked);
                    customizeSoundActivity.soundSettings.customizeSound = isChecked;
                    customizeSoundActivity.sendCustomizeSound();
                    Util.sendEvent2("SET2720", "272", null, null);
                    customizeSoundActivity.checkShowWarning(customizeSoundActivity.ambientLeftSeekBar);
                    customizeSoundActivity.checkShowWarning(customizeSoundActivity.ambientRightSeekBar);
                    // Each ambient seek bar is enabled only while the switch is on and that side's
                    // ambient sound is available. For example, switching on with only the left
                    // side available enables just the left bar.
                    customizeSoundActivity.ambientLeftSeekBar.setEnable(isChecked && CustomizeSoundActivity.isLeftAmbientAvailable());
                    customizeSoundActivity.ambientRightSeekBar.setEnable(isChecked && CustomizeSoundActivity.isRightAmbientAvailable());
                    return;
                }
                // A rejected on request only puts the bar back to off; no setting or message
                // changes.
                customizeSoundActivity.customizeSwitchBar.setChecked(false);
                return;
            case 7:
                int gamingState = 0; // GamingModeActivity keeps no default-state constant
                GamingModeActivity gamingModeActivity = (GamingModeActivity) hostActivity;
                gamingModeActivity.getClass();
                AppLog.logDebug("Paran_GamingModeActivity", "GamingMode change: " + isChecked);
                gamingModeActivity.soundSettings.gamingMode = isChecked;
                // heldOff is cleared on every change, whether on or off.
                com.samsung.accessory.hearablemgr.Application.coreService.gameModeManager.heldOff = false;
                Util.setStatusString2("2339", isChecked ? "1" : ignore);
                // searchIntentHandled acts as a one-shot flag: when set, no message is sent, and
                // it is cleared unconditionally afterwards.
                if (!gamingModeActivity.searchIntentHandled) {
                    com.samsung.accessory.hearablemgr.Application.coreService.sendMessage(new MsgNoiseControl((byte) -123, gamingModeActivity.soundSettings.gamingMode ? (byte) 1 : (byte) 0));
                }
                gamingModeActivity.searchIntentHandled = false;
                boolean gamingMode = gamingModeActivity.soundSettings.gamingMode;
                // The bar is resynced from the stored gamingMode only when its checked state
                // differs.
                if (gamingModeActivity.gamingModeSwitchBar.u.isChecked() != gamingMode) {
                    gamingModeActivity.gamingModeSwitchBar.setCheckedInternal(gamingMode);
                    return;
                }
                return;
            case 8:
                int inEarDefault = InEarDetectionActivity.DEFAULT_VALUE;
                InEarDetectionActivity inEarActivity = (InEarDetectionActivity) hostActivity;
                inEarActivity.getClass();
                Log.i("Paran_InEarDetectionActivity", "initInEarForCalls() setOnCheckedChangeListener : " + isChecked);
                inEarActivity.settings.inEarDetection = isChecked;
                if (!inEarActivity.pending) {
                    // The payload is inverted relative to the switch: on sends 0 and off sends 1.
                    // A set pending flag suppresses this one send and is cleared.
                    com.samsung.accessory.hearablemgr.Application.coreService.sendMessage(new MsgNoiseControl((byte) 110, !isChecked ? (byte) 1 : (byte) 0));
                } else {
                    inEarActivity.pending = false;
                }
                boolean inEarForCalls = inEarActivity.settings.inEarDetection;
                if (inEarActivity.switchBar.u.isChecked() != inEarForCalls) {
                    inEarActivity.switchBar.setCheckedInternal(inEarForCalls);
                }
                // The event detail is "b" for on and "a" for off, while the status records 1 or 0.
                Util.sendEvent2(SA.Event.IN_EAR_DETECTION_SWITCH, SA.Screen.IN_EAR_DETECTION, null, isChecked ? "b" : "a");
                Util.setStatusInt2(isChecked ? 1 : 0, SA.Status.IN_EAR_DETECTION_STATUS);
                return;
            case 9:
                int neckDefault = NeckStretchReminderActivity.DEFAULT_VALUE;
                NeckStretchReminderActivity neckStretchActivity = (NeckStretchReminderActivity) hostActivity;
                neckStretchActivity.getClass();
                LogUtil.appendAndLog(new StringBuilder("onSwitchChanged() : ").append(isChecked).append("_mEarBudsInfo.neckStretchCalibration : "), neckStretchActivity.settings.neckStretchCalibration, "Paran_NeckStretchReminderActivity");
                // Turning off always applies. Turning on applies only once NeckPostureHelper
                // reports calibration. Otherwise the calibration screen is launched through
                // recalibrateLauncher and the bar is set off through setSwitchBarWithoutListener.
                if (!isChecked || NeckPostureHelper.isCalibrated()) {
                    neckStretchActivity.setNeckStretchEnabled(isChecked);
                    return;
                }
                neckStretchActivity.recalibrateLauncher.launch(new Intent(neckStretchActivity, (Class<?>) NeckCalibrationActivity.class));
                neckStretchActivity.setSwitchBarWithoutListener(false);
                return;
            case 10:
                NoiseControlsWithOneEarBudActivity noiseControlsActivity = (NoiseControlsWithOneEarBudActivity) hostActivity;
                // Acts only when the stored ancWithOneEarbud differs from the new state. A set
                // switchChecked suppresses the message once and is cleared, but the update
                // broadcast goes out in either case.
                if (noiseControlsActivity.settings.ancWithOneEarbud != isChecked) {
                    if (!noiseControlsActivity.switchChecked) {
                        com.samsung.accessory.hearablemgr.Application.coreService.sendMessage(new MsgSetEnabledD(isChecked));
                    } else {
                        noiseControlsActivity.switchChecked = false;
                    }
                    BroadcastSender.sendBroadcast("com.samsung.accessory.hearablemgr.core.service.CoreService.ACTION_MSG_ID_ONE_EARBUD_NOISE_CONTROL_UPDATED", com.samsung.accessory.hearablemgr.Application.instance);
                    return;
                }
                return;
            case 11:
                SeamlessConnectionActivity seamlessActivity = (SeamlessConnectionActivity) hostActivity;
                seamlessActivity.settings.seamlessConnection = isChecked;
                if (!seamlessActivity.switchChecked) {
                    // As with in-ear detection, the payload is inverted: on sends 0 and off sends
                    // 1.
                    com.samsung.accessory.hearablemgr.Application.coreService.sendMessage(new MsgNoiseControl((byte) -81, !isChecked ? (byte) 1 : (byte) 0));
                } else {
                    seamlessActivity.switchChecked = false;
                }
                boolean seamless = seamlessActivity.settings.seamlessConnection;
                if (seamlessActivity.switchBar.u.isChecked() != seamless) {
                    seamlessActivity.switchBar.setCheckedInternal(seamless);
                }
                // Analytics record "1" or "0" for the event detail and 1 or 0 for the status.
                Util.sendEvent2("2364", "266", null, isChecked ? "1" : ignore);
                Util.setStatusInt2(isChecked ? 1 : 0, "2365");
                return;
            case 12:
                int spatialState = ZendeDexActivity.INITIAL_STATE;
                ZendeDexActivity zendeDexActivity = (ZendeDexActivity) hostActivity;
                Intrinsics.checkNotNullParameter(zendeDexActivity, "this$0");
                AppLog.logDebug("Paran_ZendeDexActivity", "onSwitchChanged() : " + isChecked);
                if (isChecked) {
                    boolean needToCalibrate;
                    try {
                        // Calibration is needed only when three things hold: the 360 audio
                        // calibration feature is supported, c_2.F() returns a connector, and that
                        // connector's ContextMonitor target is not active. Any Throwable during
                        // the check is logged and counted as no calibration needed.
                        if (CoreServiceModel.isSupported(AccessoryFeature._360_AUDIO_CALIBRATION) && com.bumptech.glide.c_2.F() != null) {
                            BluetoothSocketConnector connector = com.bumptech.glide.c_2.F();
                            Intrinsics.checkNotNull(connector);
                            needToCalibrate = !((ContextMonitor) connector.target).isActive();
                        } else {
                            needToCalibrate = false;
                        }
                    } catch (Throwable throwable) {
                        Log.w("Paran_ZendeDexActivity", "needToCalibration() : " + throwable);
                        needToCalibrate = false;
                    }
                    DebugLog.logBoolean("needToCalibration() : ", "Paran_ZendeDexActivity", needToCalibrate);
                    if (needToCalibrate) {
                        // When calibration is needed, the gyro calibration screen starts for a
                        // result and the bar is set back off instead of enabling.
                        zendeDexActivity.startActivityForResult(new Intent(zendeDexActivity, (Class<?>) GyroCalibrationActivity.class), GyroCalibrationActivity.activityId);
                        zendeDexActivity.setSwitchBarWithoutChangeListener(false);
                    } else {
                        zendeDexActivity.enableZendeDex(isChecked);
                    }
                } else {
                    zendeDexActivity.enableZendeDex(isChecked);
                }
                // When the layout exists, it is enabled or disabled recursively to match
                // isChecked.
                ViewGroup viewGroup = zendeDexActivity.ixnoTroLayout;
                if (viewGroup != null) {
                    UiUtils.setEnabledRecursive(viewGroup, isChecked);
                    return;
                }
                return;
            default:
                int voiceDetectState = VoiceDetectActivity.REQUEST_CODE_NONE;
                ((VoiceDetectActivity) hostActivity).getClass();
                AppLog.logDebug("Paran_VoiceDetectActivity", " mSwitchBar onCheckedChanged " + isChecked);
                // Reached for any caseIndex outside 0 to 12. The state is written straight into
                // the core service's earBudsInfo and sent as 1 for on and 0 for off, unlike the
                // inverted payloads of in-ear detection and seamless connection.
                DeviceManager deviceManager = com.samsung.accessory.hearablemgr.Application.coreService;
                deviceManager.earBudsInfo.voiceDetect = isChecked;
                deviceManager.sendMessage(new MsgNoiseControl((byte) 122, isChecked ? (byte) 1 : (byte) 0));
                Util.setStatusInt2(isChecked ? 1 : 0, "2382");
                Util.sendEvent2(SA.Event.VOICE_DETECT_SWITCH, "267", null, isChecked ? "1" : ignore);
                return;
        }
    }
}
