package cleanup;

import android.bluetooth.BluetoothDevice;
import android.util.Log;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Locale;
import java.util.Set;

import accessory.AddressFormatter;
import alrenia.task.BudsDeviceFilter;
import app.provider2.DeviceInfo;
import com.samsung.accessory.hearablemgr.Application;

/**
 * Drops from the device registry (Application.routineReceiverManager) every recorded device that
 * is no longer bonded to the phone. Run when Bluetooth becomes ready and when a bond is removed.
 */
public final class UnpairedDeviceCleaner {
    private static final String TAG = "Paran_UhmDatabase";

    /** Removes each registry entry whose address is not among bondedDevices. */
    public void cleanUp(Set<BluetoothDevice> bondedDevices) {
        HashSet<String> bonded = new HashSet<>();
        for (BluetoothDevice device : bondedDevices) {
            String address = device.getAddress();
            if (address != null) {
                bonded.add(address.toUpperCase(Locale.US));
            }
        }
        BudsDeviceFilter registry = Application.routineReceiverManager;
        if (registry == null) {
            onFailure("routineReceiverManager == null");
            return;
        }
        for (DeviceInfo info : new ArrayList<>(registry.getDevices())) {
            String address = info.address;
            if (address != null && !bonded.contains(address.toUpperCase(Locale.US))) {
                Log.i(TAG, "cleanUp() : unpaired device " + AddressFormatter.mask(address));
                registry.removeDevice(address);
            }
        }
    }

    /** The cleanup could not run (Bluetooth off, no bonded set, ...); reason says why. */
    public void onFailure(String reason) {
        Log.e(TAG, "cleanUpUnpairedDevices() : failed : " + reason);
    }
}
