package bt;

import android.bluetooth.BluetoothA2dp;
import android.bluetooth.BluetoothHeadset;
import android.bluetooth.BluetoothProfile;
import android.content.Intent;
import android.util.Log;

import accessory.ErrorLogger;

import bluetooth.BluetoothManager2;

/**
 * Receives the headset (1) and A2DP (2) proxies that BluetoothManager2 asks the adapter for, hands
 * them to the manager and fills the matching device list; a lost proxy is cleared with its list.
 * When the second proxy arrives the manager is ready and ACTION_READY is broadcast.
 */
public final class ConnectionHandler implements BluetoothProfile.ServiceListener {
    public final BluetoothManager2 manager;

    public ConnectionHandler(BluetoothManager2 manager) {
        this.manager = manager;
    }

    @Override
    public final void onServiceConnected(int profile, BluetoothProfile proxy) {
        Log.i("Paran_BluetoothManager", "onServiceConnected() : profile=" + profile);
        boolean wasReady;
        synchronized (this.manager) {
            wasReady = this.manager.isReady();
            if (profile == BluetoothProfile.HEADSET) {
                this.manager.headset = (BluetoothHeadset) proxy;
            } else if (profile == BluetoothProfile.A2DP) {
                this.manager.a2dp = (BluetoothA2dp) proxy;
            } else {
                return;
            }
        }
        this.manager.refreshDevices();
        if (!wasReady && this.manager.isReady() && this.manager.context != null) {
            ErrorLogger.sendBroadcast(this.manager.context, new Intent(BluetoothManager2.ACTION_READY));
        }
    }

    @Override
    public final void onServiceDisconnected(int profile) {
        Log.i("Paran_BluetoothManager", "onServiceDisconnected() : profile=" + profile);
        synchronized (this.manager) {
            if (profile == BluetoothProfile.HEADSET) {
                this.manager.headset = null;
                if (this.manager.primaryList != null) {
                    this.manager.primaryList.clear();
                }
            } else if (profile == BluetoothProfile.A2DP) {
                this.manager.a2dp = null;
                if (this.manager.secondaryList != null) {
                    this.manager.secondaryList.clear();
                }
            }
        }
    }
}
