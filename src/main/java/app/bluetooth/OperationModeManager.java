/*
 * Decides an operation mode code for a device address from its LE audio and classic headset and
 * A2DP connection states. Results are cached per address, and a broadcast is sent when a cached
 * mode changes. Callers may pass any of the states, and any that are null are queried from the
 * static profile holders.
 */
package app.bluetooth;

import app.connection.ParanReceiver;
import profile.ProfileConnectionCallback;

import accessory.AddressFormatter;
import accessory.ErrorLogger;

import app.galteto.log.CommonUtils2;

import bluetooth.leaudio.LeAudioPairUtil;
import bluetooth.leaudio.LeAudioStateUtil;

import android.bluetooth.BluetoothA2dp;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothHeadset;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

import java.util.HashMap;

public final class OperationModeManager {
    public static Context context = null;
    public static final OperationModeManager INSTANCE = new OperationModeManager();
    public static HashMap modeCache = new HashMap<String, Integer>();
    public static final ParanReceiver connectionCallback = new ParanReceiver(2);

    /**
     * Each argument after the address overrides a lookup. num is the fallback mode, num2 the
     * headset state, num3 the A2DP state and num4 the LE integrated state.
     */
    public static int resolveOperationMode(String str, Integer num, Integer num2, Integer num3, Integer num4) {
        int i;

        BluetoothDevice bluetoothDevice = AddressFormatter.toBluetoothDevice(str);
        // Without num, the fallback is 2 when the device is in the LE audio connected set, else 0.
        // An unparsable address gives 0.
        int intValue = num != null ? num.intValue() : (bluetoothDevice == null || !LeAudioPairUtil.getConnectedDevices().contains(bluetoothDevice)) ? 0 : 2;
        if (num2 == null) {
            synchronized (HeadsetStaticHolder.class) {
                // checkNotNull throws when the callback or proxy is missing. The catch turns that
                // into state 0, as it does for any query failure.
                try {
                    ProfileConnectionCallback parcelConnector2 = HeadsetStaticHolder.connectionCallback;
                    kotlin.jvm.internal.Intrinsics.checkNotNull(parcelConnector2);
                    parcelConnector2.connect();
                    BluetoothHeadset bluetoothHeadset = HeadsetStaticHolder.headset;
                    kotlin.jvm.internal.Intrinsics.checkNotNull(bluetoothHeadset);
                    i = bluetoothHeadset.getConnectionState(bluetoothDevice);
                } catch (Throwable e) {
                    e.printStackTrace();
                    Log.e("Paran_BluetoothHeadsetStatic", "getConnectionState() : Exception : " + e.getMessage());
                    i = 0;
                }
            }
            num2 = Integer.valueOf(i);
        }
        if (num3 == null) {
            synchronized (A2dpStaticHolder.class) {
                try {
                    ProfileConnectionCallback parcelConnector = A2dpStaticHolder.connectionCallback;
                    // Unlike the headset branch, a missing A2DP callback is tolerated. Only a
                    // missing proxy falls through to 0.
                    if (parcelConnector != null) {
                        parcelConnector.connect();
                    }
                    BluetoothA2dp bluetoothA2dp = A2dpStaticHolder.a2dp;
                    if (bluetoothA2dp == null) {
                        throw new Exception("sBluetoothA2dp is null.");
                    }
                    i = bluetoothA2dp.getConnectionState(bluetoothDevice);
                } catch (Throwable e2) {
                    e2.printStackTrace();
                    Log.e("Paran_BluetoothHeadsetStatic", "getConnectionState() : Exception : " + e2.getMessage());
                    i = 0;
                }
            }
            num3 = Integer.valueOf(i);
        }
        // When the LE integrated state is 2, the result is 1 if either classic profile reports
        // STATE_CONNECTED (2), else 2.
        if ((num4 == null ? Integer.valueOf(LeAudioStateUtil.getIntegratedState(bluetoothDevice)) : num4).intValue() == 2) {
            return (num2.intValue() == 2 || num3.intValue() == 2) ? 1 : 2;
        }
        // When LE is not 2, a connected classic profile forces 0. Otherwise the fallback is used.
        // For example, headset 0, A2DP 0 and a device in the LE list give 2.
        if (num2.intValue() != 2 && num3.intValue() != 2) {
            return intValue;
        }
        return 0;
    }

    /**
     * On a cache miss every state is queried and the result is stored. Later calls return the
     * cached value until putCachedMode changes it.
     */
    public static final boolean isOperationModeTwo(String str) {
        OperationModeManager operationModeManager = INSTANCE;
        Integer cachedMode = operationModeManager.getCachedMode(str);
        if (cachedMode == null) {
            cachedMode = Integer.valueOf(resolveOperationMode(str, null, null, null, null));
            operationModeManager.putCachedMode(cachedMode.intValue(), str);
        }
        return cachedMode.intValue() == 2;
    }

    public final synchronized Integer getCachedMode(String str) {
        HashMap map = modeCache;
        kotlin.jvm.internal.Intrinsics.checkNotNull(map);
        return (Integer) map.get(str);
    }

    public final synchronized void putCachedMode(int i, String str) {
        String str2 = "Paran_BluetoothOperationMode";
        // The previous value is read first so the broadcast fires only on a real change. A first
        // insert counts as a change from null.
        Integer cachedMode = getCachedMode(str);
        HashMap map = modeCache;
        kotlin.jvm.internal.Intrinsics.checkNotNull(map);
        map.put(str, Integer.valueOf(i));
        if (cachedMode == null || cachedMode.intValue() != i) {
            CommonUtils2.logDebug(str2, "putOperationModeToCache() : " + AddressFormatter.describeAddress(str) + " : " + cachedMode + " -> " + i);
            Intent intent = new Intent("com.samsung.accessory.paranmgr.ACTION_BT_OPERATION_MODE_CHANGED");
            intent.putExtra("address", str);
            intent.putExtra("mode", i);
            ErrorLogger.sendBroadcast(context, intent);
            CommonUtils2.logDebug(str2, "sendChangedBroadcast() : ACTION_BT_OPERATION_MODE_CHANGED");
        }
    }
}
