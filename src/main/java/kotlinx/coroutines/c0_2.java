package kotlinx.coroutines;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;
import android.util.Log;

import accessory.DeviceFeatures;

import analytics.Analytics;

import java.util.HashMap;

/**
 * The app's analytics helpers (the shrinker put them under this name): screen views, events and
 * status values. Screen views and events go out only when the user agreed to send diagnostic
 * information (preference "preference_setup_wizard.report_diagnostic_info"); status values are kept
 * in the "preference_samsung_analytics" preferences, which the analytics client reads.
 */
public final class c0_2 {

    private static final String TAG = "Paran_SamsungAnalyticsUtil";

    private static final String STATUS_PREFERENCES = "preference_samsung_analytics";

    private c0_2() {
    }

    private static boolean isReportAgreed() {
        return com.bumptech.glide.c_2.x("preference_setup_wizard.report_diagnostic_info", false);
    }

    /** Sends a screen view. */
    public static void X1(String screenId) {
        if (!isReportAgreed()) {
            Log.w(TAG, "ignored sendPage() : " + screenId);
            return;
        }
        Log.d(TAG, "sendPage() : " + screenId);
        if (TextUtils.isEmpty(screenId)) {
            Log.e(TAG, "Failure to build Log : Screen name cannot be null");
            return;
        }
        HashMap<String, String> log = new HashMap<>();
        log.put("pn", screenId);
        log.put("t", "pv");
        log.put("ts", String.valueOf(System.currentTimeMillis()));
        Analytics.getInstance().enqueue(log);
    }

    /** Sends an event of a screen, with an optional value and detail. */
    public static void W1(String eventId, String screenId, Long value, String detail) {
        String description = eventId + ", " + screenId + ", " + value + ", " + detail;
        if (!isReportAgreed()) {
            Log.w(TAG, "ignored sendEvent() : " + description);
            return;
        }
        Log.d(TAG, "sendEvent() : " + description);
        if (TextUtils.isEmpty(eventId)) {
            Log.e(TAG, "Failure to build Log : Event id cannot be null");
            return;
        }
        HashMap<String, String> log = new HashMap<>();
        log.put("en", eventId);
        if (value != null) {
            log.put("ev", value.toString());
        }
        if (!TextUtils.isEmpty(screenId)) {
            log.put("pn", screenId);
        }
        if (detail != null) {
            log.put("cd", "det=" + detail);
        }
        log.put("t", "ev");
        log.put("ts", String.valueOf(System.currentTimeMillis()));
        Analytics.getInstance().enqueue(log);
    }

    /** Sends an event with a numeric value. */
    public static void V1(int value, String eventId, String screenId) {
        W1(eventId, screenId, (long) value, null);
    }

    private static SharedPreferences statusPreferences() {
        Context context = DeviceFeatures.getAppContext();
        return context == null ? null : context.getSharedPreferences(STATUS_PREFERENCES, Context.MODE_MULTI_PROCESS);
    }

    /** Keeps a status value. */
    public static void i2(String statusId, String value) {
        Log.d(TAG, "setStatusString() : " + statusId + " = " + value);
        SharedPreferences preferences = statusPreferences();
        if (preferences != null) {
            preferences.edit().putString(statusId, value).apply();
        }
    }

    /** Keeps a numeric status value. */
    public static void g2(int value, String statusId) {
        Log.d(TAG, "setStatusInt() : " + statusId + " = " + value);
        SharedPreferences preferences = statusPreferences();
        if (preferences != null) {
            preferences.edit().putInt(statusId, value).apply();
        }
    }
}
