// Stand-in for the diagnostics SDK's small helpers: its log and the network checks it makes.
package sdk;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.util.Log;

/**
 * Stores the service id, logs under one tag, and answers network checks from the active network,
 * false when context, manager or network is absent or unconnected.
 */
public class SdkUtils {
    private static final String TAG = "DIAGMON_SDK";
    public static String serviceId;

    public static void initDiagnostics(Context context, String serviceId) {
        SdkUtils.serviceId = serviceId;
    }

    public static void logDebug(String message) {
        Log.d(TAG, String.valueOf(message));
    }

    public static void logWarning(String message) {
        Log.w(TAG, String.valueOf(message));
    }

    public static void logError(String message) {
        Log.e(TAG, String.valueOf(message));
    }

    private static NetworkInfo activeNetwork(Context context) {
        ConnectivityManager manager = context == null ? null
                : (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        return manager == null ? null : manager.getActiveNetworkInfo();
    }

    public static boolean isNetworkAvailable(Context context) {
        NetworkInfo info = activeNetwork(context);
        return info != null && info.isConnected();
    }

    public static boolean isWifiConnected(Context context) {
        NetworkInfo info = activeNetwork(context);
        return info != null && info.isConnected() && info.getType() == ConnectivityManager.TYPE_WIFI;
    }

    public static boolean isRoaming(Context context) {
        NetworkInfo info = activeNetwork(context);
        return info != null && info.isConnected() && info.isRoaming();
    }
}
