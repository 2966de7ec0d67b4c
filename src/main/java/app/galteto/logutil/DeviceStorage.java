package app.galteto.logutil;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Base64;
import android.util.Log;

import com.samsung.accessory.hearablemgr.Application;

import fota.polling.PollingConfig;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;

/**
 * Persistent state of the software update client, kept in its own preferences file.
 * <p>
 * The update status (the FUMO status: 0 idle, 10 session, 30 downloading, 40 and 250 copying,
 * 50 ready, 60 installing, 200 downloaded, 220, 240, 241 failed, 251 copied) is one stored value;
 * getFumoStatus, getUpdateStatus, getUpdateState, getState, getStatusCode and getDeviceState all
 * read it, and setFumoStatus, setState and setDeviceState all write it.
 * <p>
 * The stored configuration (ConfigState, whose timeZone field holds the download expiry date as
 * yyyyMMddHHmmss), the server profile and the polling schedule are kept as serialized objects.
 */
public final class DeviceStorage {

    private static final String TAG = "Paran_DeviceStorage";
    private static final String PREFERENCE = "fota_device_storage";

    private static final String KEY_STATUS = "fumo_status";
    private static final String KEY_DEVICE_FLAG = "device_flag";
    private static final String KEY_UPDATE_TYPE = "update_type";
    private static final String KEY_RETRY_MODE = "retry_mode";
    private static final String KEY_RETRY_COUNT = "retry_count";
    private static final String KEY_RESUME_FLAG = "resume_flag";
    private static final String KEY_DELTA_SIZE = "delta_size";
    private static final String KEY_LAST_EVENT = "last_event";
    private static final String KEY_CONFIG = "config_state";
    private static final String KEY_PROFILE = "profile_info";
    private static final String KEY_POLLING = "polling_config";

    private DeviceStorage() {
    }

    private static SharedPreferences prefs() {
        return Application.instance.getSharedPreferences(PREFERENCE, Context.MODE_PRIVATE);
    }

    private static int getInt(String key) {
        return prefs().getInt(key, 0);
    }

    private static void putInt(String key, int value) {
        prefs().edit().putInt(key, value).apply();
    }

    private static Object readObject(String key) {
        String encoded = prefs().getString(key, null);
        if (encoded == null) {
            return null;
        }
        try (ObjectInputStream in = new ObjectInputStream(new ByteArrayInputStream(Base64.decode(encoded, Base64.NO_WRAP)))) {
            return in.readObject();
        } catch (IOException | ClassNotFoundException | IllegalArgumentException e) {
            Log.e(TAG, "readObject(" + key + ") : " + e);
            return null;
        }
    }

    private static void writeObject(String key, Serializable value) {
        if (value == null) {
            prefs().edit().remove(key).apply();
            return;
        }
        try {
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            try (ObjectOutputStream out = new ObjectOutputStream(bytes)) {
                out.writeObject(value);
            }
            prefs().edit().putString(key, Base64.encodeToString(bytes.toByteArray(), Base64.NO_WRAP)).apply();
        } catch (IOException e) {
            Log.e(TAG, "writeObject(" + key + ") : " + e);
        }
    }

    /** The time base of the client's schedules. */
    public static long currentTimeMillis() {
        return System.currentTimeMillis();
    }

    // ---- update status ----

    public static int getFumoStatus() {
        return getInt(KEY_STATUS);
    }

    public static void setFumoStatus(int status) {
        Log.i(TAG, "setFumoStatus : " + status);
        putInt(KEY_STATUS, status);
    }

    public static int getUpdateStatus() {
        return getFumoStatus();
    }

    public static int getUpdateState() {
        return getFumoStatus();
    }

    public static int getState() {
        return getFumoStatus();
    }

    public static void setState(int status) {
        setFumoStatus(status);
    }

    public static int getStatusCode() {
        return getFumoStatus();
    }

    public static int getDeviceState() {
        return getFumoStatus();
    }

    public static void setDeviceState(int status) {
        setFumoStatus(status);
    }

    // ---- other values ----

    public static void setDeviceFlag(int flag) {
        putInt(KEY_DEVICE_FLAG, flag);
    }

    /** How the update was started (2: automatic update). */
    public static void setUpdateType(int type) {
        putInt(KEY_UPDATE_TYPE, type);
    }

    public static int getRetryMode() {
        return getInt(KEY_RETRY_MODE);
    }

    public static int getRetryCount() {
        return getInt(KEY_RETRY_COUNT);
    }

    public static int getResumeFlag() {
        return getInt(KEY_RESUME_FLAG);
    }

    /** Size in bytes of the update package (the delta) to download. */
    public static long getDeltaSize() {
        return prefs().getLong(KEY_DELTA_SIZE, 0L);
    }

    /** Space the download needs: the size of the delta. */
    public static long getDownloadSize() {
        return getDeltaSize();
    }

    /** Forgets the download in progress (status back to idle, nothing to resume or retry). */
    public static void resetDownloadState() {
        Log.i(TAG, "resetDownloadState");
        prefs().edit()
                .putInt(KEY_STATUS, 0)
                .putInt(KEY_RESUME_FLAG, 0)
                .putInt(KEY_RETRY_COUNT, 0)
                .putInt(KEY_RETRY_MODE, 0)
                .apply();
    }

    /** Keeps the result code of the last event, reported with the next server session. */
    public static void recordEvent(String resultCode) {
        Log.i(TAG, "recordEvent : " + resultCode);
        prefs().edit().putString(KEY_LAST_EVENT, resultCode).apply();
    }

    // ---- stored configuration ----

    /** The stored configuration, or null when none was stored. */
    public static ConfigState getConfigState() {
        Object value = readObject(KEY_CONFIG);
        return value instanceof ConfigState ? (ConfigState) value : null;
    }

    /** The stored configuration, or a new empty one. */
    public static ConfigState load() {
        ConfigState config = getConfigState();
        return config != null ? config : new ConfigState();
    }

    public static void save(ConfigState config) {
        writeObject(KEY_CONFIG, config);
    }

    /** Download expiry date, yyyyMMddHHmmss; empty when none. */
    public static String getBrivoTixDate() {
        String value = load().timeZone;
        return value == null ? "" : value;
    }

    /** Download expiry time, yyyyMMddHHmmss (same stored value as getBrivoTixDate). */
    public static String getBrivoTixTime() {
        return getBrivoTixDate();
    }

    public static ProfileInfo getProfileInfo() {
        Object value = readObject(KEY_PROFILE);
        return value instanceof ProfileInfo ? (ProfileInfo) value : new ProfileInfo();
    }

    public static void saveProfileInfo(ProfileInfo profileInfo) {
        writeObject(KEY_PROFILE, profileInfo);
    }

    public static PollingConfig getPollingConfig() {
        Object value = readObject(KEY_POLLING);
        return value instanceof PollingConfig ? (PollingConfig) value : new PollingConfig();
    }

    public static void savePollingConfig(PollingConfig config) {
        writeObject(KEY_POLLING, config);
    }
}
