/*
 * Asks the Samsung platform extension whether the wrapped A2DP proxy is in dual-play mode. Any
 * Throwable is logged and reported as false.
 */
package app.bluetooth;

import accessory.ErrorLogger;

import android.bluetooth.BluetoothA2dp;
import com.samsung.android.SemPlatform;

public final class A2dpDualPlayChecker {
    public final BluetoothA2dp a2dp;

    public A2dpDualPlayChecker(BluetoothA2dp a2dp) {

        this.a2dp = a2dp;
    }

    public final boolean isDualPlayMode() {
        try {
            return SemPlatform.semIsDualPlayMode(a2dp);
        }
        catch (Throwable e) {
            ErrorLogger.logException(e);
            return false;
        }
    }
}
