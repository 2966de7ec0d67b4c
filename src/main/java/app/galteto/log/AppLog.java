package app.galteto.log;

import android.os.Build;
import android.util.Log;

import logging.Logger2;

/**
 * The app's logging front end. Tagged calls go straight to android.util.Log; the untagged calls
 * of the FOTA provider code go to the FOTA logger (Logger2), which adds its own tag and file
 * output.
 */
public final class AppLog {

    private AppLog() {
    }

    // Samsung builds from Android 11 on drop debug lines from the log, so debug output is
    // raised to info there.
    private static boolean debugAsInfo() {
        return "SAMSUNG".equalsIgnoreCase(Build.MANUFACTURER) && Build.VERSION.SDK_INT >= 30;
    }

    public static void logDebug(String tag, String message) {
        if (debugAsInfo()) {
            Log.i(tag, message);
            return;
        }
        Log.d(tag, message);
    }

    public static void logSamsungDebug(String tag, String message) {
        logDebug(tag, message);
    }

    public static void log(String tag, String message) {
        logDebug(tag, message);
    }

    public static void logVerbose(String tag, String message) {
        if (debugAsInfo()) {
            Log.i(tag, message);
            return;
        }
        Log.v(tag, message);
    }

    public static void d(String tag, String message) {
        Log.d(tag, message);
    }

    public static void i(String tag, String message) {
        Log.i(tag, message);
    }

    public static void info(String tag, String message) {
        Log.i(tag, message);
    }

    public static void logInfoBoth(String tag, String message) {
        Log.i(tag, message);
    }

    public static void logErrorBoth(String tag, String message) {
        Log.e(tag, message);
    }

    // Untagged calls (FOTA provider code)

    public static void trace(String message) {
        Logger2.trace(message);
    }

    public static void debug(String message) {
        Logger2.debug(message);
    }

    public static void info(String message) {
        Logger2.info(message);
    }

    public static void warn(String message) {
        Logger2.warn(message);
    }

    public static void warning(String message) {
        Logger2.warn(message);
    }

    public static void error(String message) {
        Logger2.error(message);
    }

    public static void exception(Throwable throwable) {
        Logger2.exception(throwable);
    }

    public static void logException(Throwable throwable) {
        Logger2.exception(throwable);
    }
}
