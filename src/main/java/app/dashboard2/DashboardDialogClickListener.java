/*
 * Handles a dialog button press for one of three owners chosen by `kind`: 0 restarts the connect
 * timer on a DashboardItemClickListener's row holder, 1 works on HomeOneUI8xActivity and any other
 * value on ConnectionsActivity. For the two activities it cancels the existing helper timer, then
 * starts a new CountdownTimer if Bluetooth is enabled and opens the Bluetooth settings otherwise.
 * The pressed button index is not consulted.
 */
package app.dashboard2;

import setupwizard.TimeoutCallback;

import accessory.AddressFormatter;
import accessory.DeviceFeatures;

import app.timer.CountdownTimer;

import android.content.DialogInterface;

import com.samsung.accessory.hearablemgr.module.home.activity.HomeOneUI8xActivity;
import com.samsung.accessory.hearablemgr.module.mainmenu.ConnectionsActivity;

public final class DashboardDialogClickListener implements DialogInterface.OnClickListener {
    /**
     * Its runtime type must match `kind`, or the cast in onClick throws ClassCastException.
     */
    public final Object owner;
    public final int kind;
    public final Object payload;

    public DashboardDialogClickListener(Object owner, int kind, Object data) {
        this.kind = kind;
        this.owner = owner;
        payload = data;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        CountdownTimer countdownTimer;

        switch (kind) {
            case 0:
                DashboardDeviceViewHolder dashboardDeviceViewHolder = ((DashboardItemClickListener) owner).holder;
                CountdownTimer countdownTimer2 = dashboardDeviceViewHolder.connectTimer;
                // Cancel before overwriting, because once the field holds the new timer the old
                // one can no longer be reached to stop it.
                if (countdownTimer2 != null) {
                    countdownTimer2.cancel();
                }
                // Unlike the other two kinds, this branch starts the timer without checking
                // whether Bluetooth is enabled.
                dashboardDeviceViewHolder.connectTimer = new CountdownTimer(new TimeoutCallback(2, this));
                dashboardDeviceViewHolder.connectTimer.start();
                break;
            case 1:
                HomeOneUI8xActivity homeOneUI8xActivity = (HomeOneUI8xActivity) owner;
                countdownTimer = homeOneUI8xActivity.deviceHelper;
                if (countdownTimer != null) {
                    countdownTimer.cancel();
                }
                // When Bluetooth is off, the helper timer stays cancelled and is not replaced
                // before the settings screen opens.
                if (DeviceFeatures.isBluetoothEnabled()) {
                    homeOneUI8xActivity.deviceHelper = new CountdownTimer(new TimeoutCallback(4, this));
                    homeOneUI8xActivity.deviceHelper.start();
                    return;
                } else {
                    AddressFormatter.startBluetoothSettings(homeOneUI8xActivity);
                    return;
                }
            default:
                ConnectionsActivity connectionsActivity = (ConnectionsActivity) owner;
                countdownTimer = connectionsActivity.connectionHelper;
                if (countdownTimer != null) {
                    countdownTimer.cancel();
                }
                if (DeviceFeatures.isBluetoothEnabled()) {
                    connectionsActivity.connectionHelper = new CountdownTimer(new TimeoutCallback(6, this));
                    connectionsActivity.connectionHelper.start();
                    return;
                } else {
                    AddressFormatter.startBluetoothSettings(connectionsActivity);
                    return;
                }
        }
    }
}
