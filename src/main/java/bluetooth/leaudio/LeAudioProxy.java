/*
 * Holds the process-wide BluetoothLeAudio proxy in static fields and wraps the calls made on it.
 * ProfileServiceListener sets and clears the proxy through setProxy. The static getters first call
 * checkAvailable and turn any failure into a fixed fallback value. The getters and setProxy all
 * lock the LeAudioProxy class, which LeAudioPairUtil also locks, so reads and swaps of the proxy
 * never overlap.
 */
package bluetooth.leaudio;

import profile.ProfileConnectionCallback;

import kotlin.jvm.internal.Intrinsics;

import accessory.ErrorLogger;

import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothLeAudio;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.util.Log;

public final class LeAudioProxy {
    public static Context context;
    public static BluetoothLeAudio proxy;
    public static ProfileConnectionCallback readyCallback;
    public static final LeAudioProxy INSTANCE = new LeAudioProxy();
    public static final ProfileServiceListener listener = new ProfileServiceListener();

    /**
     * Calls connect on readyCallback when one is set, then throws if the API level is below 33 or
     * no proxy has arrived yet; callers catch the exception.
     */
    public static void checkAvailable() throws Exception {
        ProfileConnectionCallback callback = readyCallback;
        if (callback != null) {
            callback.connect();
        }
        if (Build.VERSION.SDK_INT < 33) {
            throw new Exception("Build.VERSION.SDK_INT < 33");
        }
        if (proxy == null) {
            throw new Exception("sBluetoothLeAudio == null");
        }
    }

    public static final synchronized int getConnectionState2(BluetoothDevice bluetoothDevice) {
        Intrinsics.checkNotNullParameter(bluetoothDevice, "device");
        try {
            checkAvailable();
            BluetoothLeAudio bluetoothLeAudio = proxy;
            if (bluetoothLeAudio == null) {
                throw new Exception("getConnectionState : sBluetoothLeAudio is null");
            }
            return bluetoothLeAudio.getConnectionState(bluetoothDevice);
        } catch (Throwable th) {
            Log.w("Paran_BluetoothLeAudioStatic", "getConnectionState() : Exception : " + th.getMessage());
            // Every failure returns 0, so callers cannot tell it apart from a real state of 0.
            return 0;
        }
    }

    public static final synchronized int getGroupId2(BluetoothDevice bluetoothDevice) {
        Intrinsics.checkNotNullParameter(bluetoothDevice, "device");
        try {
            checkAvailable();
            if (Build.VERSION.SDK_INT >= 33) {
                BluetoothLeAudio bluetoothLeAudio = proxy;
                if (bluetoothLeAudio == null) {
                    throw new Throwable("get NULL");
                }
                return bluetoothLeAudio.getGroupId(bluetoothDevice);
            }
        } catch (Throwable th) {
            Log.w("Paran_BluetoothLeAudioStatic", "getGroupId() : Exception : " + th.getMessage());
        }
        // Any failure and the path below API 33 both end at -1, which getPairDevice2 treats as
        // having no group.
        return -1;
    }

    public final synchronized void setProxy(BluetoothLeAudio bluetoothLeAudio) {
        synchronized (LeAudioProxy.class) {
            BluetoothLeAudio previousProxy = proxy;
            proxy = bluetoothLeAudio;
            // The ready broadcast goes out only when the proxy changes from null to non-null and
            // context is set; replacing one proxy with another or clearing it sends nothing.
            if (previousProxy == null && bluetoothLeAudio != null) {
                Context context2 = context;
                if (context2 != null) {
                    ErrorLogger.dispatch(context2, new Intent("com.samsung.accessory.paranmgr.ACTION_BLUETOOTH_LE_AUDIO_STATIC_READY"));
                }
            }
        }
    }
}
