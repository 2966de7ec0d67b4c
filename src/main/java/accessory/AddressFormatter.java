package accessory;

import android.app.Activity;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.provider.Settings;
import android.util.Log;

import java.util.Set;
import java.util.regex.Pattern;

/**
 * Bluetooth address helpers: addresses masked for logs (the four middle octets hidden, as in
 * "AA:__:__:__:__:FF"), BluetoothDevice lookups by address, adapter state and connection state
 * names.
 */
public final class AddressFormatter {

    /** The four middle octets of a Bluetooth address, with the colons around them. */
    public static final Pattern pattern = Pattern.compile(
            ":[0-9A-Fa-f]{2}:[0-9A-Fa-f]{2}:[0-9A-Fa-f]{2}:[0-9A-Fa-f]{2}:");

    public static final Pattern addressPattern = pattern;

    private static final String MASK = ":__:__:__:__:";

    private AddressFormatter() {
    }

    // ---------------------------------------------------------------- masked addresses for logs

    /** The text with the middle octets of every address hidden; "null" for null. */
    public static String mask(String address) {
        if (address == null) {
            return "null";
        }
        return pattern.matcher(address).replaceAll(MASK);
    }

    public static String format(String address) {
        return mask(address);
    }

    public static String format(BluetoothDevice device) {
        return device == null ? "null" : mask(device.getAddress());
    }

    public static String formatDevice(BluetoothDevice device) {
        return format(device);
    }

    public static String formatAddress(String address) {
        return mask(address);
    }

    public static String maskAddress(String address) {
        return mask(address);
    }

    public static String toLogString(String address) {
        return mask(address);
    }

    public static String describeAddress(String address) {
        return mask(address);
    }

    public static String formatName(String address) {
        return mask(address);
    }

    // ---------------------------------------------------------------- devices

    /** The device with this address, or null without an adapter or for an invalid address. */
    public static BluetoothDevice getDevice(String address) {
        BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
        if (adapter == null || address == null || !BluetoothAdapter.checkBluetoothAddress(address)) {
            Log.e("Paran_BluetoothUtil", "getBluetoothDevice() : invalid address " + mask(address));
            return null;
        }
        return adapter.getRemoteDevice(address);
    }

    public static BluetoothDevice getBluetoothDevice(String address) {
        return getDevice(address);
    }

    public static BluetoothDevice getRemoteDevice(String address) {
        return getDevice(address);
    }

    public static BluetoothDevice toDevice(String address) {
        return getDevice(address);
    }

    public static BluetoothDevice toBluetoothDevice(String address) {
        return getDevice(address);
    }

    /** The name the Bluetooth system has for the device, or null. */
    public static String getDeviceName(String address) {
        BluetoothDevice device = getDevice(address);
        if (device == null) {
            return null;
        }
        try {
            return device.getName();
        } catch (SecurityException e) {
            Log.e("Paran_BluetoothUtil", "getDeviceName() : " + e);
            return null;
        }
    }

    // ---------------------------------------------------------------- adapter

    public static boolean isBluetoothEnabled() {
        BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
        return adapter != null && adapter.isEnabled();
    }

    public static boolean isBluetoothOn() {
        return isBluetoothEnabled();
    }

    public static boolean isBluetoothReady() {
        return isBluetoothEnabled();
    }

    /** Opens the system Bluetooth settings. */
    public static void startBluetoothSettings(Activity activity) {
        try {
            activity.startActivity(new Intent(Settings.ACTION_BLUETOOTH_SETTINGS));
        } catch (ActivityNotFoundException e) {
            Log.e("Paran_BluetoothUtil", "startBluetoothSettings() : " + e);
        }
    }

    // ---------------------------------------------------------------- connection states

    /** Name of a BluetoothProfile connection state. */
    public static String stateToString(int state) {
        switch (state) {
            case 0:
                return "DISCONNECTED";
            case 1:
                return "CONNECTING";
            case 2:
                return "CONNECTED";
            case 3:
                return "DISCONNECTING";
            default:
                return "UNKNOWN(" + state + ")";
        }
    }

    public static String formatState(int state) {
        return stateToString(state);
    }

    /**
     * The paired (bonded) device with this address, or null: the earbuds that the core service can
     * connect and that can be unpaired, whether or not a link is up right now.
     */
    public static BluetoothDevice getConnectedDevice(String address) {
        BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
        if (adapter == null || address == null) {
            return null;
        }
        Set<BluetoothDevice> bonded;
        try {
            bonded = adapter.getBondedDevices();
        } catch (SecurityException e) {
            Log.e("Paran_BluetoothUtil", "getBondedDevice() : " + e);
            return null;
        }
        if (bonded != null) {
            for (BluetoothDevice device : bonded) {
                if (address.equalsIgnoreCase(device.getAddress())) {
                    return device;
                }
            }
        }
        return null;
    }

    /** True while the device has a link to the phone (BluetoothDevice.isConnected, a hidden member reached by reflection). */
    public static boolean isConnected(BluetoothDevice device) {
        Object connected = com.bumptech.glide.c_2.c0(device,
                com.bumptech.glide.c_2.N(BluetoothDevice.class, "isConnected"));
        return Boolean.TRUE.equals(connected);
    }

    // ---------------------------------------------------------------- network

    /** Tells, in a dialog with an OK button, that there is no network connection. */
    public static void showNetworkError(Activity activity) {
        if (activity == null || activity.isFinishing()) {
            return;
        }
        new androidx.appcompat.app.AlertDialog.Builder(activity)
                .setTitle(activity.getString(app.resources.StringRes.no_network_connect))
                .setMessage(activity.getString(DeviceFeatures.isChinaModel()
                        ? app.resources.StringRes.no_network_connect_description_chn
                        : app.resources.StringRes.no_network_connect_description))
                .setPositiveButton(activity.getString(app.resources.StringRes.ok), (dialog, which) -> dialog.dismiss())
                .show();
    }
}
