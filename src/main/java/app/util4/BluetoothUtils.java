package app.util4;

import android.bluetooth.BluetoothDevice;

import alrenia.task.BudsDeviceFilter;

/** Bluetooth device checks of the rename screens. */
public final class BluetoothUtils {

    private BluetoothUtils() {
    }

    /**
     * Whether the device is earbuds this app supports (it offers the app's SPP service): such
     * earbuds take their name in bytes, so the name limit counts bytes rather than characters.
     */
    public static boolean isSupportedBluetoothDevice(BluetoothDevice device) {
        return BudsDeviceFilter.isSupported(device);
    }
}
