package app.provider2;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;

import accessory.AddressFormatter;
import accessory.DeviceFeatures;

/**
 * The current device session: the earbuds launched last. The device is known by its Bluetooth
 * address, which also names the device's preferences file (see com.bumptech.glide.c_2), so the
 * address, device id and preferences name callers ask for are one value.
 */
public final class DeviceSession {

    private DeviceSession() {
    }

    /** Address of the last launched device, or null before any launch. */
    public static String getAddress() {
        return com.bumptech.glide.c_2.K();
    }

    public static String currentAddress() {
        return getAddress();
    }

    public static String current() {
        return getAddress();
    }

    public static String getCurrent() {
        return getAddress();
    }

    public static String currentDevice() {
        return getAddress();
    }

    public static String getDeviceAddress() {
        return getAddress();
    }

    public static String getLastAddress() {
        return getAddress();
    }

    public static String getLastDeviceAddress() {
        return getAddress();
    }

    public static String getLastLaunchAddress() {
        return getAddress();
    }

    public static String getConnectedAddress() {
        return getAddress();
    }

    /** The current device's serial in the device list, which is its Bluetooth address. */
    public static String getCurrentSerial() {
        return getAddress();
    }

    /** Name of the current device's preferences file. */
    public static String getPreferences() {
        return getAddress();
    }

    public static String getDeviceId() {
        return getAddress();
    }

    public static String deviceId() {
        return getAddress();
    }

    public static String getCurrentDeviceId() {
        return getAddress();
    }

    public static String getActiveDeviceId() {
        return getAddress();
    }

    public static String getSession() {
        return getAddress();
    }

    public static String getCurrentSession() {
        return getAddress();
    }

    public static String currentSessionId() {
        return getAddress();
    }

    public static String getSessionId() {
        return getAddress();
    }

    public static String getSessionKey() {
        return getAddress();
    }

    /** The device argument of the Bluetooth settings provider calls: the device's address. */
    public static String getCallArgument() {
        return getAddress();
    }

    /** This app's own package (the earbuds plugin). */
    public static String getPackageName() {
        Context context = DeviceFeatures.getAppContext();
        return context != null ? context.getPackageName() : "com.samsung.accessory.paranmgr";
    }

    /** The preferences the plugin's per-device flags are kept in (the new-version badge): this device's. */
    public static String getPluginPackage() {
        return getPreferences();
    }

    public static String getAppPackageName() {
        return getPackageName();
    }

    // ---------------------------------------------------------------- host app

    /**
     * The host app of this plugin: the wearable manager, whose setup wizard and settings the app
     * opens (com.samsung.android.app.watchmanager.setupwizard.LaunchActivityFromPlugin) and whose
     * meta-data it reads.
     */
    public static String getHostPackageName() {
        return "com.samsung.android.app.watchmanager";
    }

    public static String getManagerPackage() {
        return getHostPackageName();
    }

    public static String getWatchManagerPackage() {
        return getHostPackageName();
    }

    public static String getUhmPackageName() {
        return getHostPackageName();
    }

    public static String getGatewayPackageName() {
        return getHostPackageName();
    }

    /** The current device (the last launched earbuds), or null before any launch. */
    public static android.bluetooth.BluetoothDevice getDevice() {
        return accessory.AddressFormatter.getDevice(getAddress());
    }

    // ---------------------------------------------------------------- launching

    private static final String TAG = "Paran_DeviceSession";

    /** The app's entry screen; it reads the device from its "deviceid" extra. */
    public static final String LAUNCH_ACTIVITY = "com.samsung.accessory.hearablemgr.module.LaunchActivity";

    /**
     * Opens the app for another of the phone's earbuds: the entry screen starts in a new task with
     * the device's address as "deviceid" and makes it the current device. currentAddress (the
     * device being left) and deviceName are only logged.
     */
    public static void handlePluginLaunch(Activity activity, String currentAddress, String deviceName, String deviceId) {
        Log.i(TAG, "handlePluginLaunch() : " + AddressFormatter.format(currentAddress) + " -> "
                + AddressFormatter.format(deviceId) + " (" + deviceName + ")");
        if (activity == null || TextUtils.isEmpty(deviceId)) {
            Log.e(TAG, "handlePluginLaunch() : no activity or device");
            return;
        }
        Intent intent = new Intent();
        intent.setClassName(activity, LAUNCH_ACTIVITY);
        intent.putExtra("deviceid", deviceId);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        try {
            activity.startActivity(intent);
        } catch (Throwable t) {
            Log.e(TAG, "handlePluginLaunch() : Exception : " + t);
        }
    }

    /** Opens the host app's setup wizard, where earbuds are added; the caller stays open. */
    public static void startSetupWizardWelcomeActivity(Activity activity) {
        startSetupWizardWelcomeActivity(activity, false);
    }

    /**
     * Opens the host app's setup wizard (its welcome screen from One UI 8, else its entry for
     * plugins), marked as coming from this plugin; with finish the calling activity closes. A
     * failure to open it is only logged.
     */
    public static void startSetupWizardWelcomeActivity(Activity activity, boolean finish) {
        Log.i(TAG, "startSetupWizardWelcomeActivity(" + finish + ")");
        if (activity == null) {
            return;
        }
        boolean oneUi8 = DeviceFeatures.isAtLeast(80000);
        Intent intent = new Intent();
        intent.setClassName(getHostPackageName(), oneUi8
                ? "com.samsung.accessory.hearablemgr.WelcomeActivity"
                : "com.samsung.android.app.watchmanager.setupwizard.LaunchActivityFromPlugin");
        intent.putExtra("isFromPlugin", true);
        if (!oneUi8) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        try {
            activity.startActivity(intent);
        } catch (Throwable t) {
            Log.e(TAG, "startSetupWizardWelcomeActivity() : Exception : " + t);
        }
        if (finish) {
            activity.finish();
        }
    }
}
