/*
 * Keeps the bottom-sheet dashboard's device lists current: every broadcast that matches the filter
 * makes onReceive call the activity's updateDeviceList2, whatever its action.
 */
package dashboardui;

import accessory.FilterReceiver;

import android.bluetooth.BluetoothDevice;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.util.Log;

import com.samsung.accessory.hearablemgr.module.dashboard.DeviceDashboardBottomSheetActivity;

/**
 * Refreshes the bottom-sheet dashboard's device lists. Kind 0 listens to the earbuds connection
 * (the core service's connected / disconnected broadcasts), kind 1 to Bluetooth bond changes.
 */
public final class DeviceChangeListener extends FilterReceiver {
    public final DeviceDashboardBottomSheetActivity activity;
    public final int kind;

    public DeviceChangeListener(DeviceDashboardBottomSheetActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void configureFilter(IntentFilter intentFilter) {
        // Any kind other than 0 gets the bond-state action, so kind 1 and every other value behave
        // alike.
        if (kind == 0) {
            intentFilter.addAction("com.samsung.accessory.hearablemgr.core.service.CoreService.ACTION_DEVICE_CONNECTED");
            intentFilter.addAction("com.samsung.accessory.hearablemgr.core.service.CoreService.ACTION_DEVICE_DISCONNECTED");
        } else {
            intentFilter.addAction(BluetoothDevice.ACTION_BOND_STATE_CHANGED);
        }
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // The action is logged only when the intent is non-null; the refresh below runs either way
        // and is passed nothing from the intent.
        Log.i("Paran_DeviceDashboardBottomSheetActivity", "onReceive() : " + (intent == null ? null : intent.getAction()));
        activity.updateDeviceList2();
    }
}
