/*
 * Keeps DeviceDashboardActivity's device list current: the kind chosen at construction decides
 * which broadcasts the filter takes, and each delivered broadcast, whatever its action, leads to
 * one updateDeviceList2 call.
 */
package app.dashboard;

import accessory.FilterReceiver;

import android.bluetooth.BluetoothDevice;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.util.Log;

import com.samsung.accessory.hearablemgr.module.dashboard.DeviceDashboardActivity;

/**
 * Refreshes the device lists of DeviceDashboardActivity. Kind 0 listens to the earbuds connection
 * (the core service's connected / disconnected broadcasts), kind 1 to Bluetooth bond changes.
 */
public final class DashboardReceiver extends FilterReceiver {
    public final DeviceDashboardActivity activity;
    public final int kind;

    public DashboardReceiver(DeviceDashboardActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void configureFilter(IntentFilter intentFilter) {
        // Only kind 0 gets the two connection actions; every other value, not just 1, falls
        // through to the bond-state action.
        if (kind == 0) {
            intentFilter.addAction("com.samsung.accessory.hearablemgr.core.service.CoreService.ACTION_DEVICE_CONNECTED");
            intentFilter.addAction("com.samsung.accessory.hearablemgr.core.service.CoreService.ACTION_DEVICE_DISCONNECTED");
        } else {
            intentFilter.addAction(BluetoothDevice.ACTION_BOND_STATE_CHANGED);
        }
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        Log.i("Paran_DashBoardActivity", "onReceive() : " + (intent == null ? null : intent.getAction()));
        // The action is logged but not checked, so a connect, a disconnect or a bond change all
        // cause the same full refresh.
        activity.updateDeviceList2();
    }
}
