package fotalog;

import android.util.Log;

import filelog.FileLogger;

/**
 * Logger of the device-management (FOTA agent) code. Lines go to the system log and, once the
 * agent has configured {@link #fileLogger} with its files, to the FOTA log files.
 */
public final class FotaLog {

    public static final String TAG = "FotaAgent";

    /** Name pattern of the FOTA log files, formatted with the file index (0 or 1). */
    public static final String logFileNamePattern = "fota_log_%d.txt";

    public static final FileLogger fileLogger = new FileLogger();

    private FotaLog() {
    }

    private static String withCaller(String message) {
        StackTraceElement[] stack = new Throwable().getStackTrace();
        for (StackTraceElement element : stack) {
            String className = element.getClassName();
            if (className.equals(FotaLog.class.getName())) {
                continue;
            }
            String simpleName = className.substring(className.lastIndexOf('.') + 1);
            return "[" + simpleName + "." + element.getMethodName() + "()] " + message;
        }
        return message;
    }

    public static void debug(String message) {
        String text = withCaller(message);
        Log.d(TAG, text);
        fileLogger.write("D", TAG, text);
    }

    public static void d(String message) {
        debug(message);
    }

    public static void warn(String message) {
        String text = withCaller(message);
        Log.w(TAG, text);
        fileLogger.write("W", TAG, text);
    }

    public static void error(String message) {
        String text = withCaller(message);
        Log.e(TAG, text);
        fileLogger.write("E", TAG, text);
    }

    public static void exception(Throwable throwable) {
        String text = withCaller(Log.getStackTraceString(throwable));
        Log.e(TAG, text);
        fileLogger.write("E", TAG, text);
    }
}
