/*
 * Combines the connection states of the two devices in an LE Audio group into one state and
 * broadcasts it when it changes. onConnectionStateChangedInternal2 picks the device that stands
 * for the group and computes the combined state with integrateConnectionState2. It then compares
 * that state with the last value stored in connectedAddresses under that device's address. Both
 * context and connectedAddresses are static and must be set before state changes arrive; a null
 * connectedAddresses throws.
 */
package bluetooth.leaudio;

import kotlin.jvm.internal.Intrinsics;

import accessory.AddressFormatter;
import accessory.ErrorLogger;

import app.connection.ParanReceiver;
import app.galteto.analytics.Util;
import app.galteto.log.AppLog;
import app.galteto.logutil.LogUtil;
import app.galteto.text.StringUtil;
import app.util2.CommonUtils2;

import android.bluetooth.BluetoothDevice;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

public abstract class LeAudioStateUtil {
    public static Context context;
    public static AddressStateMap connectedAddresses;
    public static final ParanReceiver lock = new ParanReceiver(5);
    /**
     * Indexed as [reported state][partner state] and symmetric. A 2 on either side gives 2;
     * otherwise a 1 gives 1, otherwise a 3 gives 3, else 0. For example, state 3 with partner 1
     * gives 1.
     */
    public static final int[][] integratedStateTable = {new int[]{0, 1, 2, 3}, new int[]{1, 1, 2, 1}, new int[]{2, 2, 2, 2}, new int[]{3, 1, 2, 3}};

    public static final int getIntegratedState(BluetoothDevice device) {
        int integratedState;
        if (device != null) {
            // A device missing from the proxy's device set counts as 0 without asking for its
            // state.
            if (LeAudioPairUtil.getConnectedDevices().contains(device)) {
                int connectionState = LeAudioProxy.getConnectionState2(device);
                integratedState = integrateConnectionState2(device, connectionState);
            } else {
                integratedState = 0;
            }
            if (integratedState != 0) {
                return integratedState;
            }
        }
        return 0;
    }

    public static final void onConnectionStateChangedInternal2(BluetoothDevice bluetoothDevice, int state) {
        BluetoothDevice pairDevice;
        // A device for which isHeadsetDevice holds stands for itself; otherwise its group partner
        // does, but only if isHeadsetDevice holds for that partner. If neither case applies,
        // nothing below runs.
        if (CommonUtils2.isHeadsetDevice(bluetoothDevice)) {
            pairDevice = bluetoothDevice;
        } else {
            BluetoothDevice candidate = LeAudioPairUtil.getPairDevice2(bluetoothDevice);
            pairDevice = (candidate == null || !CommonUtils2.isHeadsetDevice(candidate)) ? null : candidate;
        }
        String deviceText = AddressFormatter.format(bluetoothDevice);
        String pairDeviceText = AddressFormatter.format(pairDevice);
        String stateText = Util.connectionStateToString(Integer.valueOf(state));
        StringBuilder builder = LogUtil.builderOf("onConnectionStateChangedInternal() : device=", deviceText, " (PE=", pairDeviceText, "), state=");
        builder.append(stateText);
        AppLog.logVerbose("Paran_BluetoothLeAudioDevice", builder.toString());
        if (pairDevice != null) {
            // The combined state is computed from the reporting device and its own partner lookup,
            // but it is stored under pairDevice's address.
            int integratedState = integrateConnectionState2(bluetoothDevice, state);
            AddressStateMap addressStateMap = connectedAddresses;
            Intrinsics.checkNotNull(addressStateMap);
            Integer previousState = (Integer) addressStateMap.get(pairDevice.getAddress());
            // Broadcasting only on a change keeps repeated reports quiet; with no stored value,
            // even a 0 is broadcast once.
            if (previousState == null || integratedState != previousState.intValue()) {
                Context context2 = context;
                Intent intent = new Intent("com.samsung.accessory.paranmgr.BluetoothLeAudioDevice.ACTION_CONNECTION_STATE_CHANGED");
                intent.putExtra("android.bluetooth.device.extra.DEVICE", pairDevice);
                intent.putExtra("android.bluetooth.profile.extra.STATE", integratedState);
                ErrorLogger.dispatch(context2, intent);
                Log.i("Paran_BluetoothLeAudioDevice", "ACTION_CONNECTION_STATE_CHANGED : device=" + AddressFormatter.format(pairDevice) + ", state=" + Util.connectionStateToString(Integer.valueOf(integratedState)));
                AddressStateMap addressStateMap2 = connectedAddresses;
                Intrinsics.checkNotNull(addressStateMap2);
                // Removing the entry on 0 makes the next report for this address count as a change
                // again.
                if (integratedState == 0) {
                    addressStateMap2.remove(pairDevice.getAddress());
                } else {
                    addressStateMap2.put(pairDevice.getAddress(), Integer.valueOf(integratedState));
                }
            }
        }
    }

    public static final int integrateConnectionState2(BluetoothDevice bluetoothDevice, int state) {
        Intrinsics.checkNotNullParameter(bluetoothDevice, "device");
        BluetoothDevice pairDevice = LeAudioPairUtil.getPairDevice2(bluetoothDevice);
        // The partner's state comes straight from the proxy, so a failed lookup reads as 0 and the
        // reported state passes through the table unchanged.
        Integer pairState = pairDevice != null ? LeAudioProxy.getConnectionState2(pairDevice) : null;
        int integratedState;
        if (pairState != null) {
            integratedState = pairState.intValue();
            try {
                integratedState = integratedStateTable[state][integratedState];
            } catch (Throwable th) {
                String message = th.getMessage();
                Log.e("Paran_BluetoothLeAudioDevice", LogUtil.builderOfInts("calcIntegratedState(", state, ", ", integratedState, ") : Exception : ") + message);
                // A state outside 0 to 3 on either side overflows the table and forces the result
                // to 2, as with state 4 and partner 0.
                integratedState = 2;
            }
        } else {
            // Without a partner the device's own state is used as is.
            integratedState = state;
        }
        String stateText = Util.connectionStateToString(Integer.valueOf(state));
        String deviceText = AddressFormatter.format(bluetoothDevice);
        String pairStateText = Util.connectionStateToString(pairState);
        String pairDeviceText = AddressFormatter.format(pairDevice);
        String integratedStateText = Util.connectionStateToString(Integer.valueOf(integratedState));
        StringBuilder builder = LogUtil.builderOf("integrateConnectionState() : state=", stateText, " (", deviceText, ") + pairState=");
        StringUtil.appendAll(builder, pairStateText, " (", pairDeviceText, ") -> ");
        builder.append(integratedStateText);
        AppLog.logDebug("Paran_BluetoothLeAudioDevice", builder.toString());
        return integratedState;
    }
}
