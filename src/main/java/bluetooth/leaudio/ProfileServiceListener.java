/*
 * Receives profile proxy connect and disconnect callbacks and passes the LE Audio proxy to
 * LeAudioProxy.setProxy. Only profile 22 is acted on. A connect on an API level below 33 is
 * ignored, while a disconnect for profile 22 clears the proxy at any level.
 */
package bluetooth.leaudio;

import kotlin.jvm.internal.Intrinsics;

import app.provider.DebugLog;

import android.bluetooth.BluetoothLeAudio;
import android.bluetooth.BluetoothProfile;
import android.os.Build;
import android.util.Log;

public final class ProfileServiceListener implements BluetoothProfile.ServiceListener {
    @Override // android.bluetooth.BluetoothProfile.ServiceListener
    public final void onServiceConnected(int profile, BluetoothProfile bluetoothProfile) {
        // A null proxy throws here before anything is logged.
        Intrinsics.checkNotNullParameter(bluetoothProfile, "proxy");
        Log.i("Paran_BluetoothLeAudioStatic", "onServiceConnected() : profile=" + profile + ", proxy=" + bluetoothProfile);
        if (profile != 22 || Build.VERSION.SDK_INT < 33) {
            return;
        }
        LeAudioProxy.INSTANCE.setProxy((BluetoothLeAudio) bluetoothProfile);
    }

    @Override // android.bluetooth.BluetoothProfile.ServiceListener
    public final void onServiceDisconnected(int profile) {
        DebugLog.logValue("onServiceDisconnected() : profile=", "Paran_BluetoothLeAudioStatic", profile);
        if (profile == 22) {
            LeAudioProxy.INSTANCE.setProxy(null);
        }
    }
}
