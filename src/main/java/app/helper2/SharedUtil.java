package app.helper2;

import analytics.Analytics;
import analytics.AnalyticsConfig;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;

import drawing.PercentageDrawer;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

/** Helpers shared by the analytics settings tasks. */
public final class SharedUtil {

    private SharedUtil() {
    }

    /**
     * True when the app's version differs from the one stored under key (or none is stored); the
     * current version is stored then, so the next call answers false.
     */
    public static boolean isVersionChanged(Context context, String key) {
        String current;
        try {
            current = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            current = "";
        }
        if (current == null) {
            current = "";
        }
        SharedPreferences preferences = PercentageDrawer.getPreferences(context);
        String stored = preferences.getString(key, null);
        if (current.equals(stored)) {
            return false;
        }
        preferences.edit().putString(key, current).apply();
        return true;
    }

    /** Hands the stored settings status (every key listed under "AppPrefs") to the analytics SDK. */
    public static void registerSettings(Context context, AnalyticsConfig config) {
        if (config == null || !config.enabled) {
            return;
        }
        SharedPreferences preferences = PercentageDrawer.getPreferences(context);
        Map<String, Set<String>> settings = new HashMap<>();
        for (String key : preferences.getStringSet("AppPrefs", new HashSet<>())) {
            settings.put(key, new HashSet<>(preferences.getStringSet(key, new HashSet<>())));
        }
        Analytics.getInstance().setSettings(settings);
    }
}
