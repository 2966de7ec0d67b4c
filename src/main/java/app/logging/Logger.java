package app.logging;

import android.util.Log;

import app.galteto.log.AppLog;
import logging.Logger2;

/**
 * The app's logger. Tagged calls go to the system log; untagged calls come from the FOTA code
 * and go to the FOTA logger.
 */
public final class Logger {

    private Logger() {
    }

    public static void d(String tag, String message) {
        Log.d(tag, message);
    }

    public static void log(String tag, String message) {
        AppLog.logDebug(tag, message);
    }

    public static void write(String tag, String message) {
        AppLog.logDebug(tag, message);
    }

    public static void debug(String message) {
        Logger2.debug(message);
    }

    public static void info(String message) {
        Logger2.info(message);
    }

    public static void warning(String message) {
        Logger2.warn(message);
    }

    public static void error(String message) {
        Logger2.error(message);
    }
}
