/*
 * Static checks that ask the telephony and connectivity system services about the current network;
 * each returns false when its service is unavailable.
 */
package netutil;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.telephony.TelephonyManager;

/**
 * Network checks of the update code: roaming on the mobile network and an active Wi-Fi connection.
 */
public final class NetworkUtils {
    private NetworkUtils() {
    }

    public static boolean isRoaming(Context context) {
        TelephonyManager manager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        // A missing telephony service counts as not roaming.
        return manager != null && manager.isNetworkRoaming();
    }

    public static boolean isWifiConnected(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (manager == null) {
            return false;
        }
        NetworkCapabilities capabilities = manager.getNetworkCapabilities(manager.getActiveNetwork());
        // Null capabilities yield false, and only the Wi-Fi transport counts, so a cellular or
        // Ethernet network also gives false.
        return capabilities != null && capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI);
    }
}
