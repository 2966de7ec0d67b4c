package compat;

import android.bluetooth.BluetoothDevice;
import android.content.Intent;
import android.os.Build;

/** Reads the Parcelable extras of Bluetooth broadcasts with the typed call where the platform has it. */
public final class IntentCompat {
    private IntentCompat() {
    }

    /** The BluetoothDevice.EXTRA_DEVICE of the broadcast, or null. */
    @SuppressWarnings("deprecation")
    public static BluetoothDevice getDevice(Intent intent) {
        if (intent == null) {
            return null;
        }
        if (Build.VERSION.SDK_INT >= 33) {
            return intent.getParcelableExtra(BluetoothDevice.EXTRA_DEVICE, BluetoothDevice.class);
        }
        return intent.getParcelableExtra(BluetoothDevice.EXTRA_DEVICE);
    }
}
