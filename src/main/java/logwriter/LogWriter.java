package logwriter;

import android.util.Log;

import fotalog.FotaLog;

/**
 * Writes FOTA log lines at a level: to the system log under its tag and to the FOTA log files.
 * Levels: 0 verbose, 1 debug, 2 info, 3 warning, 4 error.
 */
public class LogWriter {

    public static final int VERBOSE = 0;
    public static final int DEBUG = 1;
    public static final int INFO = 2;
    public static final int WARN = 3;
    public static final int ERROR = 4;

    public final String tag;

    public LogWriter(String tag) {
        this.tag = tag;
    }

    public void write(int level, String message) {
        String text = message == null ? "null" : message;
        String levelName;
        switch (level) {
            case VERBOSE:
                Log.v(tag, text);
                levelName = "V";
                break;
            case DEBUG:
                Log.d(tag, text);
                levelName = "D";
                break;
            case INFO:
                Log.i(tag, text);
                levelName = "I";
                break;
            case WARN:
                Log.w(tag, text);
                levelName = "W";
                break;
            default:
                Log.e(tag, text);
                levelName = "E";
                break;
        }
        FotaLog.fileLogger.write(levelName, tag, text);
    }
}
