package app.notification;

import android.app.NotificationManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.pm.PackageManager;
import android.media.AudioDeviceInfo;
import android.media.AudioManager;
import android.os.Build;
import android.os.Process;
import android.provider.Settings;
import android.util.Log;

import com.bumptech.glide.c_2;
import com.samsung.accessory.hearablemgr.Application;
import com.samsung.accessory.paranmgr.core.notification.NotificationListener;

/**
 * Settings of the notifications read out on the earbuds: the on/off state of each alert app,
 * the summary/detail type, and the phone-side conditions (notification access, permissions,
 * audio output) they depend on. App states are kept in the device preferences as "on" or "off"
 * under {@link AlertAppConfig#CONFIG_KEY} followed by the app's key.
 */
public final class DeviceSettings {

    private static final String TAG = "Paran_NotificationUtil";

    /** How notifications are read: 0 through the notification listener (NLS). */
    public static int notificationMode = 0;

    /** Caller name read-out setting of the phone app (0 off). */
    public static int value = 0;

    private DeviceSettings() {
    }

    // ---- stored states ----

    /** Stores "on" or "off" for the alert app with key. */
    public static void putSetting(String key, String state) {
        if (key == null) {
            Log.e(TAG, "putSetting() : key is null");
            return;
        }
        c_2.y0(AlertAppConfig.CONFIG_KEY + key, state);
    }

    public static void setPreference(String key, String state) {
        putSetting(key, state);
    }

    public static void setAppNotificationState(String packageName, String state) {
        putSetting(packageName, state);
    }

    /**
     * Whether alerts are on for the app. The fixed entries are on until turned off; other apps
     * are off until turned on.
     */
    public static boolean isPackageAlertEnabled(String packageName) {
        if (packageName == null) {
            return false;
        }
        String defaultState = isFixedEntry(packageName) ? "on" : "off";
        return "on".equals(c_2.W(AlertAppConfig.CONFIG_KEY + packageName, defaultState));
    }

    private static boolean isFixedEntry(String key) {
        for (String fixed : AlertAppConfig.packageNames) {
            if (fixed.equals(key)) {
                return true;
            }
        }
        return false;
    }

    /** Notifications are read out at all (the main switch). */
    public static boolean isMainSwitchOn() {
        return c_2.x("preference_notification.enable", true);
    }

    /** The main switch is on and alerts are on for the app. */
    public static boolean isNotificationEnabled(String packageName) {
        return isMainSwitchOn() && isPackageAlertEnabled(packageName);
    }

    public static boolean isEnabledFor(String packageName) {
        return isNotificationEnabled(packageName);
    }

    /**
     * Alerts of the app for user userId (0 the main user; others use the "_DUAL" key), or
     * defaultValue when the main switch is off.
     */
    public static boolean isEnabledForAlert(int userId, String packageName, boolean defaultValue) {
        if (!isMainSwitchOn()) {
            return defaultValue;
        }
        return isPackageAlertEnabled(userId == 0 ? packageName : packageName + "_DUAL");
    }

    /**
     * Summary ("summary": the app name only) or detail ("detail": with the text) for the app,
     * stored under the app state key with ".type".
     */
    public static String getNotificationType(String packageName) {
        return c_2.W(AlertAppConfig.CONFIG_KEY + packageName + ".type", "detail");
    }

    /** Notifications of the app are never forwarded (this app itself and its dual copy). */
    public static boolean isBlocked(String packageName) {
        return AlertAppConfig.ignoredPackage.equals(packageName) || AlertAppConfig.ignoredDualPackage.equals(packageName);
    }

    /** Apps that are never offered in the list (this app). */
    public static boolean isExcludedPackage(String packageName) {
        return isBlocked(packageName);
    }

    /** Voice notifications are held back: the main switch is off or a call is in progress. */
    public static boolean isVoiceNotificationBlocked() {
        if (!isMainSwitchOn()) {
            return true;
        }
        AudioManager audioManager = (AudioManager) Application.instance.getSystemService(Context.AUDIO_SERVICE);
        int mode = audioManager == null ? AudioManager.MODE_NORMAL : audioManager.getMode();
        return mode == AudioManager.MODE_IN_CALL || mode == AudioManager.MODE_IN_COMMUNICATION;
    }

    /** The user handle (as its hash code, the user id) is not the user this app runs as. */
    public static boolean isDualUser(int userId) {
        return userId != Process.myUserHandle().hashCode();
    }

    // ---- phone conditions ----

    /** The phone plays the ringtone through the earbuds (in-band ringtone). */
    public static boolean isInBandRingtoneSupported() {
        return Settings.Global.getInt(Application.instance.getContentResolver(), "bluetooth_in_band_ringtone", 1) == 1;
    }

    public static boolean isIbrSupported() {
        return isInBandRingtoneSupported();
    }

    public static boolean isPackageInstalled(Context context, String packageName) {
        try {
            context.getPackageManager().getPackageInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    /** This app's notification listener has notification access. */
    public static boolean isNotificationAccessGranted() {
        Context context = Application.instance;
        ComponentName listener = new ComponentName(context, getListenerClass());
        if (Build.VERSION.SDK_INT >= 27) {
            NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
            if (manager != null) {
                return manager.isNotificationListenerAccessGranted(listener);
            }
        }
        String enabled = Settings.Secure.getString(context.getContentResolver(), "enabled_notification_listeners");
        return enabled != null && enabled.contains(listener.flattenToString());
    }

    /** Settings that need notification access can be changed now. */
    public static boolean isSettingsAccessible() {
        return isNotificationAccessGranted();
    }

    /**
     * Notifications cannot be turned off now: a feature that speaks through them (the voice
     * assistant read-out) is on.
     */
    public static boolean isNotificationLimited() {
        return c_2.x("preference_voice_command_turned_on", false);
    }

    /** The entry with this key needs a permission before it can be turned on. */
    public static boolean isPermissionRequired(String key) {
        return key != null && isFixedEntry(key);
    }

    /** Calls can be announced again (repeat option): the phone has telephony. */
    public static boolean isRepeatSupported(Context context) {
        return context.getPackageManager().hasSystemFeature(PackageManager.FEATURE_TELEPHONY);
    }

    /** Media audio goes to a Bluetooth device now. */
    public static boolean isBluetoothOutput(Context context) {
        AudioManager audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
        if (audioManager == null) {
            return false;
        }
        for (AudioDeviceInfo device : audioManager.getDevices(AudioManager.GET_DEVICES_OUTPUTS)) {
            int type = device.getType();
            if (type == AudioDeviceInfo.TYPE_BLUETOOTH_A2DP || type == AudioDeviceInfo.TYPE_BLUETOOTH_SCO
                    || (Build.VERSION.SDK_INT >= 31 && type == AudioDeviceInfo.TYPE_BLE_HEADSET)) {
                return true;
            }
        }
        return false;
    }

    // ---- listener ----

    public static Class getListenerClass() {
        return NotificationListener.class;
    }

    public static String getNotificationListener() {
        return getListenerClass().getName();
    }
}
