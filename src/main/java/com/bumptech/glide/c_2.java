package com.bumptech.glide;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.os.Build;
import android.content.pm.PermissionInfo;
import android.util.Log;

import androidx.appcompat.app.AlertDialog;

import app.resources.StringRes;

import dialogs.DialogButtonListener;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * The app's preference store (the shrinker gave it this library name), with the small reflection,
 * permission and log helpers that were merged into the same class.
 *
 * Values live in SharedPreferences files opened with mode 4 (Context.MODE_MULTI_PROCESS). The
 * two-argument getters and setters use the file of the last launched device: its Bluetooth address,
 * lowercased (see K()). The per-device members take the file name as an argument: a device address,
 * a serial, or a shared name such as "manager" or "common_address".
 */
public final class c_2 {

    private static final String TAG = "Paran_Preferences";

    /** Key, in the "manager" file, of the address of the last launched device. */
    private static final String KEY_LAST_BT_ADDRESS = "launch_activity.last_bt_address";

    private static final String KEY_NEED_DOWNLOAD_HOT_COMMAND = "preference_need_download_hot_command";

    private static final String[] MISSED_CALL_PERMISSIONS = {
            "android.permission.READ_PHONE_STATE",
            "android.permission.READ_CONTACTS",
            "android.permission.READ_CALL_LOG"};

    private c_2() {
    }

    // ---------------------------------------------------------------- preference files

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

    /** The preferences file named by the lowercased name, or null (logged) when there is none. */
    private static SharedPreferences preferences(String name, String key) {
        Context context = context();
        if (name == null || context == null) {
            Log.e(TAG, "[" + name + "." + key + "] " + name + " - failed!");
            return null;
        }
        return context.getSharedPreferences(name.toLowerCase(), 4);
    }

    /** Address of the last launched device; it names that device's preferences file. */
    public static String K() {
        return X(KEY_LAST_BT_ADDRESS, null, "manager");
    }

    private static void put(String key, Object value, String name, boolean commit) {
        SharedPreferences preferences = preferences(name, key);
        if (preferences == null) {
            return;
        }
        SharedPreferences.Editor editor = preferences.edit();
        if (value == null) {
            editor.remove(key);
        } else if (value instanceof Boolean) {
            editor.putBoolean(key, (Boolean) value);
        } else if (value instanceof Integer || value instanceof Short || value instanceof Byte) {
            editor.putInt(key, ((Number) value).intValue());
        } else if (value instanceof Long) {
            editor.putLong(key, (Long) value);
        } else if (value instanceof Float || value instanceof Double) {
            editor.putFloat(key, ((Number) value).floatValue());
        } else {
            editor.putString(key, value.toString());
        }
        if (commit) {
            editor.commit();
        } else {
            editor.apply();
        }
    }

    // ---------------------------------------------------------------- last device's file

    public static boolean x(String key, boolean defaultValue) {
        return w(key, K(), defaultValue);
    }

    public static void u0(String key, Boolean value) {
        put(key, value, K(), false);
    }

    public static int I(int defaultValue, String key) {
        return J(key, K(), defaultValue);
    }

    public static void v0(String key, int value) {
        put(key, value, K(), false);
    }

    public static long M(String key, long defaultValue) {
        return L(defaultValue, key, K());
    }

    public static void w0(String key, long value) {
        put(key, value, K(), false);
    }

    public static String W(String key, String defaultValue) {
        return X(key, defaultValue, K());
    }

    public static String Y(String key, String defaultValue) {
        return X(key, defaultValue, K());
    }

    public static void y0(String key, String value) {
        put(key, value, K(), false);
    }

    public static void A0(String key, Object value) {
        put(key, value, K(), false);
    }

    /** Records whether the voice command (hot command) binary has to be downloaded. */
    public static void B0(boolean needDownload) {
        u0(KEY_NEED_DOWNLOAD_HOT_COMMAND, needDownload);
    }

    // ---------------------------------------------------------------- named (per-device) files

    public static boolean w(String key, String name, boolean defaultValue) {
        SharedPreferences preferences = preferences(name, key);
        return preferences == null ? defaultValue : preferences.getBoolean(key, defaultValue);
    }

    public static int J(String key, String name, int defaultValue) {
        SharedPreferences preferences = preferences(name, key);
        return preferences == null ? defaultValue : preferences.getInt(key, defaultValue);
    }

    public static long L(long defaultValue, String key, String name) {
        SharedPreferences preferences = preferences(name, key);
        return preferences == null ? defaultValue : preferences.getLong(key, defaultValue);
    }

    public static String X(String key, String defaultValue, String name) {
        SharedPreferences preferences = preferences(name, key);
        return preferences == null ? defaultValue : preferences.getString(key, defaultValue);
    }

    public static String Z(String key, String defaultValue, String name) {
        return X(key, defaultValue, name);
    }

    /** The stored float, or null when the file or the key is missing. */
    public static Float E(String key, String name) {
        SharedPreferences preferences = preferences(name, key);
        if (preferences == null || !preferences.contains(key)) {
            return null;
        }
        return preferences.getFloat(key, 0.0f);
    }

    /** Stores value by its type in the named file; commit writes synchronously, else apply. */
    public static void x0(String key, Object value, String name, boolean commit) {
        put(key, value, name, commit);
    }

    /** Clears every value stored for the device with this address. */
    public static void k(String address) {
        SharedPreferences preferences = preferences(address, "*");
        if (preferences != null) {
            preferences.edit().clear().commit();
        }
    }

    // ---------------------------------------------------------------- permissions

    public static boolean d0(Context context, String[] permissions) {
        if (permissions == null) {
            return true;
        }
        for (String permission : permissions) {
            if (permission != null && permission.length() > 0
                    && context.checkSelfPermission(permission) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    /** Permissions of the missed-call alerts. */
    public static String[] T() {
        return MISSED_CALL_PERMISSIONS.clone();
    }

    /** Every runtime permission the app asks for. */
    public static String[] R() {
        if (Build.VERSION.SDK_INT >= 31) {
            return new String[]{
                    "android.permission.BLUETOOTH_CONNECT",
                    "android.permission.READ_PHONE_STATE",
                    "android.permission.READ_CONTACTS",
                    "android.permission.READ_CALL_LOG",
                    "android.permission.READ_CALENDAR"};
        }
        return new String[]{
                "android.permission.READ_PHONE_STATE",
                "android.permission.READ_CONTACTS",
                "android.permission.READ_CALL_LOG",
                "android.permission.READ_CALENDAR"};
    }

    /**
     * The permissions other than nearby devices, each left null when already granted; all null
     * means nothing is left to ask.
     */
    public static String[] S() {
        String[] permissions = {
                "android.permission.READ_PHONE_STATE",
                "android.permission.READ_CONTACTS",
                "android.permission.READ_CALL_LOG",
                "android.permission.READ_CALENDAR"};
        Context context = context();
        for (int i = 0; i < permissions.length; i++) {
            if (context != null && context.checkSelfPermission(permissions[i]) == PackageManager.PERMISSION_GRANTED) {
                permissions[i] = null;
            }
        }
        return permissions;
    }

    // ---------------------------------------------------------------- reflection

    public static Class<?> y(String className) {
        try {
            return Class.forName(className);
        } catch (ClassNotFoundException | LinkageError e) {
            Log.w("SeslBaseReflector", "Fail to get class = " + className);
            return null;
        }
    }

    /** A declared field of the class, made accessible, or null. */
    public static Field B(Class<?> cls, String fieldName) {
        if (cls == null) {
            return null;
        }
        try {
            Field field = cls.getDeclaredField(fieldName);
            field.setAccessible(true);
            return field;
        } catch (NoSuchFieldException | SecurityException e) {
            Log.w("SeslBaseReflector", "Reflector did not find field = " + fieldName);
            return null;
        }
    }

    /** A declared method of the class, made accessible, or null. */
    public static Method B(Class<?> cls, String methodName, Class<?>... parameterTypes) {
        if (cls == null) {
            return null;
        }
        try {
            Method method = cls.getDeclaredMethod(methodName, parameterTypes);
            method.setAccessible(true);
            return method;
        } catch (NoSuchMethodException | SecurityException e) {
            Log.w("SeslBaseReflector", "Reflector did not find method = " + methodName);
            return null;
        }
    }

    /** A declared method of the named class, or null. */
    public static Method C(String className, String methodName, Class<?>... parameterTypes) {
        return B(y(className), methodName, parameterTypes);
    }

    /** A public method of the class, or null. */
    public static Method N(Class<?> cls, String methodName, Class<?>... parameterTypes) {
        if (cls == null) {
            return null;
        }
        try {
            return cls.getMethod(methodName, parameterTypes);
        } catch (NoSuchMethodException | SecurityException e) {
            Log.w("SeslBaseReflector", "Reflector did not find method = " + methodName);
            return null;
        }
    }

    /** Invokes the method; null when it is missing or fails. */
    public static Object c0(Object target, Method method, Object... args) {
        if (method == null) {
            return null;
        }
        try {
            return method.invoke(target, args);
        } catch (Exception | LinkageError e) {
            Log.e("SeslBaseReflector", method.getName() + " " + e);
            return null;
        }
    }

    /** Reads the field; null when it is missing or fails. */
    public static Object c0(Object target, Field field) {
        return v(target, field);
    }

    public static Object v(Object target, Field field) {
        if (field == null) {
            return null;
        }
        try {
            return field.get(target);
        } catch (Exception | LinkageError e) {
            Log.e("SeslBaseReflector", field.getName() + " " + e);
            return null;
        }
    }

    // ---------------------------------------------------------------- logs

    public static void i0(String tag, String message) {
        Log.i(tag, message);
    }

    public static void j0(String tag, String message) {
        Log.e(tag, message);
    }

    // ---------------------------------------------------------------- voice commands (hot commands)

    /**
     * The voice command sets of the core service (Application.coreService.getVoiceCommandFiles(),
     * looked up at run time like the context), or null before the service has started.
     */
    private static java.util.List<?> voiceCommandFiles() {
        try {
            Object coreService = coreService();
            return coreService == null ? null
                    : (java.util.List<?>) coreService.getClass().getMethod("getVoiceCommandFiles").invoke(coreService);
        } catch (ReflectiveOperationException | ClassCastException e) {
            Log.e(TAG, "getVoiceCommandFiles() : " + e);
            return null;
        }
    }

    /** The core service (Application.coreService), or null before it has started. */
    private static Object coreService() throws ReflectiveOperationException {
        return Class.forName("com.samsung.accessory.hearablemgr.Application").getField("coreService").get(null);
    }

    /**
     * Position, in the voice command sets, of the set whose language id is this (the id the earbuds
     * report, EarBudsInfo.languageIndex and the like); -1 when no set has it.
     */
    public static int H(Integer languageId) {
        java.util.List<?> files = voiceCommandFiles();
        if (languageId == null || files == null) {
            return -1;
        }
        for (int i = 0; i < files.size(); i++) {
            Object file = files.get(i);
            if (file instanceof fenravo.VoiceCommandFile) {
                Byte id = ((fenravo.VoiceCommandFile) file).id;
                if (id != null && id.intValue() == languageId) {
                    return i;
                }
            }
        }
        return -1;
    }

    /**
     * Whether both earbuds are connected (the core service is connected and its EarBudsInfo says
     * coupled), which a voice command download needs.
     */
    public static boolean e0() {
        try {
            Object coreService = coreService();
            if (coreService == null || !Boolean.TRUE.equals(coreService.getClass().getMethod("isConnected").invoke(coreService))) {
                return false;
            }
            Object earBudsInfo = coreService.getClass().getField("earBudsInfo").get(coreService);
            return earBudsInfo != null && earBudsInfo.getClass().getField("coupled").getBoolean(earBudsInfo);
        } catch (ReflectiveOperationException | RuntimeException e) {
            Log.e(TAG, "isBothConnected() : " + e);
            return false;
        }
    }

    /**
     * Whether the user reads Korean (the phone's language is Korean): the built-in voice commands
     * include a Korean set, so for such a user the voice command settings show even before they
     * are turned on.
     */
    public static boolean H0() {
        return "ko".equals(java.util.Locale.getDefault().getLanguage());
    }

    /** Whether audio is playing, so a voice command language change first asks to pause it. */
    public static boolean h() {
        return accessory.DeviceFeatures.isPlayingAudio();
    }

    /** Tells the user that the voice command download did not complete. */
    public static void t0(Context context) {
        Log.e(TAG, "voice command download failed");
        if (context != null) {
            android.widget.Toast.makeText(context,
                    context.getString(res.StringIds.STR_ACCESSORY_DOWNLOAD_COULDNT_COMPLETE_DOWNLOAD_TITLE),
                    android.widget.Toast.LENGTH_SHORT).show();
        }
    }

    // ---------------------------------------------------------------- head tracking

    /**
     * Euler angles, in degrees, of the rotation quaternion (w, x, y, z): roll (about x), pitch
     * (about y) and yaw (about z), each in -180..180 (pitch in -90..90).
     */
    public static float[] l(float[] quaternion) {
        double w = quaternion[0];
        double x = quaternion[1];
        double y = quaternion[2];
        double z = quaternion[3];
        double roll = Math.atan2(2 * (w * x + y * z), 1 - 2 * (x * x + y * y));
        double sinPitch = 2 * (w * y - z * x);
        double pitch = Math.abs(sinPitch) >= 1 ? Math.copySign(Math.PI / 2, sinPitch) : Math.asin(sinPitch);
        double yaw = Math.atan2(2 * (w * z + x * y), 1 - 2 * (y * y + z * z));
        return new float[]{(float) Math.toDegrees(roll), (float) Math.toDegrees(pitch), (float) Math.toDegrees(yaw)};
    }

    /**
     * Whether a debug switch is on: the text file of that name, in the app's external files folder
     * (where a tester can put it), holds the key.
     */
    public static boolean i(Context context, String fileName, String key) {
        java.io.File dir = context == null ? null : context.getExternalFilesDir(null);
        java.io.File file = dir == null ? null : new java.io.File(dir, fileName);
        if (file == null || !file.isFile()) {
            return false;
        }
        try (java.io.BufferedReader reader = new java.io.BufferedReader(new java.io.FileReader(file))) {
            String line;
            while ((line = reader.readLine()) != null) {
                if (line.contains(key)) {
                    Log.i(TAG, "debug switch " + key + " on (" + fileName + ")");
                    return true;
                }
            }
        } catch (java.io.IOException e) {
            Log.w(TAG, "debug switch " + fileName + " : " + e);
        }
        return false;
    }

    /**
     * The dialog for permissions that the user denied for good: it names their groups and sends the
     * user to the app's settings (positive button) or gives up (negative button), through the listener.
     */
    public static Dialog G0(Activity activity, String appName, String[] permissions, DialogButtonListener listener) {
        PackageManager packageManager = activity.getPackageManager();
        StringBuilder names = new StringBuilder();
        for (String permission : permissions) {
            CharSequence label = permission;
            try {
                PermissionInfo info = packageManager.getPermissionInfo(permission, 0);
                label = info.group != null
                        ? packageManager.getPermissionGroupInfo(info.group, 0).loadLabel(packageManager)
                        : info.loadLabel(packageManager);
            } catch (PackageManager.NameNotFoundException e) {
                Log.w(TAG, "G0 : " + e);
            }
            if (names.length() > 0) {
                names.append(", ");
            }
            names.append(label);
        }
        AlertDialog dialog = new AlertDialog.Builder(activity)
                .setTitle(appName)
                .setMessage(activity.getString(StringRes.uses_these_permissions, names.toString()))
                .setPositiveButton(StringRes.menu_settings, (d, which) -> listener.onPositiveClick())
                .setNegativeButton(StringRes.cancel, (d, which) -> listener.onNegativeClick())
                .setCancelable(false)
                .create();
        dialog.show();
        return dialog;
    }

    /** SHA-256 of the text, as lowercase hex (the request checksums). */
    public static String F0(String text) {
        try {
            byte[] digest = MessageDigest.getInstance("SHA-256").digest(text.getBytes(StandardCharsets.UTF_8));
            StringBuilder hex = new StringBuilder();
            for (byte b : digest) {
                hex.append(String.format("%02x", b));
            }
            return hex.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    // ---------------------------------------------------------------- voice command language

    /** Key, in the last device's file, of the language id of the voice commands picked last. */
    private static final String KEY_HOT_COMMAND_LANGUAGE_ID = "preference_hot_command_language_id";

    /**
     * Records the language id (EarBudsInfo.languageIndex) of the voice command set the user picked
     * and asks the earbuds for that set (sub-command 5); their answer tells whether it is to be
     * downloaded to them.
     */
    public static void D0(int languageId) {
        i0(TAG, "setHotCommandLanguage() : " + languageId);
        v0(KEY_HOT_COMMAND_LANGUAGE_ID, languageId);
        com.samsung.accessory.hearablemgr.Application.coreService.sendMessage(new app.message.MsgSetFenraVo((byte) 5, (byte) languageId));
    }

    /**
     * The language id of a voice command binary in the assets (the index byte of its version block,
     * the 29th byte of the header: seven 32-bit fields, then index, major, minor, patch); -1 when the
     * file cannot be read.
     */
    public static int z0(String path) {
        Context context = context();
        if (context == null || path == null) {
            return -1;
        }
        try (java.io.InputStream stream = context.getAssets().open(path)) {
            byte[] header = new byte[29];
            int read = 0;
            while (read < header.length) {
                int n = stream.read(header, read, header.length - read);
                if (n < 0) {
                    return -1;
                }
                read += n;
            }
            return header[28] & 0xFF;
        } catch (java.io.IOException e) {
            j0(TAG, "getLanguageId() : " + path + " " + e);
            return -1;
        }
    }

    /**
     * Asks the user to let the app pause the audio that is playing (a voice command download needs
     * it): OK runs the callback (a Runnable, a Function0, or a Function1 told true), Cancel tells a
     * Function1 false. The anchor is the layout of the switch or button that started it.
     */
    @SuppressWarnings("unchecked")
    public static void s0(Context context, android.view.View anchor, Object callback) {
        i0(TAG, "showPauseMediaDialog() : " + (anchor != null ? anchor.getId() : 0));
        new AlertDialog.Builder(context)
                .setMessage("Media playback will pause while the voice commands are downloaded.")
                .setPositiveButton(android.R.string.ok, (d, which) -> {
                    if (callback instanceof Runnable) {
                        ((Runnable) callback).run();
                    } else if (callback instanceof kotlin.jvm.functions.Function0) {
                        ((kotlin.jvm.functions.Function0<Object>) callback).invoke();
                    } else if (callback instanceof kotlin.jvm.functions.Function1) {
                        ((kotlin.jvm.functions.Function1<Object, Object>) callback).invoke(Boolean.TRUE);
                    }
                })
                .setNegativeButton(android.R.string.cancel, (d, which) -> {
                    if (callback instanceof kotlin.jvm.functions.Function1) {
                        ((kotlin.jvm.functions.Function1<Object, Object>) callback).invoke(Boolean.FALSE);
                    }
                })
                .show();
    }

    // ---------------------------------------------------------------- spatial audio (360 audio)

    /**
     * Posts a message to the spatial audio core (ShtCoreImpl.coreHandler, reached through
     * Application.coreService.getSpatialSensorManager().sensorLibrary.delegate at run time): 1 for
     * the 360 audio setting, 2 for head tracking, each with the new value.
     */
    private static void postToSpatialCore(int what, boolean value) {
        try {
            Object coreService = coreService();
            if (coreService == null) {
                return;
            }
            Object manager = coreService.getClass().getMethod("getSpatialSensorManager").invoke(coreService);
            Object library = manager == null ? null : manager.getClass().getField("sensorLibrary").get(manager);
            Object core = library == null ? null : library.getClass().getField("delegate").get(library);
            Object handler = core == null ? null : core.getClass().getField("coreHandler").get(core);
            if (handler instanceof android.os.Handler) {
                ((android.os.Handler) handler).obtainMessage(what, value).sendToTarget();
            }
        } catch (ReflectiveOperationException | RuntimeException e) {
            j0(TAG, "postToSpatialCore(" + what + ") : " + e);
        }
    }

    /** The 360 audio (spatial audio) setting changed: the spatial audio core follows it. */
    public static void m0(boolean enabled) {
        i0(TAG, "setZendeDexSetting() : " + enabled);
        postToSpatialCore(1, enabled);
    }

    /** The head tracking setting changed: the spatial audio core follows it. */
    public static void l0(boolean enabled) {
        i0(TAG, "setIxnoTroSetting() : " + enabled);
        postToSpatialCore(2, enabled);
    }

    /**
     * The gyro calibrator of the spatial sensor manager
     * (Application.coreService.getSpatialSensorManager().libraryHelper, an
     * app.connection.BluetoothSocketConnector whose target is the sensor library), or null when the
     * service or the manager is missing. The caller names the type it expects.
     */
    @SuppressWarnings("unchecked")
    public static <T> T F() {
        try {
            Object coreService = coreService();
            Object manager = coreService == null ? null : coreService.getClass().getMethod("getSpatialSensorManager").invoke(coreService);
            return manager == null ? null : (T) manager.getClass().getField("libraryHelper").get(manager);
        } catch (ReflectiveOperationException | RuntimeException e) {
            j0(TAG, "getGyroCalibrator() : " + e);
            return null;
        }
    }

    // ---------------------------------------------------------------- home tips cards

    /** Schedules the first showing of the cleaning tips card (now) unless it is already scheduled. */
    public static void b0() {
        if (M("preference_tipcards.cleaning_card_show_time", 0L) == 0L) {
            long now = System.currentTimeMillis();
            i0(TAG, "initCleaningCardShowTime() : " + now);
            w0("preference_tipcards.cleaning_card_show_time", now);
        }
    }

    // ---------------------------------------------------------------- search results

    /** Opens the settings screen of a search result (an app.search.model.SearchEntry) from the app. */
    public static void p0(Context context, Object entry) {
        g0(context, entry, false);
    }

    /**
     * Opens the settings screen of a search result: the activity named by the entry's fragment field,
     * told to show the item of its clickId ("launch_type_search", "click_id"), in a new task (the
     * context need not be an activity). From the system search (fromOutside) the screens above it in
     * that task are cleared. An entry without a known activity is only logged.
     */
    public static void g0(Context context, Object entry, boolean fromOutside) {
        if (context == null || entry == null) {
            return;
        }
        try {
            String fragment = (String) entry.getClass().getField("fragment").get(entry);
            String clickId = (String) entry.getClass().getField("clickId").get(entry);
            Class<?> activityClass = Class.forName(fragment);
            android.content.Intent intent = new android.content.Intent(context, activityClass);
            android.os.Bundle bundle = new android.os.Bundle();
            bundle.putBoolean("launch_type_search", true);
            bundle.putString("click_id", clickId);
            intent.putExtras(bundle);
            intent.putExtra("class", activityClass.getName());
            intent.addFlags(android.content.Intent.FLAG_ACTIVITY_NO_USER_ACTION | android.content.Intent.FLAG_ACTIVITY_NEW_TASK);
            if (fromOutside) {
                intent.addFlags(android.content.Intent.FLAG_ACTIVITY_CLEAR_TOP);
            }
            context.startActivity(intent);
        } catch (ReflectiveOperationException | RuntimeException e) {
            j0(TAG, "launchSearchResult() : " + entry + " " + e);
        }
    }
}
