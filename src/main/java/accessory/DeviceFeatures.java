package accessory;

import android.app.KeyguardManager;
import android.bluetooth.BluetoothAdapter;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.media.AudioManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.util.Log;
import android.view.accessibility.AccessibilityEvent;
import android.view.accessibility.AccessibilityManager;

import com.samsung.android.SemPlatform;
import java.io.Closeable;
import java.util.Locale;
import java.util.Objects;

/**
 * Static helpers about the phone the app runs on: One UI version checks, vendor platform, SDK,
 * locale, sales code, network, Bluetooth, calls and audio, installed packages, plus string compares,
 * broadcasts and small resource helpers.
 *
 * One UI versions are written major * 10000 + minor * 100 (80000 is One UI 8.0, 60100 is 6.1);
 * the platform reports SEM_PLATFORM_INT, which is that version plus 90000.
 */
public final class DeviceFeatures {

    private static final String TAG = "Paran_DeviceFeatures";

    private DeviceFeatures() {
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

    // ---------------------------------------------------------------- strings

    public static boolean isEqual(String a, String b) {
        return Objects.equals(a, b);
    }

    public static boolean isSame(String a, String b) {
        return Objects.equals(a, b);
    }

    public static boolean isSameDevice(String a, String b) {
        return Objects.equals(a, b);
    }

    public static boolean isSameAddress(String a, String b) {
        return Objects.equals(a, b);
    }

    public static boolean isEmpty(String value) {
        return TextUtils.isEmpty(value);
    }

    // ---------------------------------------------------------------- vendor platform and One UI

    /** Whether the phone runs the vendor's platform (it reports SEM_PLATFORM_INT). */
    public static boolean isSemDevice() {
        return SemPlatform.SEM_PLATFORM_INT > 0;
    }

    public static boolean isSamsungDevice() {
        return isSemDevice();
    }

    public static boolean isVendorDevice() {
        return isSemDevice();
    }

    public static boolean isVendorPlatform() {
        return isSemDevice();
    }

    /** The One UI version (major * 10000 + minor * 100), 0 off the vendor's platform. */
    private static int oneUiVersion() {
        return isSemDevice() ? SemPlatform.SEM_PLATFORM_INT - 90000 : 0;
    }

    public static boolean isVersionAtLeast(int version) {
        return oneUiVersion() >= version;
    }

    public static boolean isOneUiVersionAtLeast(int version) {
        return isVersionAtLeast(version);
    }

    public static boolean isOneUiAtLeast(int version) {
        return isVersionAtLeast(version);
    }

    public static boolean isAtLeast(int version) {
        return isVersionAtLeast(version);
    }

    public static boolean isPlatformVersionAtLeast(int version) {
        return isVersionAtLeast(version);
    }

    public static boolean isSemPlatformVersionAtLeast(int version) {
        return isVersionAtLeast(version);
    }

    public static boolean isSemVersionAtLeast(int version) {
        return isVersionAtLeast(version);
    }

    public static boolean isUiVersionAtLeast(int version) {
        return isVersionAtLeast(version);
    }

    public static boolean hasVersionAtLeast(int version) {
        return isVersionAtLeast(version);
    }

    public static boolean isSupportedVersion(int version) {
        return isVersionAtLeast(version);
    }

    public static boolean isVersionSupported(int version) {
        return isVersionAtLeast(version);
    }

    public static boolean isSupported(int version) {
        return isVersionAtLeast(version);
    }

    public static boolean isEnabled(int version) {
        return isVersionAtLeast(version);
    }

    public static boolean hasFeature(int version) {
        return isVersionAtLeast(version);
    }

    public static boolean isFeatureSupported(int version) {
        return isVersionAtLeast(version);
    }

    public static boolean supportsFeature(int version) {
        return isVersionAtLeast(version);
    }

    /** Whether the phone is a tablet (build characteristics name it so). */
    public static boolean isTablet() {
        String characteristics = SemPlatform.SemSystemProperties.get("ro.build.characteristics", "");
        return characteristics != null && characteristics.contains("tablet");
    }

    public static boolean isTabletDevice() {
        return isTablet();
    }

    /** The phone's sales code (CSC). */
    public static String getSalesCode() {
        return SemPlatform.SemSystemProperties.get("ro.csc.sales_code", "");
    }

    // ---------------------------------------------------------------- Android

    public static int getSdkVersion() {
        return Build.VERSION.SDK_INT;
    }

    public static int getSdkInt() {
        return Build.VERSION.SDK_INT;
    }

    public static String getDeviceModel() {
        return Build.MODEL;
    }

    public static Locale getLocale() {
        return Locale.getDefault();
    }

    public static boolean isJapaneseLocale() {
        return "ja".equals(Locale.getDefault().getLanguage());
    }

    public static Context getAppContext() {
        return context();
    }

    /** Whether the screen is large (smallest width at least 600dp). */
    public static boolean isLargeScreen() {
        Context context = context();
        return context != null && isLargeScreen(context);
    }

    public static boolean isLargeScreen(Context context) {
        return context.getResources().getConfiguration().smallestScreenWidthDp >= 600;
    }

    public static int getDimensionPixelSize(Context context, int id) {
        return context.getResources().getDimensionPixelSize(id);
    }

    // ---------------------------------------------------------------- network

    /** Type of the active network (ConnectivityManager.TYPE_*), or -1 without a connected one. */
    public static int getNetworkType() {
        Context context = context();
        if (context == null) {
            return -1;
        }
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager == null ? null : manager.getActiveNetworkInfo();
        return info != null && info.isConnected() ? info.getType() : -1;
    }

    public static int getNetworkStatus() {
        return getNetworkType();
    }

    public static boolean isNetworkAvailable() {
        return getNetworkType() != -1;
    }

    private static String mcc(boolean network) {
        Context context = context();
        if (context == null) {
            return "";
        }
        TelephonyManager manager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        String operator = manager == null ? null : network ? manager.getNetworkOperator() : manager.getSimOperator();
        return operator != null && operator.length() >= 3 ? operator.substring(0, 3) : "";
    }

    /** Mobile country code of the registered network, or "". */
    public static String getNetworkMcc() {
        return mcc(true);
    }

    /** Mobile country code of the SIM, or "". */
    public static String getSimMcc() {
        return mcc(false);
    }

    public static boolean isBluetoothEnabled() {
        BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
        return adapter != null && adapter.isEnabled();
    }

    // ---------------------------------------------------------------- calls and audio

    private static AudioManager audioManager() {
        Context context = context();
        return context == null ? null : (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
    }

    /** Whether the phone is in a call (the audio mode is a call or communication mode). */
    public static boolean isInCall() {
        AudioManager manager = audioManager();
        if (manager == null) {
            return false;
        }
        int mode = manager.getMode();
        return mode == AudioManager.MODE_IN_CALL || mode == AudioManager.MODE_IN_COMMUNICATION;
    }

    public static boolean isCallActive() {
        return isInCall();
    }

    public static boolean isCalling() {
        return isInCall();
    }

    public static boolean isScoConnected() {
        AudioManager manager = audioManager();
        return manager != null && manager.isBluetoothScoOn();
    }

    public static boolean isPlayingAudio() {
        AudioManager manager = audioManager();
        return manager != null && manager.isMusicActive();
    }

    /** Requests focus for music playback; returns the AudioManager result. */
    @SuppressWarnings("deprecation")
    public static int requestAudioFocus(AudioManager manager, AudioManager.OnAudioFocusChangeListener listener, int durationHint) {
        return manager.requestAudioFocus(listener, AudioManager.STREAM_MUSIC, durationHint);
    }

    // ---------------------------------------------------------------- accessibility and security

    public static boolean isScreenReaderEnabled() {
        Context context = context();
        if (context == null) {
            return false;
        }
        AccessibilityManager manager = (AccessibilityManager) context.getSystemService(Context.ACCESSIBILITY_SERVICE);
        return manager != null && manager.isEnabled() && manager.isTouchExplorationEnabled();
    }

    /** Has an accessibility service announce the text. */
    public static void announce(Context context, String text) {
        AccessibilityManager manager = (AccessibilityManager) context.getSystemService(Context.ACCESSIBILITY_SERVICE);
        if (manager == null || !manager.isEnabled()) {
            return;
        }
        AccessibilityEvent event = AccessibilityEvent.obtain(AccessibilityEvent.TYPE_ANNOUNCEMENT);
        event.getText().add(text);
        manager.sendAccessibilityEvent(event);
    }

    /** Whether the phone has a secure lock screen. */
    public static boolean isSecureDevice() {
        Context context = context();
        if (context == null) {
            return false;
        }
        KeyguardManager manager = (KeyguardManager) context.getSystemService(Context.KEYGUARD_SERVICE);
        return manager != null && manager.isDeviceSecure();
    }

    // ---------------------------------------------------------------- packages

    /** Version code of the installed package, or null when it is not installed. */
    public static Long getPackageVersionCode(String packageName) {
        Context context = context();
        if (context == null || packageName == null) {
            return null;
        }
        try {
            PackageInfo info = context.getPackageManager().getPackageInfo(packageName, 0);
            return info.getLongVersionCode();
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }

    /** The installed package's information, or null when it is not installed. */
    public static PackageInfo getInstalledPackage(String packageName) {
        Context context = context();
        if (context == null || packageName == null) {
            return null;
        }
        try {
            return context.getPackageManager().getPackageInfo(packageName, 0);
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }

    public static boolean isPackageInstalled(String packageName) {
        return getPackageVersionCode(packageName) != null;
    }

    public static boolean isPluginInstalled(String packageName) {
        return isPackageInstalled(packageName);
    }

    // ---------------------------------------------------------------- broadcasts

    public static void sendBroadcast(Context context, Intent intent) {
        context.sendBroadcast(intent);
    }

    public static void broadcast(Context context, Intent intent) {
        sendBroadcast(context, intent);
    }

    public static void sendAppBroadcast(Context context, Intent intent) {
        sendBroadcast(context, intent);
    }

    public static void sendBroadcastIntent(Context context, Intent intent) {
        sendBroadcast(context, intent);
    }

    public static void sendIntent(Context context, Intent intent) {
        sendBroadcast(context, intent);
    }

    // ---------------------------------------------------------------- process

    /** Ends this app's process when the package is this app's own (callers pass their own). */
    public static void killApplication(String packageName) {
        Context context = context();
        if (context != null && !context.getPackageName().equals(packageName)) {
            Log.w(TAG, "killApplication() : not this app : " + packageName);
            return;
        }
        Log.i(TAG, "killApplication() : " + packageName);
        android.os.Process.killProcess(android.os.Process.myPid());
    }

    public static void finishProcess(String packageName) {
        killApplication(packageName);
    }

    public static void finishPackage(String packageName) {
        killApplication(packageName);
    }

    // ---------------------------------------------------------------- closing and logs

    public static void closeCursor(Cursor cursor) {
        if (cursor != null && !cursor.isClosed()) {
            cursor.close();
        }
    }

    public static void closeQuietly(Closeable closeable) {
        if (closeable == null) {
            return;
        }
        try {
            closeable.close();
        } catch (Exception e) {
            Log.w(TAG, "closeQuietly() : " + e);
        }
    }

    /** Class name and identity hash of the object, for logs; "null" for null. */
    public static String describe(Object object) {
        return object == null ? "null"
                : object.getClass().getSimpleName() + "@" + Integer.toHexString(System.identityHashCode(object));
    }

    public static String toDebugString(Object object) {
        return describe(object);
    }

    public static String describeConnector(Object object) {
        return describe(object);
    }
}
