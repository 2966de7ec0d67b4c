package app.ui5;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * One preferences file of the account data: prefs holds the SharedPreferences; putString writes
 * one value at once (apply).
 */
public final class PrefsStore {

    public final Object prefs;

    public PrefsStore(Context context, String name) {
        this.prefs = context.getSharedPreferences(name, 0);
    }

    public void putString(String key, String value) {
        ((SharedPreferences) prefs).edit().putString(key, value).apply();
    }

    public String getString(String key, String defaultValue) {
        return ((SharedPreferences) prefs).getString(key, defaultValue);
    }
}
