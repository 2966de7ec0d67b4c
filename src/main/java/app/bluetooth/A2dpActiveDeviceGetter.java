/*
 * Asks the Samsung platform extension which device the wrapped A2DP proxy is streaming to. Any
 * Throwable, linkage errors included, is logged and turned into null.
 */
package app.bluetooth;

import accessory.ErrorLogger;

import android.bluetooth.BluetoothA2dp;
import android.bluetooth.BluetoothDevice;
import com.samsung.android.SemPlatform;

public final class A2dpActiveDeviceGetter {
    public final BluetoothA2dp a2dp;

    public A2dpActiveDeviceGetter(BluetoothA2dp a2dp) {

        this.a2dp = a2dp;
    }

    public final BluetoothDevice getActiveStreamDevice() {
        try {
            // Returns null both when the platform reports no device and when the call throws.
            return SemPlatform.semGetActiveStreamDevice(a2dp);
        }
        catch (Throwable e) {
            ErrorLogger.logException(e);
            return null;
        }
    }
}
