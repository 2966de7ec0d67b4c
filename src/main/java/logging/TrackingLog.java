package logging;

import shtcore.ShtUtils;

/**
 * Log calls of the head-tracking code; they go to the app's ShtUtils log.
 */
public final class TrackingLog {
    private static final String TAG = "ShtCore";

    private TrackingLog() {
    }

    public static void debug(String tag, String message) {
        ShtUtils.logDebug(tag, message);
    }

    public static void info(String message) {
        ShtUtils.logInfo(TAG, message);
    }
}
