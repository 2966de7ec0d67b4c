/*
 * Static helpers that log a prefix plus a value at debug level through AppLog.logDebug, with the
 * tag second or last; only logException writes to android.util.Log, at error level.
 */
package logging;

import android.util.Log;

import app.galteto.log.AppLog;

/** "prefix + value" log helpers. */
public final class LogUtils {

    private LogUtils() {
    }

    public static void logFlag(String prefix, String tag, Object value) {
        AppLog.logDebug(tag, prefix + value);
    }

    public static void logBoolean(String prefix, String tag, Object value) {
        AppLog.logDebug(tag, prefix + value);
    }

    public static void logConcatBool(String prefix, Object value, String tag) {
        AppLog.logDebug(tag, prefix + value);
    }

    public static void logValue(String prefix, String value, String tag) {
        AppLog.logDebug(tag, prefix + value);
    }

    public static void logException(Throwable throwable, String message, String tag) {
        // The concatenation uses the throwable's toString, so the line holds its class and message
        // but no stack trace.
        Log.e(tag, message + throwable);
    }
}
