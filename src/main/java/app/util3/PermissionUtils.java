package app.util3;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.View;

import com.google.android.material.color.MaterialColors;

/**
 * Shared small state of the account and Find features: the account server's time as last
 * received, whether the Find service said it is ready, and the theme color helpers of the
 * tinted controls.
 */
public final class PermissionUtils {

    /** Preferences of the account server session. */
    private static final String PREFERENCE = "preference_account_server";
    static final String KEY_SERVER_TIME = "server_time";
    static final String KEY_SERVER_TIME_SAVED_AT = "server_time_saved_at";

    /** The Find service's last answer to "is the service ready"; false until it answers. */
    public static volatile boolean isFmeServiceReady;

    private PermissionUtils() {
    }

    static SharedPreferences preferences(Context context) {
        return context.getSharedPreferences(PREFERENCE, Context.MODE_PRIVATE);
    }

    /** The account server's time (seconds) as last received, or 0 when none is stored. */
    public static long getServerTime(Context context) {
        return preferences(context).getLong(KEY_SERVER_TIME, 0L);
    }

    /**
     * Stores the account server's time (seconds) with this phone's clock at that moment, so the
     * server time can be followed later; 0 clears it, and the next request asks the server again.
     */
    public static void saveServerTime(Context context, long serverTime) {
        preferences(context).edit()
                .putLong(KEY_SERVER_TIME, serverTime)
                .putLong(KEY_SERVER_TIME_SAVED_AT, serverTime == 0L ? 0L : System.currentTimeMillis())
                .apply();
    }

    /** The theme color of attr for view's theme. */
    public static int resolveThemeColor(View view, int attr) {
        return MaterialColors.getColor(view, attr);
    }

    /** overlayColor laid over color with the given alpha fraction. */
    public static int blendColor(int color, float fraction, int overlayColor) {
        return MaterialColors.layer(color, overlayColor, fraction);
    }
}
