package app.util;

import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.service.notification.StatusBarNotification;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import accessory.DeviceFeatures;

import java.io.Closeable;
import java.util.List;
import java.util.Locale;

/**
 * The app's general helpers: broadcasts, notifications, screen orientation and layout direction,
 * One UI version checks, calls, network, installed packages, toasts and small conversions.
 * One UI versions are written major * 10000 + minor * 100.
 */
public final class ParanUtil {

    public static final String EMPTY_JSON_ARRAY = "[]";

    private static final String TAG = "Paran_Util";

    private ParanUtil() {
    }

    /**
     * The application context, from the app's Application (looked up at run time, so these helpers
     * build on their own); null before the Application has started.
     */
    private static Context context() {
        try {
            return (Context) Class.forName("com.samsung.accessory.hearablemgr.Application")
                    .getMethod("getContext").invoke(null);
        } catch (ReflectiveOperationException | ClassCastException e) {
            return null;
        }
    }

    // ---------------------------------------------------------------- broadcasts and notifications

    public static void sendBroadcast(Context context, Intent intent) {
        context.sendBroadcast(intent);
    }

    public static void cancelNotification(Context context, int id) {
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        if (manager != null) {
            manager.cancel(id);
        }
    }

    public static void clearNotification(Context context, int id) {
        cancelNotification(context, id);
    }

    /** Whether the app's notification with this id is showing. */
    public static boolean isNotificationActive(Context context, int id) {
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        if (manager == null) {
            return false;
        }
        for (StatusBarNotification notification : manager.getActiveNotifications()) {
            if (notification.getId() == id) {
                return true;
            }
        }
        return false;
    }

    // ---------------------------------------------------------------- screen

    public static boolean isLandscape() {
        Context context = context();
        Configuration configuration = context != null ? context.getResources().getConfiguration()
                : Resources.getSystem().getConfiguration();
        return configuration.orientation == Configuration.ORIENTATION_LANDSCAPE;
    }

    public static boolean isRtlLocale() {
        return TextUtils.getLayoutDirectionFromLocale(Locale.getDefault()) == View.LAYOUT_DIRECTION_RTL;
    }

    /** Pixels for dp at the screen's density, rounded. */
    public static int convertDipToPixel2(int dp) {
        Context context = context();
        float density = (context != null ? context.getResources() : Resources.getSystem()).getDisplayMetrics().density;
        return Math.round(dp * density);
    }

    public static boolean isTablet2() {
        return DeviceFeatures.isTablet();
    }

    public static boolean isTalkBackEnabled() {
        return DeviceFeatures.isScreenReaderEnabled();
    }

    public static void showToast(int duration, Context context, String text) {
        Toast.makeText(context, text, duration).show();
    }

    // ---------------------------------------------------------------- platform

    public static boolean isSamsungDevice() {
        return DeviceFeatures.isSamsungDevice();
    }

    public static boolean isOneUiVersionSupported(int version) {
        return DeviceFeatures.isVersionAtLeast(version);
    }

    public static boolean isFeatureSupported(int version) {
        return DeviceFeatures.isVersionAtLeast(version);
    }

    public static boolean isSupportOneUi6() {
        return DeviceFeatures.isVersionAtLeast(60000);
    }

    public static boolean isSupportOneUi7() {
        return DeviceFeatures.isVersionAtLeast(70000);
    }

    public static boolean isSupportOneUi8() {
        return DeviceFeatures.isVersionAtLeast(80000);
    }

    public static boolean isSamsungOneUi7() {
        return isSamsungDevice() && isSupportOneUi7();
    }

    public static boolean isPackageInstalled(String packageName) {
        return DeviceFeatures.isPackageInstalled(packageName);
    }

    /** Address of the last launched earbuds. */
    public static String getLastBtAddress() {
        return com.bumptech.glide.c_2.K();
    }

    /** Ends this app's process (callers pass their own package). */
    public static void finishPackage(String packageName) {
        DeviceFeatures.killApplication(packageName);
    }

    // ---------------------------------------------------------------- calls and network

    public static boolean isInCall() {
        return DeviceFeatures.isInCall();
    }

    public static boolean isCalling() {
        return DeviceFeatures.isInCall();
    }

    public static int getNetworkType() {
        return DeviceFeatures.getNetworkType();
    }

    public static int getActiveNetworkType() {
        return DeviceFeatures.getNetworkType();
    }

    // ---------------------------------------------------------------- small helpers

    public static void closeQuietly(Closeable closeable) {
        DeviceFeatures.closeQuietly(closeable);
    }

    /** The items' strings joined with the separator. */
    public static String joinWithSeparator(String separator, List<?> items) {
        return TextUtils.join(separator, items);
    }

    /** Class name and identity hash of the object, for logs. */
    public static String getObjectIdentityString(Object object) {
        return DeviceFeatures.describe(object);
    }

    // ---------------------------------------------------------------- layout of large screens

    /**
     * Sets the layout weights of a centred content view and its two side margins (children of a
     * horizontal LinearLayout): no margins in multi-window mode or on narrow screens, 5 % each from
     * 600dp and 12.5 % each from 960dp, as the platform's wide-screen layouts do.
     */
    public static void setWeightsOfViews2(boolean inMultiWindow, View center, View left, View right) {
        Context context = center != null ? center.getContext() : context();
        int widthDp = (context != null ? context.getResources() : Resources.getSystem()).getConfiguration().screenWidthDp;
        float side = inMultiWindow || widthDp < 600 ? 0f : widthDp < 960 ? 0.05f : 0.125f;
        setWeight(left, side);
        setWeight(right, side);
        setWeight(center, 1f - 2 * side);
    }

    private static void setWeight(View view, float weight) {
        if (view == null || !(view.getLayoutParams() instanceof android.widget.LinearLayout.LayoutParams)) {
            return;
        }
        android.widget.LinearLayout.LayoutParams params = (android.widget.LinearLayout.LayoutParams) view.getLayoutParams();
        params.weight = weight;
        view.setLayoutParams(params);
    }

    /** Hides the status bar on a phone in landscape outside multi-window mode, shows it otherwise. */
    public static void hideStatusBarIfNecessary2(android.view.Window window, boolean inMultiWindow) {
        if (window == null) {
            return;
        }
        boolean landscape = window.getContext().getResources().getConfiguration().orientation
                == Configuration.ORIENTATION_LANDSCAPE;
        if (landscape && !inMultiWindow && !DeviceFeatures.isTablet()) {
            window.addFlags(android.view.WindowManager.LayoutParams.FLAG_FULLSCREEN);
        } else {
            window.clearFlags(android.view.WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }
    }

    /** Two ints in one long: the first in the high 32 bits, the second in the low 32 bits. */
    public static long packInts(int high, int low) {
        return ((long) high << 32) | (low & 0xFFFFFFFFL);
    }

    // ---------------------------------------------------------------- packages

    /** The host (wearable manager) app that launches this plugin. */
    public static String getManagerPackageName() {
        return app.provider2.DeviceSession.getHostPackageName();
    }

    public static String getUhmPackageName2() {
        return app.provider2.DeviceSession.getHostPackageName();
    }

    /**
     * The image of the earbuds in the given device colour: silver for colour 340, white for any
     * other colour and when no colour is known (null).
     */
    public static int getEarBudsColorResId(Integer deviceColor) {
        return deviceColor != null && deviceColor == 340 ? app.resources.DrawableIds.home_image_silver : app.resources.DrawableIds.home_image_white;
    }

    // ---------------------------------------------------------------- UHQ codec (A2DP optional codecs)

    /**
     * The A2DP proxy of the app's Bluetooth manager (Application.bluetoothManager.a2dp) and the
     * connected earbuds (Application.coreService.getConnectedDevice()), looked up at run time like
     * the context; null when either is missing.
     */
    private static Object[] a2dpAndDevice() {
        try {
            Class<?> application = Class.forName("com.samsung.accessory.hearablemgr.Application");
            Object bluetoothManager = application.getField("bluetoothManager").get(null);
            Object coreService = application.getField("coreService").get(null);
            if (bluetoothManager == null || coreService == null) {
                return null;
            }
            Object a2dp = bluetoothManager.getClass().getField("a2dp").get(bluetoothManager);
            Object device = coreService.getClass().getMethod("getConnectedDevice").invoke(coreService);
            return a2dp == null || device == null ? null : new Object[]{a2dp, device};
        } catch (ReflectiveOperationException | RuntimeException e) {
            android.util.Log.e(TAG, "a2dpAndDevice() : " + e);
            return null;
        }
    }

    /** Calls the hidden BluetoothA2dp method with the earbuds (and the value); null when it fails. */
    private static Object callA2dp(String methodName, Integer value) {
        Object[] a2dpAndDevice = a2dpAndDevice();
        if (a2dpAndDevice == null) {
            return null;
        }
        try {
            if (value == null) {
                return android.bluetooth.BluetoothA2dp.class.getMethod(methodName, android.bluetooth.BluetoothDevice.class)
                        .invoke(a2dpAndDevice[0], a2dpAndDevice[1]);
            }
            return android.bluetooth.BluetoothA2dp.class.getMethod(methodName, android.bluetooth.BluetoothDevice.class, int.class)
                    .invoke(a2dpAndDevice[0], a2dpAndDevice[1], value);
        } catch (ReflectiveOperationException | RuntimeException | LinkageError e) {
            android.util.Log.e(TAG, methodName + "() : " + e);
            return null;
        }
    }

    /**
     * Whether the connected earbuds support the UHQ (ultra high quality) codec: the A2DP optional
     * codecs of the device are supported (BluetoothA2dp.OPTIONAL_CODECS_SUPPORTED, 1).
     */
    public static boolean isCodecSupportedUhq() {
        Object supported = callA2dp("isOptionalCodecsSupported", null);
        return supported instanceof Integer && (Integer) supported == 1;
    }

    /** Whether UHQ audio is on: the optional codecs of the earbuds are enabled (OPTIONAL_CODECS_PREF_ENABLED, 1). */
    public static boolean isCodecEnabledUhq() {
        Object enabled = callA2dp("isOptionalCodecsEnabled", null);
        return enabled instanceof Integer && (Integer) enabled == 1;
    }

    /**
     * Turns UHQ audio on or off: stores the preference of the earbuds (1 enabled, 0 disabled) and
     * switches the codec now. The platform reports the change with SSC_UHQ_ENABLED_STATE_CHANGED.
     */
    public static void setA2dpCodecUhqEnabled(boolean enabled) {
        android.util.Log.i(TAG, "setA2dpCodecUhqEnabled() : " + enabled);
        callA2dp("setOptionalCodecsEnabled", enabled ? 1 : 0);
        callA2dp(enabled ? "enableOptionalCodecs" : "disableOptionalCodecs", null);
    }

    // ---------------------------------------------------------------- device dashboard

    /**
     * Whether the app runs on its own, without the wearable manager that hosts it: then it shows
     * only its own earbuds (no device list, no adding devices, no watch face offer).
     */
    public static boolean isSingleDeviceMode() {
        return !DeviceFeatures.isPackageInstalled(getManagerPackageName());
    }

    /** Whether the "try Galaxy watch faces" offer stays hidden: it needs a Samsung phone. */
    public static boolean isWatchFaceTryHidden() {
        return !isSamsungDevice();
    }

    /**
     * Status of a device of the list by its model name: 0 when it is disabled (no model name is
     * known, so no plugin serves it), 1 otherwise.
     */
    public static int getDeviceStatus(String modelName) {
        return TextUtils.isEmpty(modelName) ? 0 : 1;
    }

    // ---------------------------------------------------------------- software update

    /**
     * The shared handler of a failed software update (FUMO) step: logs the error code (null when the
     * earbuds are not connected). The update client stand-in keeps no error state of its own.
     */
    public static void handleFumoErrorState(Object errorCode) {
        android.util.Log.e(TAG, "handleFumoErrorState() : " + errorCode);
    }

    // ---------------------------------------------------------------- logs

    /** Prefix of the log lines of the home screen widgets (Glance templates). */
    public static final String logger = "[GWT]";

    /** Prefix of the debug log lines of the widget sessions. */
    public static final String PARAN_D = "[GWT]";
}
