package common;

import android.util.Log;

/** Small checks and log helpers shared by the app's managers. */
public final class Checks {

    private Checks() {
    }

    /** Logs message followed by the flag under tag. */
    public static void logFlag(String message, String tag, boolean flag) {
        Log.i(tag, message + flag);
    }
}
