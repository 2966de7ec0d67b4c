/*
 * Receives Bluetooth profile proxy connect and disconnect events and routes them to one of two
 * holders. Type 0 feeds A2dpStaticHolder, and any other type feeds HeadsetStaticHolder. The
 * profile ids are checked so that only the matching proxy is stored.
 */
package app.bluetooth;

import android.bluetooth.BluetoothA2dp;
import android.bluetooth.BluetoothHeadset;
import android.bluetooth.BluetoothProfile;
import android.util.Log;

import app.provider.DebugLog;

public final class BluetoothServiceListener implements BluetoothProfile.ServiceListener {
    public final int profileType;

    public BluetoothServiceListener(int profileType) {
        this.profileType = profileType;
    }

    @Override
    public final void onServiceConnected(int i, BluetoothProfile bluetoothProfile) {
        // Type 0 is the A2DP listener, and every other value, 1 among them, is the headset
        // listener. Profile 2 is BluetoothProfile.A2DP and profile 1 is BluetoothProfile.HEADSET.
        switch (this.profileType) {
            case 0:
                // Throws if the framework hands over a null proxy, before anything is logged.
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(bluetoothProfile, "proxy");
                Log.i("Paran_BluetoothHeadsetStatic", "onServiceConnected() : profile=" + i + ", proxy=" + bluetoothProfile);
                if (i == 2) {
                    A2dpStaticHolder.INSTANCE.setA2dp((BluetoothA2dp) bluetoothProfile);
                }
                break;
            default:
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(bluetoothProfile, "proxy");
                Log.i("Paran_BluetoothHeadsetStatic", "onServiceConnected() : profile=" + i + ", proxy=" + bluetoothProfile);
                if (i == 1) {
                    HeadsetStaticHolder.INSTANCE.setHeadset((BluetoothHeadset) bluetoothProfile);
                }
        }
    }

    @Override
    public final void onServiceDisconnected(int i) {
        switch (this.profileType) {
            case 0:
                DebugLog.logWithValue("onServiceDisconnected() : profile=", "Paran_BluetoothHeadsetStatic", i);
                // Clearing the holder means that a later reconnect counts as a null to non-null
                // change and sends the ready broadcast again.
                if (i == 2) {
                    A2dpStaticHolder.INSTANCE.setA2dp(null);
                }
                break;
            default:
                DebugLog.logWithValue("onServiceDisconnected() : profile=", "Paran_BluetoothHeadsetStatic", i);
                if (i == 1) {
                    HeadsetStaticHolder.INSTANCE.setHeadset(null);
                }
        }
    }
}
