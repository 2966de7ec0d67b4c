/*
 * Handles connect and disconnect broadcasts for a device address by driving both the headset and
 * A2DP Bluetooth profiles through the application's Bluetooth manager. Each helper throws an
 * Exception that names the step that failed. onReceive turns that exception into a short toast,
 * unless toasts are suppressed, plus a log line.
 */
package com.samsung.accessory.hearablemgr.module.dashboard;

import accessory.AddressFormatter;
import accessory.DeviceFeatures;

import android.bluetooth.BluetoothDevice;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;
import android.widget.Toast;

import com.samsung.accessory.hearablemgr.Application;

import bluetooth.BluetoothManager2;

import app.resources.StringRes;

public class ExternalRequestReceiver extends BroadcastReceiver {
    /**
     * Both profiles are attempted before either result is checked, so a headset failure does not
     * skip the A2DP attempt. Success requires both, and the thrown message shows whether both,
     * only headset or only A2DP failed.
     */
    public static void connectDevice2(String str) throws Exception {
        Log.i("Paran_ExternalRequestReceiver", "connectDevice() : " + AddressFormatter.toLogString(str));
        BluetoothManager2 bluetoothManager = Application.bluetoothManager;
        // Fails before any address lookup when the manager is absent or not ready.
        if (bluetoothManager == null || !bluetoothManager.isReady()) {
            throw new Exception("manager.isReady() == false");
        }
        BluetoothDevice bluetoothDeviceByAddress = AddressFormatter.getRemoteDevice(str);
        if (bluetoothDeviceByAddress == null) {
            throw new Exception("device == null");
        }
        boolean headsetResult = bluetoothManager.connectHeadset(bluetoothDeviceByAddress);
        boolean a2dpResult = bluetoothManager.connectA2dp(bluetoothDeviceByAddress);
        if (!headsetResult && !a2dpResult) {
            throw new Exception("connectHeadset(device) == false && disconnectA2dp(device) == false");
        }
        if (!headsetResult) {
            throw new Exception("connectHeadset(device) == false");
        }
        if (a2dpResult) {
            return;
        }
        throw new Exception("connectA2dp(device) == false");
    }

    /**
     * Follows the same steps as connectDevice2 with disconnect calls: both profiles are tried, and
     * anything short of both succeeding throws.
     */
    public static void disconnectDevice3(String str) throws Exception {
        Log.i("Paran_ExternalRequestReceiver", "disconnectDevice() : " + AddressFormatter.toLogString(str));
        BluetoothManager2 bluetoothManager = Application.bluetoothManager;
        if (bluetoothManager == null || !bluetoothManager.isReady()) {
            throw new Exception("manager.isReady() == false");
        }
        BluetoothDevice bluetoothDeviceByAddress = AddressFormatter.getRemoteDevice(str);
        if (bluetoothDeviceByAddress == null) {
            throw new Exception("device == null");
        }
        boolean headsetResult = bluetoothManager.disconnectHeadset(bluetoothDeviceByAddress);
        boolean a2dpResult = bluetoothManager.disconnectA2dp(bluetoothDeviceByAddress);
        if (!headsetResult && !a2dpResult) {
            throw new Exception("disconnectHeadset(device) == false && disconnectA2dp(device) == false");
        }
        if (!headsetResult) {
            throw new Exception("disconnectHeadset(device) == false");
        }
        if (a2dpResult) {
            return;
        }
        throw new Exception("disconnectA2dp(device) == false");
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        Log.i("Paran_ExternalRequestReceiver", "onReceive()");
        String action = intent.getAction();
        if (TextUtils.isEmpty(action)) {
            return;
        }
        // The address is read before the action is matched and may be null. It reaches the helper
        // without a check.
        String str = intent.getStringExtra("device_address");
        // Connect and disconnect are matched exactly, and any other action returns without doing
        // anything.
        if (!action.equals("com.samsung.android.wearable.dashboard.action.CONNECT_REQUEST")) {
            if (!action.equals("com.samsung.android.wearable.dashboard.action.DISCONNECT_REQUEST")) {
                return;
            }
            try {
                disconnectDevice3(str);
                return;
            } catch (Exception e) {
                // Duration 0 is Toast.LENGTH_SHORT. Exceptions from the helper end here and are
                // only shown and logged, never rethrown.
                if (!DeviceFeatures.isToastSuppressed()) {
                    Toast.makeText(context, context.getString(StringRes.fail_to_disconnect), 0).show();
                }
                Log.i("Paran_ExternalRequestReceiver", "ACTION_DISCONNECT_REQUEST error = " + e);
                return;
            }
        }
        try {
            connectDevice2(str);
        } catch (Exception e) {
            if (!DeviceFeatures.isToastSuppressed()) {
                Toast.makeText(context, context.getString(StringRes.fail_to_connect), 0).show();
            }
            Log.i("Paran_ExternalRequestReceiver", "ACTION_CONNECT_REQUEST error = " + e);
        }
    }
}
