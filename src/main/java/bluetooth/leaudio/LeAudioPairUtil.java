/*
 * Finds the other member of a device's LE Audio group. getConnectedDevices asks the shared proxy
 * held by LeAudioProxy for devices in the listed states. getPairDevice2 then scans that set for
 * another device with the same group id. When the proxy is unavailable, both return an empty set
 * or null instead of throwing.
 */
package bluetooth.leaudio;

import profile.ProfileConnectionCallback;

import kotlin.jvm.internal.Intrinsics;

import accessory.AddressFormatter;

import app.galteto.log.AppLog;

import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothLeAudio;
import android.os.Build;
import android.util.Log;

import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;

public abstract class LeAudioPairUtil {
    /**
     * Each of these four states is passed to getDevicesMatchingConnectionStates, so the returned
     * set holds devices in any of them.
     */
    public static final int[] CONNECTION_STATES = {0, 1, 2, 3};

    public static final HashSet getConnectedDevices() {
        List list;
        int[] states = CONNECTION_STATES;
        // Locks the same monitor as LeAudioProxy's static synchronized methods and setProxy, so
        // the proxy cannot be swapped during the query.
        synchronized (LeAudioProxy.class) {
            try {
                ProfileConnectionCallback callback = LeAudioProxy.readyCallback;
                if (callback != null) {
                    callback.connect();
                }
                if (Build.VERSION.SDK_INT < 33) {
                    throw new Exception("Build.VERSION.SDK_INT < 33");
                }
                if (LeAudioProxy.proxy == null) {
                    throw new Exception("sBluetoothLeAudio == null");
                }
                BluetoothLeAudio bluetoothLeAudio = LeAudioProxy.proxy;
                if (bluetoothLeAudio != null) {
                    list = bluetoothLeAudio.getDevicesMatchingConnectionStates(states);
                } else {
                    list = null;
                }
                if (list == null) {
                    throw new Exception("get NULL");
                }
            } catch (Throwable th) {
                Log.w("Paran_BluetoothLeAudioStatic", "getDevicesMatchingConnectionStates() : Exception : " + th.getMessage());
                list = new LinkedList();
            }
        }
        return new HashSet(list);
    }

    public static final BluetoothDevice getPairDevice2(BluetoothDevice bluetoothDevice) {
        Intrinsics.checkNotNullParameter(bluetoothDevice, "device");
        BluetoothDevice pairDevice = null;
        if (Build.VERSION.SDK_INT >= 33) {
            int groupId = LeAudioProxy.getGroupId2(bluetoothDevice);
            // getGroupId2 also returns -1 when the lookup fails, so an unavailable proxy ends up
            // here.
            if (groupId == -1) {
                Log.e("Paran_BluetoothLeAudioStatic", "getPairDevice() : groupId == GROUP_ID_INVALID");
            } else {
                Iterator it = getConnectedDevices().iterator();
                while (it.hasNext()) {
                    BluetoothDevice candidate = (BluetoothDevice) it.next();
                    // The device itself is skipped, and the first other device with an equal group
                    // id wins; HashSet order decides which one if several match. A candidate whose
                    // lookup fails gets -1, which cannot equal groupId here.
                    if (!Intrinsics.areEqual(bluetoothDevice, candidate)) {
                        Intrinsics.checkNotNull(candidate);
                        int candidateGroupId = LeAudioProxy.getGroupId2(candidate);
                        AppLog.logVerbose("Paran_BluetoothLeAudioStatic", "getPairDevice() : " + AddressFormatter.format(candidate) + " : " + candidateGroupId);
                        if (groupId == candidateGroupId) {
                            pairDevice = candidate;
                            break;
                        }
                    }
                }
            }
        }
        AppLog.logDebug("Paran_BluetoothLeAudioStatic", "getPairDevice() : " + AddressFormatter.format(bluetoothDevice) + " -> " + AddressFormatter.format(pairDevice));
        return pairDevice;
    }
}
