/*
 * Reads and writes spatial-audio and Dolby Atmos settings through a single content provider URI,
 * using the Context most recently given to getInstance. Each read queries one column and parses
 * the first row's string as an integer. Each write inserts a one-column ContentValues.
 * setZendeDexRunning chains these steps: it fetches and caches the provider app's version, reads
 * the current spatial-audio value only on new enough versions, and calls setZendeDex only when the
 * value must change.
 */
package audio.helper;

import android.content.ContentValues;
import android.content.Context;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;
import app.helper.AppUtil;
import app.display.ApiCompat;

/**
 * Process-wide singleton over the WellaVo content provider. Every failure is logged and turned
 * into a fallback or a no-op, never thrown.
 */
public final class WellaVoHelper {
    /**
     * Single-column projections for query; each read takes column 0 of the first row.
     */
    public static final String[] dolbyAtmosLevelColumns = {"DOLBY_ATMOS_LEVEL"};
    public static final String[] zendeDexColumns = {"SPATIAL_AUDIO"};

    /**
     * Marked volatile so the double-checked creation in getInstance publishes a fully built
     * instance to other threads.
     */
    public static volatile WellaVoHelper instance = null;

    /**
     * getInstance replaces this whenever it is given a different context. While it is null, isDead
     * is true and every call falls back or does nothing.
     */
    public Context context = null;

    /**
     * Cached versionName. Empty means it has not been fetched yet, and a failed fetch leaves it
     * empty or null, so the next call tries again.
     */
    public String wellaVoVersion = "";

    /**
     * Creates the instance at most once under the class lock. The context swap happens outside the
     * lock, so the last caller's context is used by everyone.
     */
    public static WellaVoHelper getInstance(Context context) {
        if (instance == null) {
            synchronized (WellaVoHelper.class) {
                if (instance == null) {
                    instance = new WellaVoHelper();
                }
            }
        }
        if (instance.context != context) {
            instance.context = context;
        }
        return instance;
    }

    /**
     * Returns the stored level, or 5 when no context is set or any Exception occurs. Examples of
     * such failures are a null cursor, an empty result or a non-numeric string.
     */
    public final int getDolbyAtmosProfile() {
        int profile;
        if (isDead()) {
            return 5;
        }
        try {
            Cursor cursor = context.getContentResolver().query(Uri.parse("content://com.sec.android.app.wellavo.compatibility.SAContentProvider"), dolbyAtmosLevelColumns, null, null, null);
            // On failure the cursor is closed before the rethrow, and any close error is attached
            // as suppressed. The outer catch then logs and returns 5.
            try {
                cursor.moveToFirst();
                profile = Integer.parseInt(cursor.getString(0));
                AppUtil.logInfoWithTag("WellaVoHelper", "getDolbyAtmosProfileFromWellaVo() : profile from WellaVo is " + profile);
            } catch (Throwable throwable) {
                if (cursor != null) {
                    try {
                        cursor.close();
                    } catch (Throwable closeError) {
                        throwable.addSuppressed(closeError);
                    }
                }
                throw throwable;
            }
            cursor.close();
            return profile;
        } catch (Exception e) {
            AppUtil.logErrorWithTag("WellaVoHelper", "getDolbyAtmosProfileFromWellaVo() : can't get profile from WellaVo, " + e);
            return 5;
        }
    }

    /**
     * The only liveness check; it is true exactly when no context is set.
     */
    public final boolean isDead() {
        if (context == null) {
            AppUtil.logErrorWithTag("WellaVoHelper", "isDead() : context is null");
            return true;
        }
        return false;
    }

    /**
     * Inserts SPATIAL_AUDIO with the given value; the returned Uri is ignored and failures are
     * only logged.
     */
    public final void setZendeDex(int value) {
        if (isDead()) {
            return;
        }
        ContentValues values = new ContentValues();
        values.put("SPATIAL_AUDIO", Integer.valueOf(value));
        try {
            context.getContentResolver().insert(Uri.parse("content://com.sec.android.app.wellavo.compatibility.SAContentProvider"), values);
            AppUtil.logInfoWithTag("WellaVoHelper", "setZendeDex() : value is " + value);
        } catch (Exception e) {
            AppUtil.logErrorWithTag("WellaVoHelper", "setZendeDex() : can't set value to WellaVo, " + e);
        }
    }

    /**
     * Uses the same insert pattern as setZendeDex but writes the device-connected column.
     */
    public final void setZendeDexDeviceConnected(int connected) {
        if (isDead()) {
            return;
        }
        ContentValues values = new ContentValues();
        values.put("SPATIAL_AUDIO_DEVICE_CONNECTED", Integer.valueOf(connected));
        try {
            context.getContentResolver().insert(Uri.parse("content://com.sec.android.app.wellavo.compatibility.SAContentProvider"), values);
            AppUtil.logInfoWithTag("WellaVoHelper", "setZendeDexDeviceConnected() : device connection is " + connected);
        } catch (Exception e) {
            AppUtil.logErrorWithTag("WellaVoHelper", "setZendeDexDeviceConnected() : can't set device connection to WellaVo, " + e);
        }
    }

    public final void enableZendeDex() {
        setZendeDex(1);
    }

    /**
     * Reads the current value only when the WellaVo version is known and new enough. It writes
     * only if that value differs from the requested state.
     */
    public final void setZendeDexRunning(boolean running) {
        // split stays null unless a version string is available, and a null split makes the method
        // skip.
        String[] split = null;
        // -99 marks a value that could not be read
        int value = -99;
        if (!isDead()) {
            if (!isDead()) {
                // A cached version avoids a package lookup on later calls.
                if (!TextUtils.isEmpty(wellaVoVersion)) {
                    split = wellaVoVersion.split("\\.");
                } else {
                    try {
                        PackageManager packageManager = context.getPackageManager();
                        // API 33 and above goes through ApiCompat, while older releases call
                        // getPackageInfo with flags 0. If the package is missing, the call throws
                        // and split stays null.
                        wellaVoVersion = (Build.VERSION.SDK_INT >= 33 ? ApiCompat.getWellaVoInfo(packageManager, ApiCompat.noPackageInfoFlags()) : packageManager.getPackageInfo("com.sec.android.app.wellavo", 0)).versionName;
                        AppUtil.logInfoWithTag("WellaVoHelper", "getWellaVoVersion() : version is " + wellaVoVersion);
                        split = wellaVoVersion.split("\\.");
                    } catch (Exception e) {
                        AppUtil.logErrorWithTag("WellaVoHelper", "getWellaVoVersion() : can't get version, " + e);
                    }
                }
            }
            if (split == null) {
                AppUtil.logInfoWithTag("WellaVoHelper", "getZendeDexValueFromWellaVo() : version is null");
            } else {
                // Expects at least three numeric parts. Against the check below, 12.0.26 fails
                // every test, 12.0.27 passes the third, 12.1.0 the second and 13.0.0 the first.
                int major = Integer.parseInt(split[0]);
                int minor = Integer.parseInt(split[1]);
                int patch = Integer.parseInt(split[2]);
                // The value is only read from WellaVo 12.0.27 onwards
                if (major >= 13 || (major == 12 && minor >= 1) || (major == 12 && minor == 0 && patch >= 27)) {
                    try {
                        // Any failure in this read leaves value at -99.
                        Cursor cursor = context.getContentResolver().query(Uri.parse("content://com.sec.android.app.wellavo.compatibility.SAContentProvider"), zendeDexColumns, null, null, null);
                        try {
                            cursor.moveToFirst();
                            value = Integer.parseInt(cursor.getString(0));
                            AppUtil.logInfoWithTag("WellaVoHelper", "getZendeDexValueFromWellaVo() : value from WellaVo is " + value);
                        } catch (Throwable throwable) {
                            if (cursor != null) {
                                try {
                                    cursor.close();
                                } catch (Throwable closeError) {
                                    throwable.addSuppressed(closeError);
                                }
                            }
                            throw throwable;
                        }
                        cursor.close();
                    } catch (Exception e) {
                        AppUtil.logErrorWithTag("WellaVoHelper", "getZendeDexValueFromWellaVo() : can't get value from WellaVo, " + e);
                    }
                }
            }
        }
        // -99 here means one of four things: no context, no version, a version below 12.0.27 or a
        // failed read. In each case nothing is written.
        if (value == -99) {
            AppUtil.logErrorWithTag("WellaVoHelper", "setZendeDexRunning() : value is invalid, so skip processing");
            return;
        }
        // -1 counts as off, so it is compared as 0.
        if (value == -1) {
            value = 0;
        }
        // Writes only on a mismatch. For running true, a stored 0 or -1 writes 1 and a stored 1
        // writes nothing. For running false, a stored 2 writes 0.
        if (value != (running ? 1 : 0)) {
            setZendeDex(running ? 1 : 0);
        }
    }

    /**
     * Inserts SPATIAL_AUDIO_SWITCH; the two wrappers below pass 0 and 1.
     */
    public final void setZendeDexSwitch(int switchValue) {
        if (isDead()) {
            return;
        }
        ContentValues contentValues = new ContentValues();
        contentValues.put("SPATIAL_AUDIO_SWITCH", Integer.valueOf(switchValue));
        try {
            context.getContentResolver().insert(Uri.parse("content://com.sec.android.app.wellavo.compatibility.SAContentProvider"), contentValues);
            AppUtil.logInfoWithTag("WellaVoHelper", "setZendeDexSwitch() : switch is " + switchValue);
        } catch (Exception e) {
            AppUtil.logErrorWithTag("WellaVoHelper", "setZendeDexSwitch() : can't set switch to WellaVo, " + e);
        }
    }

    public final void disableZendeDexSwitch() {
        setZendeDexSwitch(0);
    }

    public final void enableZendeDexSwitch() {
        setZendeDexSwitch(1);
    }
}
