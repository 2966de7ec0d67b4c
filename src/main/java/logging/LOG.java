package logging;

import android.util.Log;

/** Debug log lines of the fit test screen: a prefix or builder, the value, under the given tag. */
public final class LOG {
    private LOG() {
    }

    public static void logBool(String prefix, String tag, boolean value) {
        Log.d(tag, prefix + value);
    }

    public static void logInt(String prefix, String tag, int value) {
        Log.d(tag, prefix + value);
    }

    public static void logWithState(StringBuilder builder, Object state, String tag) {
        Log.d(tag, builder.append(state).toString());
    }
}
