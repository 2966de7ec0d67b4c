package profile;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothProfile;
import android.content.Context;
import android.util.Log;

/**
 * Opens the proxy of one Bluetooth profile (1 headset, 2 A2DP, 22 LE audio) for a profile holder.
 * The proxy arrives later, through the holder's service listener. connect() is called before every
 * use of the proxy: it asks the adapter again only while no request is standing, so a request
 * lost because Bluetooth was off or the adapter was missing is retried on the next use. The
 * holder's listener is reached through a forwarding listener that also ends the standing request
 * when the proxy goes away, so the next use asks for a new one.
 */
public final class ProfileConnectionCallback {
    public final Context context;
    public final BluetoothProfile.ServiceListener listener;
    public final int profile;
    /** True from an accepted proxy request until that proxy is lost. */
    public boolean requested;
    private final BluetoothProfile.ServiceListener forwarder = new BluetoothProfile.ServiceListener() {
        @Override
        public void onServiceConnected(int profile, BluetoothProfile proxy) {
            if (listener != null) {
                listener.onServiceConnected(profile, proxy);
            }
        }

        @Override
        public void onServiceDisconnected(int profile) {
            synchronized (ProfileConnectionCallback.this) {
                requested = false;
            }
            if (listener != null) {
                listener.onServiceDisconnected(profile);
            }
        }
    };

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
            this.requested = adapter.getProfileProxy(this.context, this.forwarder, this.profile);
        } catch (Throwable e) {
            Log.e("Paran_ProfileConnection", "connect() : Exception : " + e);
            this.requested = false;
        }
        Log.i("Paran_ProfileConnection", "connect() : profile=" + this.profile + ", requested=" + this.requested);
    }
}
