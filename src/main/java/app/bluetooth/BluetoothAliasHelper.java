package app.bluetooth;

import android.bluetooth.BluetoothDevice;
import android.os.Build;

import accessory.AddressFormatter;

/** The name the user gave a Bluetooth device (its alias in the phone's Bluetooth settings). */
public final class BluetoothAliasHelper {

    private BluetoothAliasHelper() {
    }

    /**
     * The alias of the device with this address, else its Bluetooth name; null when the device is
     * unknown. Throws SecurityException without the Bluetooth connect permission.
     */
    public static String getAliasName(String address) {
        BluetoothDevice device = AddressFormatter.getDevice(address);
        if (device == null) {
            return null;
        }
        if (Build.VERSION.SDK_INT >= 30) {
            String alias = device.getAlias();
            if (alias != null && !alias.isEmpty()) {
                return alias;
            }
        }
        return device.getName();
    }
}
