/*
 * Wraps one app-private SharedPreferences file, named by PREFERENCE, behind a single shared
 * instance with typed get and put methods. The file is opened once, in the static initializer, so
 * CloudContext.Companion.get() must already return a usable context the first time this class is
 * touched. Reads go straight to SharedPreferences, and writes go through an editor and apply().
 */
package com.samsung.wearable.cloudhelper.privacynotice.util;

import android.content.SharedPreferences;

import com.samsung.wearable.cloudhelper.CloudContext;

public final class Preferences {

    public static final Preferences INSTANCE = new Preferences();

    /**
     * Key names offered to callers; no method here refers to them itself.
     */
    public static final String KEY_ETAG = "etag";

    public static final String KEY_TIMESTAMP = "timestamp";
    private static final String PREFERENCE = "wpn_preference";
    private static final SharedPreferences preferences;

    private Preferences() {
    }

    static {
        // Mode 0 is Context.MODE_PRIVATE, so only this app can read the file.
        preferences = CloudContext.Companion.get().getSharedPreferences(PREFERENCE, 0);
    }

    public final boolean getBoolean(String key, boolean defValue) {
        return preferences.getBoolean(key, defValue);
    }

    public final long getLong(String key, long defValue) {
        return preferences.getLong(key, defValue);
    }

    /**
     * Returns null when the key is absent.
     */
    public final String getString(String key) {
        return preferences.getString(key, null);
    }

    public final void putBoolean(String key, boolean value) {
        SharedPreferences.Editor edit = preferences.edit();
        if (edit != null) {
            SharedPreferences.Editor putBoolean = edit.putBoolean(key, value);
            if (putBoolean != null) {
                // apply() updates the in-memory values at once and writes to disk in the
                // background, so no write error is reported to the caller.
                putBoolean.apply();
            }
        }
    }

    public final void putLong(String key, long value) {
        SharedPreferences.Editor edit = preferences.edit();
        if (edit != null) {
            SharedPreferences.Editor putLong = edit.putLong(key, value);
            if (putLong != null) {
                putLong.apply();
            }
        }
    }

    public final void putString(String key, String value) {
        SharedPreferences.Editor edit = preferences.edit();
        if (edit != null) {
            SharedPreferences.Editor putString = edit.putString(key, value);
            if (putString != null) {
                putString.apply();
            }
        }
    }

    public final String getString(String key, String defValue) {
        return preferences.getString(key, defValue);
    }
}
