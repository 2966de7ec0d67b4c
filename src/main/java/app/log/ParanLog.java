package app.log;

import app.galteto.log.AppLog;

/** Debug log of the app's own ("Paran_") tags. */
public final class ParanLog {

    private ParanLog() {
    }

    /** Logs message under tag at debug level. */
    public static void debug(String tag, String message) {
        AppLog.logDebug(tag, message);
    }
}
