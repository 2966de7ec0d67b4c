package app.log;

import android.util.Log;

/** Log of the core module, under its tag and with its version prefix. */
public final class CoreLog {
    private static final String TAG = "ShtCore";
    private static final String PREFIX = "(2.2.04)";

    private CoreLog() {
    }

    public static void debug(String message) {
        Log.d(TAG, PREFIX + message);
    }

    public static void error(String message) {
        Log.e(TAG, PREFIX + message);
    }
}
