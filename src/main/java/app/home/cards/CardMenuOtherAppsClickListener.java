/*
 * Handles taps on the other-apps card, picking the action by the stored index. Index 0 opens
 * Bluetooth LE assistant settings for the connected device. Index 1 opens a help and diagnostics
 * screen through a URI. Any other index runs the same three-route find-earbuds flow as the main
 * card menu listener, but logs through DebugLog with the card's tag. The first two actions catch
 * any exception thrown while building or starting the intent and only log it, so when no app can
 * take the intent the tap does nothing.
 */
package app.home.cards;

import android.app.Activity;
import android.bluetooth.BluetoothDevice;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import accessory.AddressFormatter;
import accessory.DeviceFeatures;
import app.galteto.analytics.Util;
import app.galteto.log.CommonUtils2;
import app.provider.DebugLog;
import app.provider2.DeviceSession;
import app.resources.AccessoryFeature;
import app.resources.CoreServiceModel;
import app.ui3.SingleClickListener;
import app.util3.AppUtil;
import com.samsung.accessory.hearablemgr.Application;
import com.samsung.accessory.hearablemgr.core.bigdata.SA;
import com.samsung.accessory.hearablemgr.core.bigdata.SA;
import com.samsung.accessory.hearablemgr.core.selfdiagnostics.log.SDLog;
import com.samsung.accessory.hearablemgr.module.home.card.CardMenuOtherApps;
import com.samsung.accessory.hearablemgr.module.mainmenu.FindMyEarbudsActivity;

public final class CardMenuOtherAppsClickListener extends SingleClickListener {

    public final CardMenuOtherApps cardMenuOtherApps;
    public final int index;

    public CardMenuOtherAppsClickListener(CardMenuOtherApps cardMenuOtherApps, int i) {
        this.index = i;
        this.cardMenuOtherApps = cardMenuOtherApps;
    }

    @Override
    public final void onSingleClick(View view) {
        CardMenuOtherApps cardMenuOtherApps = this.cardMenuOtherApps;
        switch (this.index) {
            case 0: {
                Activity activity = cardMenuOtherApps.activity;
                try {
                    Util.sendEvent2("event8138", "800", null, null);
                    Intent intent = new Intent();
                    // When the version check passes, the custom settings action is used, with
                    // extras that force the assistant view and mark the call as coming from device
                    // settings. Otherwise the platform LE assistant settings action is used.
                    if (DeviceFeatures.isVersionSupported(80500)) {
                        intent.setAction("com.samsung.settings.BLUETOOTH_AURACAST");
                        intent.putExtra("force_assistant", true);
                        intent.putExtra("from_device_settings", true);
                    } else {
                        intent.setAction("android.settings.LE_ASSISTANT_SETTINGS");
                    }
                    // Both actions take the address from coreService.deviceInfo; an exception
                    // thrown while reading it is also caught by the handler below.
                    intent.putExtra("device_address", Application.coreService.deviceInfo.address);
                    activity.startActivity(intent);
                    return;
                } catch (Exception e) {
                    DebugLog.logException(e, "Can't start Auracast broadcast : ", cardMenuOtherApps.logTag);
                    return;
                }
            }
            case 1:
                Util.sendEvent2(SA.Event.DIAGNOSTICS, SA.Screen.EARBUDS_SETTINGS, null, null);
                SDLog.logDebugWithTag(cardMenuOtherApps.logTag, "mOnClickItemDiagnostics", "Diagnostics menu is clicked");
                try {
                    // Sends an implicit VIEW intent, so the screen comes from whichever app
                    // handles the voc scheme.
                    cardMenuOtherApps.activity.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("voc://view/main?tab=GETHELP&referer=BUDS_PLUGIN")));
                    return;
                } catch (Exception e) {
                    // Only the exception message is logged, through the masked error logger.
                    SDLog.logErrorMasked(cardMenuOtherApps.logTag, "mOnClickItemDiagnostics", "exception occurred " + e.getMessage());
                    return;
                }
            default:
                CommonUtils2.logDebug(cardMenuOtherApps.logTag, "mOnClickItemFindMyEarbuds");
                String logTag = cardMenuOtherApps.logTag;
                CommonUtils2.logDebug(logTag, "setOnClickItemFindEarBuds");
                Application context = Application.instance;
                // This is computed before the feature check, so the registration lookup runs on
                // every find tap, even when offline finding is unsupported.
                boolean registered = Util.isDeviceRegisteredFinding(context, DeviceSession.getLastLaunchAddress());
                Activity activity2 = cardMenuOtherApps.activity;
                if (registered && CoreServiceModel.isSupported(AccessoryFeature.OFFLINE_FINDING)) {
                    Util.sendEvent2("2307", "102", null, "a");
                    BluetoothDevice connectedDevice = Application.coreService.getConnectedDevice();
                    // The connected device's address is used first, and the last launched address
                    // is the fallback.
                    String address = connectedDevice == null ? DeviceSession.getLastLaunchAddress() : connectedDevice.getAddress();
                    if (connectedDevice == null) {
                        DebugLog.logMessage("Latest launch device: ", AddressFormatter.formatAddress(address), logTag);
                    } else {
                        DebugLog.logMessage("Current device: ", AddressFormatter.formatAddress(address), logTag);
                    }
                    Util.startSmartThingsFind(activity2, address);
                    return;
                } else if (AppUtil.checkFmeServiceReady2(false)) {
                    Util.sendEvent2("2307", "102", null, null);
                    AppUtil.startSmartThingsFind3(activity2, DeviceSession.getLastLaunchAddress());
                    return;
                } else {
                    Util.sendEvent2("2307", "102", null, "b");
                    activity2.startActivity(new Intent(activity2, FindMyEarbudsActivity.class));
                    return;
                }
        }
    }
}
