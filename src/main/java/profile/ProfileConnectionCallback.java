package profile;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothProfile;
import android.content.Context;
import android.util.Log;

/**
 * Opens the proxy of one Bluetooth profile (1 headset, 2 A2DP, 22 LE audio) for a profile holder.
 * The proxy arrives later, through the holder's service listener. connect() is called before every
 * use of the proxy: it asks the adapter again only while no request has been accepted, so a
 * request lost because Bluetooth was off or the adapter was missing is retried on the next use.
 */
public final class ProfileConnectionCallback {
    public final Context context;
    public final BluetoothProfile.ServiceListener listener;
    public final int profile;
    /** True once the adapter has accepted a proxy request. */
    public boolean requested;

    public ProfileConnectionCallback(Context context, BluetoothProfile.ServiceListener listener, int profile) {
        this.context = context;
        this.listener = listener;
        this.profile = profile;
    }

    public final synchronized void connect() {
        if (this.requested) {
            return;
        }
        BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
        if (adapter == null || this.context == null) {
            Log.e("Paran_ProfileConnection", "connect() : no adapter or context, profile=" + this.profile);
            return;
        }
        try {
            this.requested = adapter.getProfileProxy(this.context, this.listener, this.profile);
        } catch (Throwable e) {
            Log.e("Paran_ProfileConnection", "connect() : Exception : " + e);
            this.requested = false;
        }
        Log.i("Paran_ProfileConnection", "connect() : profile=" + this.profile + ", requested=" + this.requested);
    }
}
