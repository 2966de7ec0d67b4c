package app.sound;

import android.bluetooth.BluetoothA2dp;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothProfile;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowBluetoothA2dp;

/** The phone's A2DP answer that Robolectric lacks: a connected device supports the optional (UHQ) codecs. */
@Implements(BluetoothA2dp.class)
public class OptionalCodecsA2dp extends ShadowBluetoothA2dp {
    @Implementation
    protected int isOptionalCodecsSupported(BluetoothDevice device) {
        return getConnectionState(device) == BluetoothProfile.STATE_CONNECTED ? 1 : 0;
    }
}
