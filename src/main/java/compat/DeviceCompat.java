package compat;

import android.bluetooth.BluetoothDevice;
import android.util.Log;

/**
 * Device checks for the rename dialog of the home screen.
 */
public final class DeviceCompat {

    private DeviceCompat() {
    }

    /**
     * True when the device's name is limited by its encoded length in bytes rather than by
     * characters: Bluetooth LE and dual-mode devices, whose name travels as UTF-8 bytes (the LE
     * device name characteristic). Classic-only or unknown devices keep the character limit, and so
     * does a device whose type cannot be read (no Bluetooth permission).
     */
    public static boolean usesByteLengthLimit(BluetoothDevice device) {
        try {
            int type = device.getType();
            return type == BluetoothDevice.DEVICE_TYPE_LE || type == BluetoothDevice.DEVICE_TYPE_DUAL;
        } catch (SecurityException e) {
            Log.w("Paran_DeviceCompat", "usesByteLengthLimit() : " + e);
            return false;
        }
    }
}
