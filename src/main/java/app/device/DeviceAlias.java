package app.device;

import android.bluetooth.BluetoothDevice;

import accessory.AddressFormatter;

/** The name the user gave the earbuds in the phone's Bluetooth settings. */
public final class DeviceAlias {

    private DeviceAlias() {
    }

    /**
     * The alias of the device with this address: the vendor's semGetAlias where the platform has
     * it, else BluetoothDevice.getAlias. Null for an unknown address or when no alias can be read.
     */
    public static String getDeviceAliasName(String address) {
        BluetoothDevice device = AddressFormatter.getDevice(address);
        if (device == null) {
            return null;
        }
        try {
            Object alias = BluetoothDevice.class.getMethod("semGetAlias").invoke(device);
            if (alias instanceof String) {
                return (String) alias;
            }
        } catch (ReflectiveOperationException | SecurityException e) {
            // not the vendor's platform: fall back to the public alias
        }
        try {
            return device.getAlias();
        } catch (SecurityException e) {
            return null;
        }
    }
}
