/*
 * Stand-in for the vendor Bluetooth stack's command channel to a remote device (vendor-specific
 * commands of the phone's Bluetooth framework, not in the Android SDK and not served by any
 * registry). The stand-in has no Bluetooth stack behind it: a request gets no response and a send
 * is not delivered, so renaming through vendor commands reports failure.
 */
package vendor;

import android.bluetooth.BluetoothDevice;
import android.util.Log;

public final class VendorCommandChannel {

    private static final String TAG = "VendorCommandChannel";

    public final BluetoothDevice device;

    public VendorCommandChannel(BluetoothDevice device) {
        this.device = device;
    }

    /** Sends the command (little-endian id, then its payload) and returns the response, or null. */
    public byte[] request(byte[] command) {
        Log.w(TAG, "request() : no vendor command channel");
        return null;
    }

    /** Sends the command without waiting for a response; true when it was delivered. */
    public boolean send(byte[] command) {
        Log.w(TAG, "send() : no vendor command channel");
        return false;
    }
}
