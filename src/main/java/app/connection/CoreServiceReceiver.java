/*
 * Broadcast receiver whose kind, fixed at construction, chooses both the intent actions it
 * registers for and how it handles them, so the two switches must stay in step. Kinds 0, 1, 3 and
 * 4 cover LE Audio connection changes, device-log requests, Bluetooth manager and bond events, and
 * headset audio state. Those kinds only log and post an IntentDispatchTask of kind 0, 1, 2 or 3 to
 * the DeviceManager's handler. Kind 2 handles configuration, theme and phone-state changes inline.
 * Any other kind handles the UHQ toggle inline, syncing gaming mode and voice boost on the earbuds
 * and in saved preferences.
 */
package app.connection;

import android.bluetooth.BluetoothDevice;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.text.TextUtils;
import android.util.Log;

import accessory.DeviceFeatures;
import accessory.FilterReceiver;
import accessory.SystemUtil;
import app.gartetix.BroadcastSender;
import app.earbuds.EarBudsInfo;
import app.galteto.analytics.Util;
import app.galteto.log.AppLog;
import app.message.ByteMessage;
import app.notification.AlertAppManager;
import app.provider.DebugLog;
import app.wellavo.RegistrationChecker;
import com.bumptech.glide.c_2;
import com.samsung.accessory.hearablemgr.Application;
import compat.IntentCompat;
import kotlin.jvm.internal.Intrinsics;
import util.pattern.StringCompare;

import java.util.Objects;

public final class CoreServiceReceiver
extends FilterReceiver {
    /**
     * Selects the case in both configureFilter and onReceive; any value other than 0 to 4 falls to
     * the UHQ case in both.
     */
    public final int kind;
    /**
     * Owner whose handler runs the posted dispatch tasks and whose context kind 2 passes to the
     * alert manager.
     */
    public final DeviceManager service;

    public CoreServiceReceiver(DeviceManager coreService, int n) {
        this.kind = n;
        this.service = coreService;
    }

    @Override
    public final void configureFilter(IntentFilter intentFilter) {
        switch (this.kind) {
            case 0: {
                intentFilter.addAction("com.samsung.accessory.paranmgr.BluetoothLeAudioDevice.ACTION_CONNECTION_STATE_CHANGED");
                return;
            }
            case 1: {
                intentFilter.addAction("com.samsung.android.wearable.ACTION_RUN_DEVICE_LOG_REQUEST");
                return;
            }
            case 2: {
                intentFilter.addAction("android.intent.action.CONFIGURATION_CHANGED");
                intentFilter.addAction("com.samsung.android.theme.themecenter.THEME_APPLY");
                intentFilter.addAction("android.intent.action.PHONE_STATE");
                return;
            }
            case 3: {
                // Registers four actions in one call; all four reach IntentDispatchTask kind 2,
                // which switches on the action again.
                DebugLog.addActions(intentFilter, "com.samsung.accessory.hearablemgr.core.bluetooth.BluetoothManager.ACTION_READY", "com.samsung.accessory.hearablemgr.core.bluetooth.BluetoothManager.ACTION_STOPPED", "com.samsung.accessory.paranmgr.ACTION_BLUETOOTH_LE_AUDIO_STATIC_READY", "android.bluetooth.device.action.BOND_STATE_CHANGED");
                return;
            }
            case 4: {
                intentFilter.addAction("android.bluetooth.headset.profile.action.AUDIO_STATE_CHANGED");
                return;
            }
            default: {
                // The default case registers only this action, which is why the default branch of
                // onReceive throws for any other non-empty action.
                intentFilter.addAction("com.samsung.bluetooth.a2dp.intent.action.SSC_UHQ_ENABLED_STATE_CHANGED");
                return;
            }
        }
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        switch (this.kind) {
            case 0: {
                DebugLog.logWithTag("onReceive() : ", DebugLog.describeParams(context, "context", intent, "intent"), "Paran_CoreService");
                DeviceManager this$04 = this.service;
                // The two-argument constructor yields IntentDispatchTask kind 0, the LE Audio
                // state handler; the work runs later on the handler, not inside onReceive.
                IntentDispatchTask intentDispatchTask = new IntentDispatchTask(this$04, intent);
                this$04.getHandler().post(intentDispatchTask);
                return;
            }
            case 1: {
                Log.i((String)"Paran_CoreService", (String)("onReceive() : " + DebugLog.describeParams(context, "context", intent, "intent")));
                // only accept requests addressed to this application
                if (!StringCompare.matches(intent.getPackage(), Application.instance.getPackageName(), false)) return;
                DeviceManager this$05 = this.service;
                // The kind 1 task opens the dump-log screen only if the action still matches.
                IntentDispatchTask intentDispatchTask = new IntentDispatchTask(intent, this$05, 1);
                this$05.getHandler().post(intentDispatchTask);
                return;
            }
            case 2: {
                String string;
                Log.i((String)"Paran_CoreService", (String)("onReceive() : " + DebugLog.describeParams(context, "context", intent, "intent")));
                DeviceManager this$0 = this.service;
                // Switches on the action's hash code and confirms each match with equals, since
                // different strings can share a hash; a null action hashes to 0, matches no case
                // and returns.
                int n = (string = intent.getAction()) == null ? 0 : string.hashCode();
                switch (n) {
                    default: {
                        return;
                    }
                    case -1326089125: {
                        if (!string.equals("android.intent.action.PHONE_STATE")) return;
                        // Forwards phone-state changes under the app's own action through
                        // BroadcastSender.
                        BroadcastSender.sendBroadcast("android.intent.action.RECIVE_PHONE_STATE", Application.instance);
                        return;
                    }
                    case 158859398: {
                        if (!string.equals("android.intent.action.CONFIGURATION_CHANGED")) return;
                        // When DeviceFeatures says to skip, the change is ignored and the
                        // preference flag is left untouched.
                        boolean bl = DeviceFeatures.shouldSkipConfigChange();
                        if (bl) return;
                        // Flags the configuration change in preferences; with an active alert the
                        // alert manager updates and the flag is cleared again, otherwise the
                        // manager is only fetched and the flag stays set.
                        c_2.u0("preference_configuration_change", Boolean.TRUE);
                        if (AlertAppManager.hasActiveAlert()) {
                            AlertAppManager.getInstance(this$0.context).update(this$0.context);
                            c_2.u0("preference_configuration_change", Boolean.FALSE);
                            return;
                        }
                        AlertAppManager.getInstance(this$0.context);
                        return;
                    }
                    // This case has no body, so control leaves the switch and reaches the theme
                    // check below, which repeats the configuration handling without the skip test.
                    case 1294398883: 
                }
                if (!string.equals("com.samsung.android.theme.themecenter.THEME_APPLY")) return;
                c_2.u0("preference_configuration_change", Boolean.TRUE);
                if (AlertAppManager.hasActiveAlert()) {
                    AlertAppManager.getInstance(this$0.context).update(this$0.context);
                    c_2.u0("preference_configuration_change", Boolean.FALSE);
                    return;
                }
                AlertAppManager.getInstance(this$0.context);
                return;
            }
            case 3: {
                DebugLog.logWithTag("onReceive() : ", DebugLog.describeParams(context, "context", intent, "intent"), "Paran_CoreService");
                DeviceManager this$03 = this.service;
                // Bluetooth manager ready and stopped, LE Audio static ready and bond changes all
                // go to task kind 2.
                IntentDispatchTask intentDispatchTask = new IntentDispatchTask(intent, this$03, 2);
                this$03.getHandler().post(intentDispatchTask);
                return;
            }
            case 4: {
                Intrinsics.checkNotNullParameter((Object)context, (String)"context");
                Intrinsics.checkNotNullParameter((Object)intent, (String)"intent");
                DeviceManager this$02 = this.service;
                // Headset audio-state changes go to task kind 3, which sends the SCO update.
                IntentDispatchTask intentDispatchTask = new IntentDispatchTask(intent, this$02, 3);
                this$02.getHandler().post(intentDispatchTask);
                return;
            }
            default: {
                Intrinsics.checkNotNullParameter((Object)context, (String)"context");
                Intrinsics.checkNotNullParameter((Object)intent, (String)"intent");
                String action = intent.getAction();
                AppLog.logDebug("Paran_CoreServiceModel", "onReceive() :" + action);
                // Empty actions and devices below API 33 are ignored before the action check, so
                // the exception below can only be thrown on API 33 and above.
                if (TextUtils.isEmpty(action) || Build.VERSION.SDK_INT < 33) return;
                if (!action.equals("com.samsung.bluetooth.a2dp.intent.action.SSC_UHQ_ENABLED_STATE_CHANGED")) {
                    throw new IllegalStateException("Unexpected value: ".concat(action));
                }
                // Only an extra of exactly 1 counts as enabled; 0, the -1 default for a missing
                // extra, or any other value takes the disable path.
                int uhqEnabled = intent.getIntExtra("com.samsung.bluetooth.a2dp.extra.SSC_UHQ_ENABLED_STATE", -1) == 1 ? 1 : 0;
                Boolean isEnableUHQ = uhqEnabled != 0;
                BluetoothDevice device = IntentCompat.getDevice(intent);
                // Intents that carry no device are dropped before any state changes.
                if (device == null) return;
                Log.i("Paran_CoreServiceModel", "updateUHQStatus isEnableUHQ: " + isEnableUHQ);
                DeviceManager coreService = Application.coreService;
                EarBudsInfo earBudsInfo = coreService.earBudsInfo;
                BluetoothDevice connectedDevice = coreService.getConnectedDevice();
                // Acts only when the intent's device matches, by address, the device DeviceManager
                // reports as connected; when nothing is connected it returns.
                if (connectedDevice == null || !Objects.equals(connectedDevice.getAddress(), device.getAddress())) return;
                // The UHQ flag is saved under K2HD_EFFECT before either branch runs.
                RegistrationChecker.saveSettingKey(uhqEnabled, "K2HD_EFFECT");
                if (uhqEnabled == 0) {
                    // UHQ off: restore the gaming mode saved when UHQ was turned on (stored as 100 + state)
                    int lastStatus = c_2.I(0, "preference_last_status_gaming_mode");
                    c_2.v0("preference_last_status_gaming_mode", 0);
                    // Values below 100 mean nothing was saved, such as the 0 default or the reset
                    // just above, so a repeated disable event restores nothing; a saved 101 turns
                    // gaming mode on and a saved 100 turns it off.
                    if (lastStatus >= 100) {
                        earBudsInfo.adjustSoundSync = lastStatus == 101;
                        Log.i("Paran_CoreServiceModel", "updateUHQStatus UHQ disable restore gaming mode " + earBudsInfo.adjustSoundSync);
                        Application.coreService.sendMessage(new ByteMessage((byte) -123, earBudsInfo.adjustSoundSync ? (byte) 1 : (byte) 0));
                        Util.setStatusString2("2339", earBudsInfo.adjustSoundSync ? "1" : "0");
                    }
                } else {
                    Log.i("Paran_CoreServiceModel", "updateUHQStatus UHQ enable adjustSoundSync: " + earBudsInfo.adjustSoundSync + " voice boost " + earBudsInfo.voiceBoost);
                    // Saves 100 plus the current gaming state, for example 101 when
                    // adjustSoundSync is true, then forces gaming mode off on the earbuds and in
                    // earBudsInfo; the 100 offset lets the disable branch tell a saved off state
                    // from no saved value.
                    c_2.v0("preference_last_status_gaming_mode", (earBudsInfo.adjustSoundSync ? 1 : 0) + 100);
                    Application.coreService.sendMessage(new ByteMessage((byte) -123, (byte) 0));
                    earBudsInfo.adjustSoundSync = false;
                    Util.setStatusString2("2339", "0");
                    // Voice boost is turned off in earBudsInfo, the effect setting, the
                    // preference, a broadcast and the status string together, so all of them
                    // agree.
                    if (earBudsInfo.voiceBoost) {
                        Log.i("Paran_CoreServiceModel", "ACTION_DELAY_UHQ update voice boost is false");
                        earBudsInfo.voiceBoost = false;
                        RegistrationChecker.setVoiceBoostEffect(false);
                        c_2.u0("preference_voice_boost", Boolean.FALSE);
                        DeviceFeatures.sendBroadcast(Application.instance, new Intent("com.samsung.accessory.hearablemgr.core.service.CoreService.ACTION_VOICE_BOOST_UPDATE"));
                        Util.setStatusString2("status0015", "0");
                    }
                }
                // Both branches end by forwarding the change under the app's own UHQ action.
                SystemUtil.sendIntent(context, new Intent("com.samsung.accessory.hearablemgr.common.bluetooth.action.SSC_UHQ_ENABLED_STATE_CHANGED"));
                return;
            }
        }
    }
}
