package audio.helper;

import android.bluetooth.BluetoothA2dp;
import android.bluetooth.BluetoothProfile;

import app.helper.AppUtil;

/**
 * The A2DP profile listener of an AudioPathHelper (its deviceListener; the name is the one
 * AudioPathHelper gives the type). MultiTargetHandler kind 11 message 1 asks the adapter for the
 * A2DP proxy with it; the proxy is kept in the helper while the service is connected and cleared
 * when it disconnects.
 */
public final class RegexInput implements BluetoothProfile.ServiceListener {
    public final AudioPathHelper helper;

    public RegexInput(AudioPathHelper helper) {
        this.helper = helper;
    }

    @Override
    public void onServiceConnected(int profile, BluetoothProfile proxy) {
        if (profile == BluetoothProfile.A2DP) {
            AppUtil.logInfoWithTag("AudioPathHelper", "onServiceConnected() : a2dp");
            AudioPathHelper.setA2dpProfile(this.helper, (BluetoothA2dp) proxy);
        }
    }

    @Override
    public void onServiceDisconnected(int profile) {
        if (profile == BluetoothProfile.A2DP) {
            AppUtil.logInfoWithTag("AudioPathHelper", "onServiceDisconnected() : a2dp");
            AudioPathHelper.setA2dpProfile(this.helper, null);
        }
    }
}
