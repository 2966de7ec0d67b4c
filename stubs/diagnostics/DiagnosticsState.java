// Stand-in for the diagnostics SDK's process state: its configuration, its receiver and its
// uncaught-exception logging. Nothing is sent; a debuggable build throws on misuse like the SDK does.
package diagnostics;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.net.Uri;

import java.util.Map;

import diagmon.DiagConfig;

public class DiagnosticsState {
    /** 1 none, 2 default configuration, 3 custom logging. */
    public static int configurationType = 1;
    public static DiagConfig configuration;
    public static boolean receiverRegistered;
    public static BroadcastReceiver receiver;
    public static boolean exceptionLoggingEnabled;
    public static Thread.UncaughtExceptionHandler defaultHandler;
    private static boolean debuggable;

    /** Whether the SDK's diagnostics are turned on for this app (set up with a configuration). */
    public static boolean isEnabled(Context context) {
        if (context != null) {
            debuggable = (context.getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
        }
        return configuration != null;
    }

    /** Applies a new configuration; the stand-in keeps it only. */
    public static void updateConfiguration() {
    }

    /** Misuse is an error in debuggable builds and ignored in user builds. */
    public static void throwIfUserBuild(String message) {
        if (debuggable) {
            throw new IllegalArgumentException(message);
        }
    }

    /** The map as a query string; mode 2 encodes the values. */
    public static String mapToQueryString(Map<String, String> map, int mode) {
        StringBuilder builder = new StringBuilder();
        if (map == null) {
            return "";
        }
        for (Map.Entry<String, String> entry : map.entrySet()) {
            if (builder.length() > 0) {
                builder.append('&');
            }
            String value = entry.getValue() == null ? "" : entry.getValue();
            builder.append(entry.getKey()).append('=').append(mode == 2 ? Uri.encode(value) : value);
        }
        return builder.toString();
    }
}
