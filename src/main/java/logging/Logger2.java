package logging;

import android.util.Log;

import fotalog.FotaLog;
import logwriter.LogWriter;

/**
 * Logger of the FOTA provider code. Messages carry no tag of their own: each line is prefixed with
 * the calling class and method and written through {@link #writer} (system log and FOTA log
 * files).
 */
public final class Logger2 {

    public static final String TAG = "FotaProvider";

    /** Name pattern of the FOTA log files (index 0 is the current file, 1 the backup). */
    public static final String logFileNameFormat = FotaLog.logFileNamePattern;

    public static final LogWriter writer = new LogWriter(TAG);

    private Logger2() {
    }

    // "[Class.method()] message", taken from the first stack frame outside the logging classes.
    static String withCaller(String message) {
        StackTraceElement[] stack = new Throwable().getStackTrace();
        for (StackTraceElement element : stack) {
            String className = element.getClassName();
            if (className.equals(Logger2.class.getName())
                    || className.equals("app.galteto.log.AppLog")
                    || className.equals("app.logging.Logger")) {
                continue;
            }
            String simpleName = className.substring(className.lastIndexOf('.') + 1);
            return "[" + simpleName + "." + element.getMethodName() + "()] " + message;
        }
        return message;
    }

    public static void verbose(String message) {
        writer.write(LogWriter.VERBOSE, withCaller(message));
    }

    public static void trace(String message) {
        writer.write(LogWriter.VERBOSE, withCaller(message));
    }

    public static void debug(String message) {
        writer.write(LogWriter.DEBUG, withCaller(message));
    }

    public static void d(String message) {
        writer.write(LogWriter.DEBUG, withCaller(message));
    }

    public static void log(String message) {
        writer.write(LogWriter.DEBUG, withCaller(message));
    }

    public static void logDebug(String message) {
        writer.write(LogWriter.DEBUG, withCaller(message));
    }

    public static void logMessage(String message) {
        writer.write(LogWriter.DEBUG, withCaller(message));
    }

    public static void info(String message) {
        writer.write(LogWriter.INFO, withCaller(message));
    }

    public static void warn(String message) {
        writer.write(LogWriter.WARN, withCaller(message));
    }

    public static void warning(String message) {
        writer.write(LogWriter.WARN, withCaller(message));
    }

    public static void error(String message) {
        writer.write(LogWriter.ERROR, withCaller(message));
    }

    public static void error(Throwable throwable) {
        writer.write(LogWriter.ERROR, withCaller(String.valueOf(throwable)));
    }

    public static void exception(Throwable throwable) {
        writer.write(LogWriter.ERROR, withCaller(Log.getStackTraceString(throwable)));
    }

    public static void logException(Throwable throwable) {
        exception(throwable);
    }
}
