/*
 * Process-wide holder for the headset profile proxy. It is filled and cleared by the shared
 * service listener of type 1, and it broadcasts a ready action when a proxy first becomes
 * available.
 */
package app.bluetooth;

import android.bluetooth.BluetoothHeadset;
import android.content.Context;
import android.content.Intent;

import accessory.ErrorLogger;

import profile.ProfileConnectionCallback;

public final class HeadsetStaticHolder {
    public static final HeadsetStaticHolder INSTANCE = new HeadsetStaticHolder();
    public static ProfileConnectionCallback connectionCallback = null;
    public static BluetoothHeadset headset = null;
    public static final BluetoothServiceListener serviceListener = new BluetoothServiceListener(1);
    public static Context context = null;

    public final synchronized void setHeadset(BluetoothHeadset bluetoothHeadset) {
        BluetoothHeadset bluetoothHeadset2 = headset;
        headset = bluetoothHeadset;
        // Unlike the A2DP holder, a missing context silently skips the broadcast instead of
        // throwing.
        if (bluetoothHeadset2 == null && bluetoothHeadset != null && context != null) {
            ErrorLogger.sendBroadcast(context, new Intent("com.samsung.accessory.paranmgr.ACTION_BLUETOOTH_HEADSET_STATIC_READY"));
        }
    }
}
