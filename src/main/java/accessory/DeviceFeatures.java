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

    // ---------------------------------------------------------------- flags of the phone
    // Feature flags answer as the phone the app was made for: a recent One UI 8 phone of the
    // vendor's platform, which has the features the app gates. Several names stand for one check
    // (the shrinker's single method, named per call site): a screen reader being on, a call going
    // on, or the vendor's platform.

    /** Whether the vendor features the app gates are on: a vendor phone with One UI 7 or later. */
    public static boolean isFeatureEnabled() {
        return isSemDevice() && isVersionAtLeast(70000);
    }

    /** Whether the phone is a vendor phone, whose platform services (sound settings, Find) exist. */
    public static boolean isSupported() {
        return isSemDevice();
    }

    public static boolean isFeatureSupported() {
        return isFeatureEnabled();
    }

    public static boolean isCustomFeatureEnabled() {
        return isFeatureEnabled();
    }

    public static boolean isPlatformFeatureSupported() {
        return isSemDevice();
    }

    public static boolean isSpatialFeatureEnabled() {
        return isSemDevice();
    }

    public static boolean is360AudioSupported() {
        return isSemDevice();
    }

    public static boolean isAudioRecordingSupported() {
        return isSemDevice();
    }

    public static boolean isRecordingSupported() {
        return isAudioRecordingSupported();
    }

    public static boolean isSelraNorSupported() {
        return isSemDevice();
    }

    public static boolean isSelraNorAvailable() {
        return isSelraNorSupported();
    }

    public static boolean isElsaNorSupported() {
        return isSemDevice();
    }

    public static boolean isInterpreterSupported() {
        return isSemDevice();
    }

    public static boolean isWelnetixSupported() {
        return isSemDevice();
    }

    public static boolean supportsWelnetix() {
        return isWelnetixSupported();
    }

    public static boolean isMindfulnessSupported() {
        return isSemDevice();
    }

    public static boolean isMindfulnessUnavailable() {
        return !isMindfulnessSupported();
    }

    public static boolean isSelfDiagnosticsSupported() {
        return isSemDevice();
    }

    public static boolean isOobeSupported() {
        return isSemDevice();
    }

    public static boolean isTooltipSupported() {
        return isSemDevice();
    }

    /** Dark fonts follow the "need_dark_font" setting (legacy font devices), not wallpaper colors. */
    public static boolean isDarkModeSupported() {
        return isLegacyFontDevice();
    }

    public static boolean isAutoUpdateSupported() {
        return isSemDevice();
    }

    public static boolean isCallDialogSupported(Context context) {
        return isSemDevice();
    }

    public static boolean isThirdOptionSupported() {
        return isSemDevice();
    }

    public static boolean isSupportedModel() {
        return isSemDevice();
    }

    public static boolean isPrimaryDeviceType() {
        return !isTablet();
    }

    public static boolean isNewDashboard() {
        return isVersionAtLeast(80000);
    }

    public static boolean isPluginVersionAtLeast(int version) {
        return isVersionAtLeast(version);
    }

    public static boolean isThrottled(int version) {
        return isVersionAtLeast(version);
    }

    /** Whether the phone is a vendor phone, where the app opens without the host app. */
    public static boolean hasMinimumVersion() {
        return isSemDevice();
    }

    public static boolean supportsDigitalAssistant() {
        return isSemDevice();
    }

    public static boolean supportsDirectConnect() {
        return isSemDevice();
    }

    public static boolean supportsPopOver() {
        return isSemDevice() && isLargeScreen();
    }

    public static boolean supportsSideOption() {
        return isThirdOptionSupported();
    }

    public static boolean supportsTouchAndHoldOption() {
        return isSemDevice();
    }

    public static boolean hasNativeTouchSupport() {
        return isSemDevice();
    }

    public static boolean isSwitchToPhoneAllowed() {
        return isSemDevice();
    }

    /**
     * Whether a description with links takes clicks as a whole: while a screen reader is on, its
     * links cannot be tapped one by one.
     */
    public static boolean isDescriptionLinkEnabled() {
        return isScreenReaderEnabled();
    }

    public static boolean isDescriptionClickable() {
        return isDescriptionLinkEnabled();
    }

    public static boolean isInteractive() {
        return isDescriptionLinkEnabled();
    }

    public static boolean isHealthAppCheckNeeded() {
        return isSemDevice();
    }

    /** Anchored dialogs (semSetAnchor) of the vendor's platform. */
    public static boolean canUseSemSetAnchor() {
        return isSemDevice();
    }

    public static boolean supportsSemAnchor() {
        return canUseSemSetAnchor();
    }

    public static boolean supportsAnchor() {
        return canUseSemSetAnchor();
    }

    public static boolean supportsDialogAnchor(Context context) {
        return canUseSemSetAnchor();
    }

    /** Dialogs are anchored to their view on large screens. */
    public static boolean isAnchorEnabled() {
        return isLargeScreen();
    }

    public static boolean isAnchorEnabled(Context context) {
        return isLargeScreen(context);
    }

    public static boolean isAnchorMode(Context context) {
        return isLargeScreen(context);
    }

    // switches that a screen reader drives through its own accessibility actions: while TalkBack
    // is on, the switch bars take neither focus nor clicks

    /** Whether a screen reader (TalkBack) is on, so switch bars leave focus and clicks to it. */
    public static boolean isRestricted() {
        return isScreenReaderEnabled();
    }

    public static boolean isDeviceRestricted() {
        return isRestricted();
    }

    public static boolean isReadOnlyMode() {
        return isRestricted();
    }

    public static boolean isSwitchDisabled() {
        return isRestricted();
    }

    public static boolean isTouchDisabled() {
        return isRestricted();
    }

    public static boolean isLockedDown() {
        return isRestricted();
    }

    // settings that cannot change while a call (or a headset call over SCO) is going on

    /** Whether a call is going on (call or communication audio mode), which locks call settings. */
    public static boolean isNoTouchMode() {
        return isCallActive();
    }

    public static boolean isLocked() {
        return isCallActive();
    }

    public static boolean isUnsupported() {
        return isCallActive();
    }

    public static boolean isControlDisabled() {
        return isCallActive();
    }

    // limits that do not apply on the vendor's phones

    private static boolean offVendorPlatform() {
        return !isSemDevice();
    }

    public static boolean isHealthAppRestricted() {
        return offVendorPlatform();
    }

    /** The fourth touch-and-hold option is dropped where the legacy case applies. */
    public static boolean isFourthOptionRestricted() {
        return isLegacyCase();
    }

    /** A phone without the digital assistant: it gets the older touch-and-hold screens. */
    public static boolean isLimitedDevice() {
        return isNoAssistantModel();
    }

    public static boolean isVoiceSearchBlocked() {
        return offVendorPlatform();
    }

    public static boolean isVoiceSearchUnavailable() {
        return offVendorPlatform();
    }

    public static boolean isFenraVoDisabled() {
        return offVendorPlatform();
    }

    public static boolean isNoAssistantModel() {
        return !supportsDigitalAssistant();
    }

    /** Devices older than One UI 6 take the legacy paths. */
    public static boolean isLegacyDevice() {
        return !isVersionAtLeast(60000);
    }

    public static boolean isLegacyCase() {
        return isLegacyDevice();
    }

    public static boolean isLegacyFontDevice() {
        return isLegacyDevice();
    }

    public static boolean shouldSkipConfigChange() {
        return false;
    }

    /** Whether the phone runs in a test harness (automated tests, no real earbuds). */
    public static boolean isTestMode() {
        return android.app.ActivityManager.isRunningInUserTestHarness();
    }

    // ---------------------------------------------------------------- screen kinds

    /** A foldable phone: it has a hinge angle sensor. */
    public static boolean isFoldable() {
        Context context = context();
        return context != null && context.getPackageManager().hasSystemFeature("android.hardware.sensor.hinge_angle");
    }

    /** A flip phone: a foldable with a large cover screen. */
    public static boolean isFlip() {
        return isFoldable() && isCoverScreenDevice();
    }

    /** A phone that folds more than once; the phone the app was made for folds at most once. */
    public static boolean isMultiFold() {
        return false;
    }

    public static boolean isCoverScreenDevice() {
        return com.samsung.android.feature.SemFloatingFeature.getInstance()
                .getBoolean("SEC_FLOATING_FEATURE_FRAMEWORK_SUPPORT_LARGE_COVER_SCREEN");
    }

    // ---------------------------------------------------------------- screen state

    /** The screen is on and the phone unlocked. */
    public static boolean isInUserUse() {
        Context context = context();
        if (context == null) {
            return false;
        }
        android.os.PowerManager power = (android.os.PowerManager) context.getSystemService(Context.POWER_SERVICE);
        return power != null && power.isInteractive() && !isKeyguardLocked();
    }

    /** The lock screen is showing. */
    private static boolean isKeyguardLocked() {
        Context context = context();
        if (context == null) {
            return false;
        }
        KeyguardManager manager = (KeyguardManager) context.getSystemService(Context.KEYGUARD_SERVICE);
        return manager != null && manager.isKeyguardLocked();
    }

    // ---------------------------------------------------------------- country and region

    /** The phone's country (ISO 3166 alpha-2, upper case): SIM, then network, then locale. */
    public static String getCountryIso() {
        Context context = context();
        TelephonyManager manager = context == null ? null : (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        String iso = manager == null ? null : manager.getSimCountryIso();
        if (TextUtils.isEmpty(iso) && manager != null) {
            iso = manager.getNetworkCountryIso();
        }
        if (TextUtils.isEmpty(iso)) {
            iso = Locale.getDefault().getCountry();
        }
        return iso == null ? "" : iso.toUpperCase(Locale.ROOT);
    }

    /** The country of the SIM (ISO 3166 alpha-2, as TelephonyManager gives it), or "". */
    public static String getDeviceCode() {
        Context context = context();
        TelephonyManager manager = context == null ? null : (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        String iso = manager == null ? null : manager.getSimCountryIso();
        return iso == null ? "" : iso;
    }

    /** The country the phone is for: the vendor's country property, else getCountryIso(). */
    public static String getCountryCode() {
        String iso = isSemDevice() ? SemPlatform.SemSystemProperties.getCountryIso() : null;
        return TextUtils.isEmpty(iso) ? getCountryIso() : iso.toUpperCase(Locale.ROOT);
    }

    private static boolean isCountry(String code, String... countries) {
        if (code == null) {
            return false;
        }
        for (String country : countries) {
            if (country.equalsIgnoreCase(code)) {
                return true;
            }
        }
        return false;
    }

    private static final String[] EU_EEA = {"AT", "BE", "BG", "HR", "CY", "CZ", "DK", "EE", "FI", "FR",
            "DE", "GR", "HU", "IE", "IT", "LV", "LT", "LU", "MT", "NL", "PL", "PT", "RO", "SK", "SI", "ES",
            "SE", "IS", "LI", "NO"};

    public static boolean isKorea(String code) {
        return isCountry(code, "KR", "KOR");
    }

    public static boolean isUsa(String code) {
        return isCountry(code, "US", "USA");
    }

    public static boolean isChina(String code) {
        return isCountry(code, "CN", "CHN", "CHINA");
    }

    public static boolean isChinaCountry(String code) {
        return isChina(code);
    }

    /** A country of the EU or the EEA, where the GDPR applies. */
    public static boolean isGdprCountry(String code) {
        return isCountry(code, EU_EEA);
    }

    /** The other European countries with GDPR-like rules: the UK and Switzerland. */
    public static boolean isGdprRegion(String code) {
        return isCountry(code, "GB", "UK", "CH");
    }

    public static boolean isEurope(String code) {
        return isGdprCountry(code) || isGdprRegion(code);
    }

    /** Turkey: in Europe but outside the GDPR, with terms of its own (its own data protection law). */
    public static boolean isTurkey(String code) {
        return isCountry(code, "TR", "TUR");
    }

    /** Sales codes of phones for mainland China. */
    public static boolean isChinaSalesCode(String salesCode) {
        return isCountry(salesCode, "CHC", "CHM", "CHN", "CHU", "CTC", "CBK");
    }

    public static boolean isChinaModel() {
        return isChinaSalesCode(getSalesCode());
    }

    public static boolean isChinaRegion() {
        return isChina(getCountryCode());
    }

    /** Region codes of getRegionCode(). */
    public static final int REGION_GLOBAL = 0;
    public static final int REGION_CHINA = 1;

    /** REGION_CHINA for a phone sold for China or with a Chinese SIM (MCC 460), else REGION_GLOBAL. */
    public static int getRegionCode() {
        if (isChinaModel() || "460".equals(getSimMcc())) {
            return REGION_CHINA;
        }
        return REGION_GLOBAL;
    }

    /**
     * Whether setup asks for the separate consent to use personal information (the diagnostic data
     * step for China): true for REGION_CHINA.
     */
    public static boolean isSupportedRegion(int regionCode) {
        return regionCode == REGION_CHINA;
    }

    /** Setup verifies the user's age (account age check) on Korean phones. */
    public static boolean isAgeCheckRequired(Context context) {
        return context != null && isKorea(getCountryCode());
    }

    /** Setup asks a parent to agree for a child's account on US phones. */
    public static boolean isParentConsentRequired(Context context) {
        return context != null && isUsa(getCountryCode());
    }

    // ---------------------------------------------------------------- files and images

    /** The named file in the directory, or null when it does not exist. */
    public static java.io.File findFile(String dirPath, String name) {
        if (dirPath == null || name == null) {
            return null;
        }
        java.io.File file = new java.io.File(dirPath, name);
        return file.exists() ? file : null;
    }

    /** The image stored at the path, or null when it is missing or cannot be decoded. */
    public static android.graphics.Bitmap loadBitmap(String path, String cacheName) {
        if (path == null || !new java.io.File(path).isFile()) {
            Log.w(TAG, "loadBitmap() : no file in " + cacheName);
            return null;
        }
        return android.graphics.BitmapFactory.decodeFile(path);
    }

    public static android.graphics.Bitmap getCachedImage(String path, String cacheName) {
        return loadBitmap(path, cacheName);
    }

    // ---------------------------------------------------------------- text and formats

    /** Whether the text holds characters a device name cannot: control characters or emoji. */
    public static boolean hasInvalidCharacters(CharSequence text) {
        if (text == null) {
            return false;
        }
        for (int i = 0; i < text.length(); i++) {
            char c = text.charAt(i);
            if (Character.isISOControl(c) || Character.isSurrogate(c)) {
                return true;
            }
            int type = Character.getType(c);
            if (type == Character.OTHER_SYMBOL) {
                return true;
            }
        }
        return false;
    }

    // ---------------------------------------------------------------- app

    /**
     * Whether the app or One UI changed since the stored record, which has the form app version
     * name without dots, ":", One UI version (property ro.build.version.oneui).
     */
    public static boolean isUpdateNeeded(String savedVersion) {
        Context context = context();
        PackageInfo info = context == null ? null : getInstalledPackage(context.getPackageName());
        String versionName = info == null || info.versionName == null ? "" : info.versionName;
        String current = versionName.replace(".", "") + ":"
                + SemPlatform.SemSystemProperties.get("ro.build.version.oneui", "");
        return !current.equals(savedVersion);
    }

    public static boolean isDeviceSupported(String packageName) {
        return isPackageInstalled(packageName);
    }

    /**
     * Whether the wearable manager app, which hosts this plugin and manages the earbuds with this
     * address, is installed (without it the app cannot be opened from widgets or voice wake-up).
     */
    public static boolean isInstalled(String deviceAddress) {
        return isPackageInstalled(app.provider2.DeviceSession.getHostPackageName());
    }

    // ---------------------------------------------------------------- seek bars

    /** A tick of haptic feedback from the view, as a seek bar step gives. */
    public static void performHapticFeedback(android.view.View view) {
        if (view != null) {
            view.performHapticFeedback(android.view.HapticFeedbackConstants.CLOCK_TICK);
        }
    }

    /** Has a screen reader announce the progress of the seek bar. */
    public static void announceProgress(android.widget.ProgressBar bar) {
        if (bar == null || !isScreenReaderEnabled()) {
            return;
        }
        int max = bar.getMax();
        int percent = max > 0 ? Math.round(bar.getProgress() * 100f / max) : bar.getProgress();
        bar.announceForAccessibility(percent + "%");
    }

    // ---------------------------------------------------------------- calls, earbuds, permissions

    /** A cellular (carrier) call: the audio mode is MODE_IN_CALL, not a VoIP communication. */
    public static boolean isCPCall() {
        AudioManager manager = audioManager();
        return manager != null && manager.getMode() == AudioManager.MODE_IN_CALL;
    }

    /** The label resource of the permission group (in the system package), or 0 when unknown. */
    public static int getPermissionGroupLabelRes(Context context, String group) {
        try {
            return context.getPackageManager().getPermissionGroupInfo(group, 0).labelRes;
        } catch (PackageManager.NameNotFoundException e) {
            Log.w(TAG, "getPermissionGroupLabelRes() : " + group + " " + e);
            return 0;
        }
    }

    /**
     * Whether the dashboard request receiver keeps its connect/disconnect failure toasts to
     * itself. No configuration of this build suppresses them, so they are always shown.
     */
    public static boolean isToastSuppressed() {
        return false;
    }

    /** The address of the earbuds this session works with. */
    public static String getCurrentDevice() {
        return app.provider2.DeviceSession.currentDevice();
    }

    /** Whether the fit test's tutorial was gone through for these earbuds (kept per device). */
    public static boolean isTutorialDone(String address) {
        return com.bumptech.glide.c_2.w("preference_fit_test.tutorial_done", address, false);
    }
}
