package bluetooth;

import android.bluetooth.BluetoothA2dp;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothHeadset;
import android.bluetooth.BluetoothProfile;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

import accessory.ErrorLogger;

import app.galteto.log.AppLog;

import bt.ConnectionHandler;
import bt.DeviceList;

/**
 * The app's own headset (primary) and A2DP (secondary) profile proxies, used to connect and
 * disconnect the earbuds' audio profiles. Application builds it, registers its adapter-state
 * receiver and opens the proxies when Bluetooth is on; the receiver closes them when Bluetooth goes
 * off and opens them again when it comes back. The connected devices of each profile are kept in
 * primaryList and secondaryList. Profile states are the BluetoothProfile values (0 disconnected,
 * 1 connecting, 2 connected, 3 disconnecting); without a proxy a state reads 0 and an action
 * returns false. ACTION_READY is broadcast when the second proxy arrives, ACTION_STOPPED when they
 * are closed.
 */
public final class BluetoothManager2 {
    private static final String TAG = "Paran_BluetoothManager";
    /** Sent inside the app once both proxies are there. */
    public static final String ACTION_READY = "com.samsung.accessory.hearablemgr.core.bluetooth.BluetoothManager.ACTION_READY";
    /** Sent inside the app when the proxies are closed. */
    public static final String ACTION_STOPPED = "com.samsung.accessory.hearablemgr.core.bluetooth.BluetoothManager.ACTION_STOPPED";

    public Context context;
    public DeviceList primaryList;
    public DeviceList secondaryList;
    public ConnectionHandler connectionHandler;
    public BroadcastReceiver receiver;
    public BluetoothHeadset headset;
    public BluetoothA2dp a2dp;

    /** True once both proxies have arrived. */
    public final synchronized boolean isReady() {
        return this.headset != null && this.a2dp != null;
    }

    // ---------------------------------------------------------------- proxies

    /** Asks the adapter for both proxies; they arrive through connectionHandler. */
    public final void openProfiles() {
        AppLog.logDebug(TAG, "openProfiles()");
        BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
        if (adapter == null || this.context == null) {
            Log.e(TAG, "openProfiles() : no adapter");
            return;
        }
        try {
            synchronized (this) {
                if (this.headset == null) {
                    adapter.getProfileProxy(this.context, this.connectionHandler, BluetoothProfile.HEADSET);
                }
                if (this.a2dp == null) {
                    adapter.getProfileProxy(this.context, this.connectionHandler, BluetoothProfile.A2DP);
                }
            }
        } catch (Throwable e) {
            Log.e(TAG, "openProfiles() : Exception : " + e);
        }
    }

    /** Gives both proxies back to the adapter. */
    public final void closeProfiles() {
        AppLog.logDebug(TAG, "closeProfiles()");
        BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
        synchronized (this) {
            try {
                if (adapter != null && this.headset != null) {
                    adapter.closeProfileProxy(BluetoothProfile.HEADSET, this.headset);
                }
                if (adapter != null && this.a2dp != null) {
                    adapter.closeProfileProxy(BluetoothProfile.A2DP, this.a2dp);
                }
            } catch (Throwable e) {
                Log.e(TAG, "closeProfiles() : Exception : " + e);
            }
            this.headset = null;
            this.a2dp = null;
        }
        if (this.context != null) {
            ErrorLogger.sendBroadcast(this.context, new Intent(ACTION_STOPPED));
        }
    }

    /** Reloads both device lists from the proxies that are present. */
    public final void refreshDevices() {
        BluetoothHeadset headsetProxy;
        BluetoothA2dp a2dpProxy;
        synchronized (this) {
            headsetProxy = this.headset;
            a2dpProxy = this.a2dp;
        }
        try {
            if (headsetProxy != null && this.primaryList != null) {
                this.primaryList.setAll(headsetProxy.getConnectedDevices());
            }
            if (a2dpProxy != null && this.secondaryList != null) {
                this.secondaryList.setAll(a2dpProxy.getConnectedDevices());
            }
        } catch (Throwable e) {
            Log.e(TAG, "refreshDevices() : Exception : " + e);
        }
        AppLog.logDebug(TAG, "refreshDevices() : headset=" + (this.primaryList == null ? 0 : this.primaryList.size())
                + ", a2dp=" + (this.secondaryList == null ? 0 : this.secondaryList.size()));
    }

    public final void clearDevices() {
        AppLog.logDebug(TAG, "clearDevices()");
        if (this.primaryList != null) {
            this.primaryList.clear();
        }
        if (this.secondaryList != null) {
            this.secondaryList.clear();
        }
    }

    /** Readies the manager when Bluetooth is on but the proxies have not arrived: asks for them again. */
    public final void prepare() {
        openProfiles();
    }

    /** Start-up with Bluetooth on: opens the proxies. */
    public final void startServices() {
        openProfiles();
    }

    /** Start-up with Bluetooth on: loads the devices the proxies already know. */
    public final void openConnections() {
        refreshDevices();
    }

    /** Shutdown: closes the proxies. */
    public final void stopServices() {
        closeProfiles();
    }

    /** Shutdown: forgets the connected devices. */
    public final void closeConnections() {
        clearDevices();
    }

    // ---------------------------------------------------------------- headset (primary)

    public final synchronized int getHeadsetState(BluetoothDevice device) {
        if (this.headset == null || device == null) {
            return 0;
        }
        try {
            return this.headset.getConnectionState(device);
        } catch (Throwable e) {
            Log.e(TAG, "getHeadsetState() : Exception : " + e);
            return 0;
        }
    }

    public final synchronized boolean connectHeadset(BluetoothDevice device) {
        Log.i(TAG, "connectHeadset()");
        if (this.headset == null || device == null) {
            return false;
        }
        try {
            return this.headset.connect(device);
        } catch (Throwable e) {
            Log.e(TAG, "connectHeadset() : Exception : " + e);
            return false;
        }
    }

    public final synchronized boolean disconnectHeadset(BluetoothDevice device) {
        Log.i(TAG, "disconnectHeadset()");
        if (this.headset == null || device == null) {
            return false;
        }
        try {
            return this.headset.disconnect(device);
        } catch (Throwable e) {
            Log.e(TAG, "disconnectHeadset() : Exception : " + e);
            return false;
        }
    }

    /** The headset profile state of the device. */
    public final int getProfileState(BluetoothDevice device) {
        return getHeadsetState(device);
    }

    public final int getPrimaryProfileState(BluetoothDevice device) {
        return getHeadsetState(device);
    }

    public final boolean connectPrimaryProfile(BluetoothDevice device) {
        return connectHeadset(device);
    }

    public final boolean disconnectPrimaryProfile(BluetoothDevice device) {
        return disconnectHeadset(device);
    }

    // ---------------------------------------------------------------- A2DP (secondary)

    public final synchronized int getA2dpState(BluetoothDevice device) {
        if (this.a2dp == null || device == null) {
            return 0;
        }
        try {
            return this.a2dp.getConnectionState(device);
        } catch (Throwable e) {
            Log.e(TAG, "getA2dpState() : Exception : " + e);
            return 0;
        }
    }

    public final synchronized boolean connectA2dp(BluetoothDevice device) {
        Log.i(TAG, "connectA2dp()");
        if (this.a2dp == null || device == null) {
            return false;
        }
        try {
            return this.a2dp.connect(device);
        } catch (Throwable e) {
            Log.e(TAG, "connectA2dp() : Exception : " + e);
            return false;
        }
    }

    public final synchronized boolean disconnectA2dp(BluetoothDevice device) {
        Log.i(TAG, "disconnectA2dp()");
        if (this.a2dp == null || device == null) {
            return false;
        }
        try {
            return this.a2dp.disconnect(device);
        } catch (Throwable e) {
            Log.e(TAG, "disconnectA2dp() : Exception : " + e);
            return false;
        }
    }

    public final int getSecondaryProfileState(BluetoothDevice device) {
        return getA2dpState(device);
    }

    public final boolean connectSecondaryProfile(BluetoothDevice device) {
        return connectA2dp(device);
    }

    public final boolean disconnectSecondaryProfile(BluetoothDevice device) {
        return disconnectA2dp(device);
    }
}
