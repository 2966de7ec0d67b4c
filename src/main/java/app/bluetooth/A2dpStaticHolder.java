/*
 * Process-wide holder for the A2DP profile proxy. It is filled and cleared by the shared service
 * listener of type 0, and it broadcasts a ready action once a proxy becomes available.
 */
package app.bluetooth;

import android.bluetooth.BluetoothA2dp;
import android.content.Context;
import android.content.Intent;

import accessory.ErrorLogger;

import profile.ProfileConnectionCallback;

public final class A2dpStaticHolder {
    public static final A2dpStaticHolder INSTANCE = new A2dpStaticHolder();
    public static ProfileConnectionCallback connectionCallback = null;
    public static BluetoothA2dp a2dp = null;
    public static final BluetoothServiceListener serviceListener = new BluetoothServiceListener(0);
    public static Context context = null;

    public final synchronized void setA2dp(BluetoothA2dp bluetoothA2dp) {
        BluetoothA2dp bluetoothA2dp2 = a2dp;
        a2dp = bluetoothA2dp;
        // The broadcast is sent only on a null to non-null change. Replacing one proxy with
        // another, or clearing it, sends nothing. checkNotNull throws if context was never set
        // before the proxy arrives.
        if (bluetoothA2dp2 == null && bluetoothA2dp != null) {
            Context context2 = context;
            kotlin.jvm.internal.Intrinsics.checkNotNull(context2);
            ErrorLogger.sendBroadcast(context2, new Intent("com.samsung.accessory.paranmgr.ACTION_BLUETOOTH_A2DP_STATIC_READY"));
        }
    }
}
