package bt;

import android.bluetooth.BluetoothDevice;

import java.util.ArrayList;
import java.util.List;

/**
 * The devices one Bluetooth profile of the phone reports as connected, in the order they came.
 * Devices are matched by address, so two BluetoothDevice objects of one address count once.
 * All methods hold the list's lock.
 */
public final class DeviceList {
    public final ArrayList<BluetoothDevice> devices = new ArrayList<>();

    public final synchronized boolean contains(BluetoothDevice device) {
        return indexOf(device) >= 0;
    }

    /** Adds the device unless its address is already listed; true when it was added. */
    public final synchronized boolean add(BluetoothDevice device) {
        if (device == null || indexOf(device) >= 0) {
            return false;
        }
        return this.devices.add(device);
    }

    public final synchronized boolean remove(BluetoothDevice device) {
        int index = indexOf(device);
        if (index < 0) {
            return false;
        }
        this.devices.remove(index);
        return true;
    }

    /** Replaces the whole list with the given devices (null clears it). */
    public final synchronized void setAll(List<BluetoothDevice> connected) {
        this.devices.clear();
        if (connected != null) {
            for (BluetoothDevice device : connected) {
                add(device);
            }
        }
    }

    public final synchronized void clear() {
        this.devices.clear();
    }

    public final synchronized int size() {
        return this.devices.size();
    }

    private int indexOf(BluetoothDevice device) {
        if (device == null) {
            return -1;
        }
        String address = device.getAddress();
        for (int i = 0; i < this.devices.size(); i++) {
            if (this.devices.get(i).getAddress().equalsIgnoreCase(address)) {
                return i;
            }
        }
        return -1;
    }
}
