/*
 * Handles plugin broadcasts in three kinds: a request for the connected device's battery levels or
 * for a disconnect, a plugin response, and a cradle battery update. onReceive reads every extra
 * first and maps the intent action to a number. Requests are served by getBatteryData2 or
 * disconnectDevice2, and any exception they throw becomes a failure reply through
 * PluginResponseTask. Responses and cradle updates share one branch that saves battery data
 * through PluginDataSaver. A cradle update is also rebroadcast to the dashboard with the device
 * address. The receiver itself holds no fields.
 */
package com.samsung.accessory.hearablemgr.core.plugininterface;

import app.galteto.text.StringUtil;

import app.connection.DeviceManager;

import app.provider.DebugLog;

import accessory.AddressFormatter;

import app.earbuds.EarBudsInfo;

import android.bluetooth.BluetoothDevice;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

import com.samsung.accessory.hearablemgr.Application;

import bluetooth.BluetoothManager2;

import org.json.JSONException;
import org.json.JSONObject;

import plugin.PluginDataSaver;
import plugin.PluginResponseTask;

import app.galteto.log.AppLog;

public class PluginInterfaceReceiver extends BroadcastReceiver {
    /**
     * Disconnects the headset profile first and then A2DP from the device with the given address,
     * and reports every problem by throwing rather than by returning a value. It throws when
     * Application.bluetoothManager is missing or not ready, when the address yields no device, or
     * when either disconnect returns false. A failed headset disconnect stops before A2DP is
     * tried.
     */
    public static void disconnectDevice2(String str) throws Exception {
        DebugLog.logDebugWithValue("disconnectDevice() : ", str, "Paran_PluginInterfaceReceiver");
        BluetoothManager2 bluetoothManager2 = Application.bluetoothManager;
        if (bluetoothManager2 != null && bluetoothManager2.isReady()) {
            BluetoothDevice bluetoothDevice = AddressFormatter.getBluetoothDevice(str);
            if (bluetoothDevice != null) {
                if (!bluetoothManager2.disconnectHeadset(bluetoothDevice)) {
                    throw new Exception("disconnectHeadset(device) == false");
                } else if (!bluetoothManager2.disconnectA2dp(bluetoothDevice)) {
                    throw new Exception("disconnectA2dp(device) == false");
                }
            } else {
                throw new Exception("device == null");
            }
        } else {
            throw new Exception("manager.isReady() == false");
        }
    }

    /**
     * Returns the battery levels of the connected device as a JSON string, but only when that
     * device's address equals the one given; otherwise it throws. Each earbud and total level is
     * added only when it is positive. The cradle level is added when either bud's placement is 3
     * or more and the level is at least 0. For example, total 0, left 80, right 0 and both
     * placements 1 give {"leftBatteryLevel":80}. An object with no keys throws instead of
     * returning "{}".
     */
    public static String getBatteryData2(String str) throws Exception {
        DebugLog.logDebugWithValue("getBatteryData() : ", str, "Paran_PluginInterfaceReceiver");
        DeviceManager coreService = Application.coreService;
        BluetoothDevice connectedDevice = coreService.getConnectedDevice();
        if (connectedDevice != null && connectedDevice.getAddress().equals(str)) {
            JSONObject jSONObject = new JSONObject();
            EarBudsInfo earBudsInfo = coreService.earBudsInfo;
            int i = earBudsInfo.batteryIntegrated;
            if (i > 0) {
                try {
                    // A JSONException here is logged, and the remaining levels are still tried.
                    jSONObject.put("totalBatteryLevel", i);
                } catch (JSONException e) {
                    Log.w("Paran_PluginInterfaceReceiver", "getBatteryData() : Exception : " + e);
                }
            }
            int i2 = earBudsInfo.batteryL;
            if (i2 > 0) {
                try {
                    jSONObject.put("leftBatteryLevel", i2);
                } catch (JSONException e2) {
                    Log.w("Paran_PluginInterfaceReceiver", "getBatteryData() : Exception : " + e2);
                }
            }
            int i3 = earBudsInfo.batteryR;
            if (i3 > 0) {
                try {
                    jSONObject.put("rightBatteryLevel", i3);
                } catch (JSONException e3) {
                    Log.w("Paran_PluginInterfaceReceiver", "getBatteryData() : Exception : " + e3);
                }
            }
            if (earBudsInfo.placementLeft >= 3 || earBudsInfo.placementRight >= 3) {
                int i4 = earBudsInfo.batteryCradle;
                if (i4 >= 0) {
                    try {
                        jSONObject.put("cradleBatteryLevel", i4);
                    } catch (JSONException e4) {
                        Log.w("Paran_PluginInterfaceReceiver", "getBatteryData() : Exception : " + e4);
                    }
                }
            }
            if (jSONObject.length() != 0) {
                return jSONObject.toString();
            }
            throw new Exception("json.length() == 0");
        }
        throw new Exception(StringUtil.concat("not connected device : ", str));
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        String deviceAddress;
        String requestAction;
        String requestPackageName;
        String deviceType;
        String data;
        String result;
        String extendedData;
        // 0 = plugin request, 1 = plugin response, 2 = cradle battery update
        int actionType;
        // All extras are read before the action is checked, so both branches below see the same
        // values. A null action makes the string switch throw; that is logged and ends handling.
        try {
            AppLog.info("Paran_PluginInterfaceReceiver", "onReceive()");
            deviceAddress = intent.getStringExtra("device_address");
            requestAction = intent.getStringExtra("request_action");
            requestPackageName = intent.getStringExtra("request_package_name");
            deviceType = intent.getStringExtra("device_type");
            data = intent.getStringExtra("data");
            result = intent.getStringExtra("result");
            extendedData = intent.getStringExtra("extended_data");
            String action = intent.getAction();
            switch (action) {
                case "com.samsung.android.watchmanager.ACTION_PLUGIN_REQUEST":
                    actionType = 0;
                    break;
                case "com.samsung.android.watchmanager.ACTION_PLUGIN_RESPONSE":
                    actionType = 1;
                    break;
                case "com.samsung.android.ringplugin.CRADLE_BATTERY_UPDATE":
                    actionType = 2;
                    break;
                default:
                    return;
            }
        } catch (Throwable e) {
            DebugLog.logException("onReceive() : Exception : ", "Paran_PluginInterfaceReceiver", e);
            return;
        }

        // Plugin requests end here. A successful action replies "success", carrying the battery
        // JSON or null data after a disconnect. Any throw, including the one from switching on a
        // null request_action, leads to a "failure" reply to the same package, address and action.
        if (actionType == 0) {
            try {
                switch (requestAction) {
                    case "action_battery_level":
                        String batteryData = getBatteryData2(deviceAddress);
                        new PluginResponseTask(context, "success", batteryData, requestPackageName, deviceAddress,
                                requestAction).run();
                        break;
                    case "action_disconnect":
                        disconnectDevice2(deviceAddress);
                        new PluginResponseTask(context, "success", null, requestPackageName, deviceAddress,
                                requestAction).run();
                        break;
                    // An unknown request action sends no reply.
                    default:
                        break;
                }
            } catch (Throwable e) {
                try {
                    Log.e("Paran_PluginInterfaceReceiver", "onReceive() : ACTION_PLUGIN_REQUEST : Exception : " + e);
                    new PluginResponseTask(context, "failure", null, requestPackageName, deviceAddress,
                            requestAction).run();
                } catch (Throwable e2) {
                    DebugLog.logException("onReceive() : Exception : ", "Paran_PluginInterfaceReceiver", e2);
                }
            }
            return;
        }

        // Responses and cradle battery updates both reach this block. A cradle update that also
        // carries request_action action_battery_level is therefore saved like a response. A null
        // request_action is switched as an empty string, so it falls to the default instead of
        // throwing.
        try {
            switch (requestAction == null ? "" : requestAction) {
                case "action_battery_level":
                    AppLog.info("Paran_PluginInterfaceReceiver",
                            "onReceive() : ACTION_PLUGIN_RESPONSE : ACTION_BATTERY_LEVEL : "
                                    + AddressFormatter.formatAddress(deviceAddress) + " result=" + result + " type="
                                    + deviceType + " data : " + data + " extraData: " + extendedData);
                    // Only one of data and extendedData is kept: when data is present,
                    // extendedData is overwritten with "-1"; otherwise data becomes "-1". For
                    // example, data "75" with extended "40" saves ("75", "-1"), and data null with
                    // extended "40" saves ("-1", "40").
                    if ("success".equals(result) && deviceAddress != null) {
                        if (deviceType == null) {
                            deviceType = "";
                        }
                        if (data == null) {
                            data = "-1";
                        } else {
                            extendedData = "-1";
                        }
                        PluginDataSaver.save(deviceAddress, deviceType, data, extendedData);
                    }
                    break;
                case "action_disconnect":
                    AppLog.info("Paran_PluginInterfaceReceiver",
                            "onReceive() : ACTION_PLUGIN_RESPONSE : ACTION_DISCONNECT : result=" + result);
                    break;
                default:
                    break;
            }
            // The dashboard is told only about cradle updates, receives just the address, and is
            // told after any battery save above.
            if ("com.samsung.android.ringplugin.CRADLE_BATTERY_UPDATE".equals(intent.getAction())) {
                Intent updateIntent = new Intent(
                        "com.samsung.accessory.hearablemgr.dashboard.action.ACTION_PLUGIN_CRADLE_BATTERY_UPDATE");
                updateIntent.putExtra("deviceAddress", deviceAddress);
                Application.context.sendBroadcast(updateIntent);
            }
        } catch (Throwable e) {
            try {
                Log.e("Paran_PluginInterfaceReceiver", "onReceive() : ACTION_PLUGIN_RESPONSE : Exception : " + e);
            } catch (Throwable e2) {
                DebugLog.logException("onReceive() : Exception : ", "Paran_PluginInterfaceReceiver", e2);
            }
        }
    }
}
