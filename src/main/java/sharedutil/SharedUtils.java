package sharedutil;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothProfile;
import android.util.Log;

/**
 * Helpers shared by the Bluetooth profile holders.
 */
public final class SharedUtils {
    private SharedUtils() {
    }

    /** Closes a profile proxy (profile is a BluetoothProfile constant); a null proxy is ignored. */
    public static void closeProfileProxy(int profile, BluetoothProfile proxy) {
        if (proxy == null) {
            return;
        }
        try {
            BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
            if (adapter != null) {
                adapter.closeProfileProxy(profile, proxy);
            }
        } catch (Throwable t) {
            Log.w("Paran_SharedUtils", "closeProfileProxy() : Exception : " + t.getMessage());
        }
    }
}
