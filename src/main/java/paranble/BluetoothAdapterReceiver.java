package paranble;

import android.content.BroadcastReceiver;
import android.content.Context;

/**
 * Registration of the Bluetooth adapter state receiver: the context it is registered with, the
 * receiver itself and the listener it reports to. CommonUtils2.destroyBluetoothStatics unregisters
 * it and drops the listener.
 */
public final class BluetoothAdapterReceiver {
    public static Context context;
    public static BroadcastReceiver receiver;
    public static Object listener;

    private BluetoothAdapterReceiver() {
    }
}
