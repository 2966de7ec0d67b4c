/*
 * Handles the three click actions of a dashboard row, chosen by `kind`. Kind 0 toggles the adapter
 * between its first three devices and the full list, kind 1 connects or disconnects the row's
 * device according to its current connection status, and any other value opens the tapped device
 * or closes the screen if it is already the current session. The holder supplies the device, views
 * and adapter context.
 */
package app.dashboard2;

import accessory.AddressFormatter;
import accessory.DeviceFeatures;

import app.clicklisteners.DialogButtonListener;
import app.dashboard.DashboardHelper;
import dialog.AlertDialogBuilder;
import app.provider2.DeviceSession;
import app.resources.StringRes;

import com.samsung.accessory.hearablemgr.Application;

import android.app.Activity;
import android.util.Log;
import android.view.View;

import java.util.ArrayList;

public final class DashboardItemClickListener implements View.OnClickListener {
    public final DashboardDeviceViewHolder holder;
    /**
     * 0 for the expand toggle, 1 for connect or disconnect, and any other value for opening the
     * device.
     */
    public final int kind;

    public DashboardItemClickListener(DashboardDeviceViewHolder dashboardDeviceViewHolder, int i) {
        kind = i;
        holder = dashboardDeviceViewHolder;
    }

    @Override
    public final void onClick(View view) {
        DashboardDeviceViewHolder dashboardDeviceViewHolder;
        int connectionStatusByDeviceId2;

        switch (kind) {
            case 0:
                dashboardDeviceViewHolder = holder;
                DashboardAdapter dashboardAdapter = dashboardDeviceViewHolder.adapter;
                dashboardAdapter.expanded = !dashboardAdapter.expanded;
                // The flag is flipped first, so the "show more" row is hidden exactly while the
                // list is expanded.
                dashboardDeviceViewHolder.showMoreLayout.setVisibility(dashboardAdapter.expanded ? View.GONE : View.VISIBLE);
                DashboardAdapter dashboardAdapter2 = dashboardDeviceViewHolder.adapter;
                boolean z = dashboardAdapter2.expanded;
                ArrayList arrayList = dashboardAdapter2.items;
                if (z) {
                    Log.i("Paran_DashBoardViewAdapter", "showMoreLessDevice() : show more");
                    // Appends entries from index 3 onward, relying on items already holding the
                    // first three.
                    for (int i = 3; i < ((ArrayList) dashboardAdapter2.allDevices).size(); i++) {
                        arrayList.add((DeviceInfo) ((ArrayList) dashboardAdapter2.allDevices).get(i));
                    }
                    Log.i("Paran_DashBoardViewAdapter", "showMoreLessDevice() : show more size: " + arrayList.size());
                } else {
                    Log.i("Paran_DashBoardViewAdapter", "showMoreLessDevice() : show less from " + arrayList.size() + " -> 3");
                    // Removes from the end down to index 3 so remaining indices do not shift
                    // mid-loop; e.g. 5 items removes indices 4 and 3, and with 3 or fewer the loop
                    // does nothing.
                    for (int size = arrayList.size() - 1; size >= 3; size--) {
                        arrayList.remove(size);
                    }
                }
                // A full rebind is used because entries were added or removed in bulk rather than
                // one at a time.
                dashboardAdapter2.notifyDataSetChanged();
                break;

            case 1:
                dashboardDeviceViewHolder = holder;
                // The spinner appears before the status is read, so it also shows when the status
                // is neither 0 nor 2 and no request is made.
                dashboardDeviceViewHolder.showConnectingProgress();
                String str3 = dashboardDeviceViewHolder.deviceItem.address;
                connectionStatusByDeviceId2 = DashboardHelper.getConnectionStatusByDeviceId(dashboardDeviceViewHolder.itemView.getContext(), str3);
                // Status 0 takes the connect path and 2 the disconnect path; any other value does
                // nothing further.
                if (connectionStatusByDeviceId2 == 0) {
                    if (!AddressFormatter.isBluetoothReady()) {
                        Log.i("Paran_DashBoardViewAdapter", "requestConnectToDevice() : BluetoothManager is NOT ready");
                        // The adapter's context must be an Activity for the dialog builder cast to
                        // succeed.
                        AlertDialogBuilder dialogBuilder = new AlertDialogBuilder((Activity) dashboardDeviceViewHolder.adapter.context);
                        dialogBuilder.setMessage(StringRes.turn_on_bluetooth_q);
                        // The OK handler receives this listener so it can reach the holder and
                        // restart its connect timer.
                        dialogBuilder.setPositiveButton(android.R.string.ok, new DashboardDialogClickListener(this, 0, str3));
                        dialogBuilder.setNegativeButton(android.R.string.cancel, new DialogButtonListener(17));
                        dialogBuilder.show();
                    } else {
                        Log.i("Paran_DashBoardViewAdapter", "requestConnectToDevice() : BluetoothManager is ready");
                        try {
                            // A failed request is only logged; the spinner stays until the delayed
                            // runnable posted by showConnectingProgress fires.
                            DashboardHelper.requestConnect2(str3);
                        } catch (Exception e3) {
                            Log.i("Paran_DashBoardViewAdapter", "Connect device: " + AddressFormatter.formatAddress(str3) + " " + e3);
                        }
                    }
                } else if (connectionStatusByDeviceId2 == 2) {
                    Log.i("Paran_DashBoardViewAdapter", "Disconnect device: " + AddressFormatter.formatAddress(str3));
                    try {
                        Log.i("Paran_DashboardHelper", "requestDisconnect(" + AddressFormatter.formatName(str3) + ")");
                        // The disconnect request goes out as a broadcast limited to receivers
                        // holding the dashboard permission, using the application context rather
                        // than the row's.
                        DashboardHelper.sendDashboardBroadcast2(Application.instance, str3, "com.samsung.android.wearable.dashboard.action.DISCONNECT_REQUEST", "com.samsung.android.wearable.permission.DEVICE_DASHBOARD_PERMISSION");
                        com.bumptech.glide.c_2.x0("home_activity.disconnected_by_user", Boolean.FALSE, str3, false);
                    } catch (Exception e4) {
                        Log.i("Paran_DashBoardViewAdapter", "Disconnect device: " + AddressFormatter.formatAddress(str3) + " " + e4);
                    }
                }
                break;

            default:
                dashboardDeviceViewHolder = holder;
                Log.i("Paran_DashBoardViewAdapter", "setOnClickListener() click on item " + dashboardDeviceViewHolder.deviceItem.name);
                DeviceInfo deviceInfo2 = dashboardDeviceViewHolder.deviceItem;
                if (deviceInfo2 != null) {
                    String str = deviceInfo2.address;
                    // Tapping the device already in session just closes this screen; otherwise the
                    // plugin is launched and finishAffinity closes this activity and those below
                    // it in the task that share its affinity.
                    boolean isSameDevice = DeviceFeatures.isSameDevice(str, DeviceSession.getCurrentSession());
                    Activity activity = (Activity) dashboardDeviceViewHolder.adapter.context;
                    if (isSameDevice) {
                        activity.finish();
                    } else {
                        DeviceSession.handlePluginLaunch(activity, DeviceSession.getCurrentSession(), dashboardDeviceViewHolder.deviceItem.name, str);
                        ((Activity) dashboardDeviceViewHolder.adapter.context).finishAffinity();
                    }
                }
                break;
        }
    }
}
