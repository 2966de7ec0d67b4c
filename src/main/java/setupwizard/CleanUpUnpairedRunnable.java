package setupwizard;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.util.Log;

import alrenia.task.BudsDeviceFilter;

import app.provider2.DeviceInfo;

import com.samsung.accessory.hearablemgr.Application;

import java.util.HashSet;
import java.util.Set;

/**
 * Work posted on the device database's handler. Kind 2 (postCleanUpUnpairedDevices): removes the
 * rows of earbuds that are no longer paired with the phone. Without an adapter, or when the paired
 * list cannot be read (Bluetooth off, permission missing), nothing is removed.
 */
public final class CleanUpUnpairedRunnable implements Runnable {

    public final int kind;

    public CleanUpUnpairedRunnable(int kind) {
        this.kind = kind;
    }

    @Override
    public void run() {
        Log.i("Paran_UhmDatabase", "cleanUpUnpairedDevices()");
        BudsDeviceFilter database = Application.routineReceiverManager;
        BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
        if (database == null || adapter == null || !adapter.isEnabled()) {
            return;
        }
        Set<String> paired = new HashSet<>();
        try {
            for (BluetoothDevice device : adapter.getBondedDevices()) {
                paired.add(device.getAddress());
            }
        } catch (RuntimeException e) {
            Log.w("Paran_UhmDatabase", "cleanUpUnpairedDevices() : paired list not read: " + e);
            return;
        }
        for (DeviceInfo info : database.getDevices()) {
            if (info.address != null && !paired.contains(info.address)) {
                database.removeDevice(info.address);
            }
        }
    }
}
