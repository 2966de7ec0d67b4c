/*
 * Reacts to broadcasts in one of three modes chosen by the constructor's int, and configureFilter
 * and onReceive switch on the same mode. Mode 0 rebuilds the search database when the locale
 * changes. Mode 1 handles the turn-off-lighting-style action by sending a noise-control message,
 * logging an event and cancelling notification 505. Any other mode listens for the Bluetooth ready
 * and bond-state actions.
 */
package app.broadcast;

import app.message.MsgNoiseControl;

import app.galteto.analytics.Util;

import app.util.ParanUtil;

import accessory.FilterReceiver;

import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.text.TextUtils;

import app.gartetix.BroadcastSender;

import app.core3.DefaultValues;

import app.galteto.log.CommonUtils2;

import app.provider.DebugLog;

import com.samsung.accessory.hearablemgr.Application;

public final class ActionReceiver extends FilterReceiver {
    /**
     * Final, so the registered filter and the handling branch always agree; values other than 0
     * and 1, negative ones included, fall to the Bluetooth case.
     */
    public final int mode;

    public ActionReceiver(int i) {
        this.mode = i;
    }

    @Override // accessory.FilterReceiver
    public final void configureFilter(IntentFilter intentFilter) {
        switch (this.mode) {
            case 0:
                intentFilter.addAction("android.intent.action.LOCALE_CHANGED");
                return;
            case 1:
                intentFilter.addAction("com.samsung.accessory.hearablemgr.core.service.CoreService.ACTION_TURN_OFF_LIGHTING_STYLE");
                return;
            default:
                intentFilter.addAction("com.samsung.accessory.hearablemgr.core.bluetooth.BluetoothManager.ACTION_READY");
                intentFilter.addAction("android.bluetooth.device.action.BOND_STATE_CHANGED");
                return;
        }
    }

    @Override // android.content.BroadcastReceiver
    public final void onReceive(Context context, Intent intent) {
        switch (this.mode) {
            case 0:
                com.bumptech.glide.d_2.z("SearchUtil", "onReceive() : " + intent.getAction());
                String action = intent.getAction();
                // Throws NullPointerException when the intent has no action, so equals below never
                // runs on null.
                action.getClass();
                if (action.equals("android.intent.action.LOCALE_CHANGED")) {
                    SearchUtil.initializeSearchDb(context);
                    return;
                }
                return;
            case 1:
                // The returned string is both logged and matched against the action name; a null
                // or empty result returns at the next check.
                String describeIntent = DebugLog.describeIntent(context, "context", intent, "intent");
                CommonUtils2.logDebug("Paran_CoreService", "onReceive() : " + describeIntent);
                if (TextUtils.isEmpty(describeIntent)) {
                    return;
                }
                if (Intrinsics.areEqual(describeIntent, "com.samsung.accessory.hearablemgr.core.service.CoreService.ACTION_TURN_OFF_LIGHTING_STYLE")) {
                    // These three steps run in this order, and only for the exact action string;
                    // any other value does nothing.
                    Application.coreService.sendMessage(new MsgNoiseControl((byte) -114, (byte) 0));
                    Util.sendEvent2("event0142", null, null, null);
                    ParanUtil.cancelNotification(Application.instance, 505);
                    return;
                }
                return;
            default:
                // The string that formatLog returns is what the matching below tests; a null
                // result ends handling.
                String describeIntent2 = BroadcastSender.formatLog("onReceive() : ", DebugLog.describeIntent(context, "context", intent, "intent"), "Paran_ManufacturerDataUpdater", intent);
                if (describeIntent2 != null) {
                    int hashCode = describeIntent2.hashCode();
                    // The hash test is only a quick filter; equals still confirms the exact
                    // string.
                    if (hashCode != 1442301109) {
                        // A bond change counts only when the bond-state extra is 12; a missing
                        // extra reads as Integer.MIN_VALUE and is ignored.
                        if (hashCode == 2116862345 && describeIntent2.equals("android.bluetooth.device.action.BOND_STATE_CHANGED") && intent.getIntExtra("android.bluetooth.device.extra.BOND_STATE", Integer.MIN_VALUE) == 12) {
                            // Reading the static field makes sure DefaultValues is initialized.
                            int state = DefaultValues.DEFAULT_VALUE;
                            return;
                        }
                        return;
                    }
                    if (describeIntent2.equals("com.samsung.accessory.hearablemgr.core.bluetooth.BluetoothManager.ACTION_READY")) {
                        int state = DefaultValues.DEFAULT_VALUE;
                        return;
                    }
                    return;
                }
                return;
        }
    }
}
