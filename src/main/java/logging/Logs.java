package logging;

import android.util.Log;

/** Warning log of "prefix + value", tag last. */
public final class Logs {

    private Logs() {
    }

    public static void logWarnString(String prefix, String value, String tag) {
        Log.w(tag, prefix + value);
    }
}
