package app.notification2;

import android.content.Context;
import android.provider.Settings;

import app.notification.AlertAppConfig;
import app.notification.DeviceSettings;

import com.bumptech.glide.c_2;
import com.samsung.accessory.hearablemgr.Application;

/**
 * Read-aloud notification settings of one app as the notification screens and the listener read
 * them: the app's on/off state, its read-out mode ("summary" or "detail") and the phone's caller
 * name read-out, which the "incoming call" entry follows.
 */
public final class BluetoothUtil {
    /** The phone's "read caller names aloud" call setting (Settings.System, 1 on). */
    public static final String CALLER_NAME_READOUT_SETTING = "incall_notification_readout";

    private BluetoothUtil() {
    }

    /** Whether the phone reads caller names aloud, so the "incoming call" entry is synced with it. */
    public static boolean isCallNotificationEnabled() {
        try {
            return Settings.System.getInt(Application.instance.getContentResolver(), CALLER_NAME_READOUT_SETTING, DeviceSettings.value) != 0;
        } catch (RuntimeException e) {
            return DeviceSettings.value != 0;
        }
    }

    /** Whether alerts of the app are on. */
    public static boolean isNotificationAllowed(String packageName) {
        return DeviceSettings.isPackageAlertEnabled(packageName);
    }

    /** The read-out mode of the app: "summary" (app name only) or "detail" (with the text). */
    public static String getReadOutMode(String packageName) {
        return DeviceSettings.getNotificationType(packageName);
    }

    public static void saveReadOutMode(String packageName, String mode) {
        c_2.y0(AlertAppConfig.CONFIG_KEY + packageName + ".type", mode);
    }

    /** The call entries are always read in full; every other app offers the summary mode. */
    public static boolean hasSummaryMode(String packageName) {
        return packageName != null && !packageName.equals("incoming call") && !packageName.equals("missed call");
    }

    /** Whether sound currently goes to a Bluetooth output. */
    public static boolean isBluetoothOutput(Context context) {
        return DeviceSettings.isBluetoothOutput(context);
    }
}
