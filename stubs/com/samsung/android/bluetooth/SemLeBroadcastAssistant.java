// Stand-in for the vendor framework's com.samsung.android.bluetooth.SemLeBroadcastAssistant (LE Audio
// broadcast assistant; not in the Android SDK, not served by any registry); only the members this app
// calls.
package com.samsung.android.bluetooth;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothStatusCodes;

public final class SemLeBroadcastAssistant {

    private SemLeBroadcastAssistant() {
    }

    /** Whether the phone's Bluetooth stack can act as an LE Audio broadcast assistant. */
    public static boolean isLeBroadcastAssistantSupported() {
        BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
        if (adapter == null) {
            return false;
        }
        return adapter.isLeAudioBroadcastAssistantSupported() == BluetoothStatusCodes.FEATURE_SUPPORTED;
    }
}
