package util;

import android.bluetooth.BluetoothAdapter;

/** The phone's Bluetooth radio state. */
public final class BluetoothState {

    private BluetoothState() {
    }

    /**
     * True when the phone has a Bluetooth adapter and it is switched on. A missing adapter or a
     * denied permission counts as off.
     */
    public static boolean isEnabled() {
        try {
            BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
            return adapter != null && adapter.isEnabled();
        } catch (Throwable e) {
            return false;
        }
    }
}
