/*
 * Static logging helpers whose debug-level methods all pass through the private debug method to
 * AppLog.logDebug, while info, v, logWarning and logException write straight to android.util.Log
 * at info, verbose, warning and error level. The overloads differ only in argument order and in
 * whether the text comes from a prefix or from a caller's StringBuilder.
 */
package logging;

import android.util.Log;

import app.galteto.log.AppLog;

/**
 * Logging helpers: tagged lines, "prefix + value" lines and builder lines (the value is appended
 * to the builder and the whole text is logged).
 */
public final class LogHelper {

    private LogHelper() {
    }

    /**
     * Every debug-level line in the class passes through here, so changing this one call redirects
     * all of them.
     */
    private static void debug(String tag, String message) {
        AppLog.logDebug(tag, message);
    }

    public static void info(String tag, String message) {
        Log.i(tag, message);
    }

    public static void log(String tag, String message) {
        debug(tag, message);
    }

    // prefix + value, tag second

    public static void logBoolean(String prefix, String tag, Object value) {
        debug(tag, prefix + value);
    }

    public static void logInt(String prefix, String tag, int value) {
        debug(tag, prefix + value);
    }

    public static void logValue(String prefix, String tag, Object value) {
        debug(tag, prefix + value);
    }

    // prefix + value, tag last

    public static void logString(String prefix, String value, String tag) {
        debug(tag, prefix + value);
    }

    public static void logWithValue(String prefix, Object value, String tag) {
        debug(tag, prefix + value);
    }

    public static void v(String prefix, String value, String tag) {
        Log.v(tag, prefix + value);
    }

    // builder + value

    public static void appendAndLog(StringBuilder builder, Object value, String tag) {
        // The caller's builder is changed in place: logging "a=" with 1 and then reusing the same
        // builder with 2 logs "a=1" and then "a=12".
        builder.append(value);
        debug(tag, builder.toString());
    }

    public static void logInt(StringBuilder builder, int value, String tag) {
        appendAndLog(builder, value, tag);
    }

    public static void logResult(StringBuilder builder, Object value, String tag) {
        appendAndLog(builder, value, tag);
    }

    // prefix + separator + message

    public static void logWarning(String prefix, String separator, String message, String tag) {
        Log.w(tag, prefix + separator + message);
    }

    public static void logWithPrefix(String prefix, String separator, String message, String tag) {
        debug(tag, prefix + separator + message);
    }

    public static void logException(String tag, String message, Throwable throwable) {
        Log.e(tag, message, throwable);
    }
}
