package app.host;

import android.bluetooth.BluetoothA2dp;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothProfile;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowBluetoothA2dp;

/** The phone's A2DP service as the tests need it: a disconnect drops a connected device (Robolectric has none). */
@Implements(BluetoothA2dp.class)
public class PhoneA2dp extends ShadowBluetoothA2dp {
    @Implementation
    protected boolean disconnect(BluetoothDevice device) {
        if (getConnectionState(device) != BluetoothProfile.STATE_CONNECTED) {
            return false;
        }
        removeDevice(device);
        return true;
    }
}
