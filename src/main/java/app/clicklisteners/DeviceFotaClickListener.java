package app.clicklisteners;

import android.app.Activity;
import android.content.Intent;
import android.util.Log;
import android.view.View;

import app.dashboard2.DashboardDeviceViewHolder;
import app.provider2.DeviceSession;

/**
 * The software update button of a dashboard device row (shown while the device has a FOTA update,
 * kind 1). For the device of the current session it opens the earbuds software update screen;
 * for another device it launches that device's session, where its update is offered, and closes
 * this task's activities as a row click does.
 */
public final class DeviceFotaClickListener implements View.OnClickListener {
    private static final String TAG = "Paran_DashBoardViewAdapter";
    private static final String SOFTWARE_UPDATE_ACTIVITY =
            "com.samsung.accessory.hearablemgr.module.mainmenu.EarbudsSoftwareUpdateActivity";

    public final DashboardDeviceViewHolder holder;
    public final boolean currentDevice;
    public final int kind;

    public DeviceFotaClickListener(DashboardDeviceViewHolder holder, boolean currentDevice, int kind) {
        this.holder = holder;
        this.currentDevice = currentDevice;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        Activity activity = (Activity) this.holder.adapter.context;
        if (this.holder.deviceItem == null) {
            return;
        }
        Log.i(TAG, "onClick() : software update of " + this.holder.deviceItem.name);
        if (this.currentDevice) {
            activity.startActivity(new Intent().setClassName(activity, SOFTWARE_UPDATE_ACTIVITY));
            return;
        }
        DeviceSession.handlePluginLaunch(activity, DeviceSession.getCurrentSession(), this.holder.deviceItem.name, this.holder.deviceItem.address);
        activity.finishAffinity();
    }
}
