package device;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.util.Log;

import java.util.ArrayList;

import accessory.AddressFormatter;
import app.provider2.DeviceInfo;
import app.provider2.DeviceSession;
import com.bumptech.glide.c_2;
import com.samsung.accessory.hearablemgr.Application;

/**
 * Checks on the rows of the wearable manager's device registry (app.provider2.DeviceInfo, read by
 * alrenia.task.BudsDeviceFilter) used by background switching (app.connection.BgSwitchingManager):
 * minor holds the profile state (2 connected), major the launch state (1 launched last).
 */
public final class DeviceHelper {
    private static final String TAG = "Paran_BgSwitchingManager";
    /** The package of this app, as the registry names the plugin that handles a device. */
    public static final String PACKAGE_NAME = "com.samsung.accessory.paranmgr";

    private DeviceHelper() {
    }

    /** The row with this address (case ignored), or null. */
    public static DeviceInfo findDevice(String address, ArrayList devices) {
        if (address == null || devices == null) {
            return null;
        }
        for (Object item : devices) {
            DeviceInfo info = (DeviceInfo) item;
            if (info != null && address.equalsIgnoreCase(info.address)) {
                return info;
            }
        }
        return null;
    }

    /** The registry shows the device connected (profile state 2). */
    public static boolean isConnected(DeviceInfo device) {
        return device != null && device.minor != null && device.minor.intValue() == 2;
    }

    /**
     * The app may switch to the device: it is handled by this app, has an address and is not
     * already the current device.
     */
    public static boolean isSwitchable(DeviceInfo device) {
        if (device == null || device.address == null || !PACKAGE_NAME.equals(device.packageName)) {
            return false;
        }
        return !device.address.equalsIgnoreCase(DeviceSession.getAddress());
    }

    /**
     * Makes the device the current one: it becomes the last launched device, the other rows of
     * the change list lose that mark, and the core service opens its SPP link.
     */
    public static void promote(ArrayList changedDevices, DeviceInfo device) {
        Log.i(TAG, "promote() : " + AddressFormatter.format(device.address));
        if (changedDevices != null) {
            for (Object item : changedDevices) {
                DeviceInfo info = (DeviceInfo) item;
                int launched = info == device ? 1 : 0;
                info.major = Integer.valueOf(launched);
                info.state = launched;
            }
        }
        c_2.x0("launch_activity.last_bt_address", device.address, "manager", true);
        BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
        if (adapter == null || !BluetoothAdapter.checkBluetoothAddress(device.address)) {
            return;
        }
        BluetoothDevice bluetoothDevice = adapter.getRemoteDevice(device.address);
        if (Application.coreService != null) {
            Application.coreService.connectSpp(bluetoothDevice);
        }
    }
}
