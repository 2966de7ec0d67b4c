package accessory;

import android.bluetooth.BluetoothAdapter;
import android.content.Context;
import android.content.Intent;

/** Small system checks and helpers of the core service. */
public final class SystemUtil {
    private SystemUtil() {
    }

    /** Logs a throwable that was caught and not acted on. */
    public static void logException(Throwable throwable) {
        ErrorLogger.logException(throwable);
    }

    /** The phone can open an SPP (RFCOMM) link: it has a Bluetooth adapter. */
    public static boolean isSppSupported() {
        return BluetoothAdapter.getDefaultAdapter() != null;
    }

    /** Sends the broadcast inside the app's own package. */
    public static void sendIntent(Context context, Intent intent) {
        intent.setPackage(context.getPackageName());
        context.sendBroadcast(intent);
    }
}
