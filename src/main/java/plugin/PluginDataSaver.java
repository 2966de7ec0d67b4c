package plugin;

import android.content.Context;
import android.content.SharedPreferences;

import com.samsung.accessory.hearablemgr.Application;

/**
 * Keeps the last battery answer of another plugin's device (PluginInterfaceReceiver), per device
 * address: the device type, the battery data and the extended data ("-1" when absent).
 */
public final class PluginDataSaver {
    public static final String PREFS = "plugin_battery_data";

    private PluginDataSaver() {
    }

    public static void save(String deviceAddress, String deviceType, String data, String extendedData) {
        prefs().edit()
                .putString(deviceAddress + ".type", deviceType)
                .putString(deviceAddress + ".data", data)
                .putString(deviceAddress + ".extended_data", extendedData)
                .putLong(deviceAddress + ".time", System.currentTimeMillis())
                .apply();
    }

    /** The saved answer of the device at deviceAddress, or null when none was saved. */
    public static PluginData get(String deviceAddress) {
        String data = getData(deviceAddress);
        if ("-1".equals(data)) {
            return null;
        }
        return new PluginData(prefs().getString(deviceAddress + ".type", null), data, getExtendedData(deviceAddress));
    }

    /** The saved battery levels of the device at deviceAddress, or null when none were saved. */
    public static battery.BatteryLevel getBatteryLevel(String deviceAddress) {
        return battery.BatteryLevel.parse(getData(deviceAddress));
    }

    public static String getData(String deviceAddress) {
        return prefs().getString(deviceAddress + ".data", "-1");
    }

    public static String getExtendedData(String deviceAddress) {
        return prefs().getString(deviceAddress + ".extended_data", "-1");
    }

    private static SharedPreferences prefs() {
        return Application.instance.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }
}
