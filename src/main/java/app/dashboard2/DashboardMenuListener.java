/*
 * Handles the dashboard item popup menu: the remove-device item hands off to the manager package
 * and shuts this app down, and any other item opens the settings activity. Every path returns
 * true, so the click counts as consumed even when the manager cannot be started.
 */
package app.dashboard2;

import accessory.DeviceFeatures;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.util.Log;
import android.view.MenuItem;
import android.widget.PopupMenu;

import app.provider2.DeviceSession;
import app.resources.ViewIds;
import app.galteto.analytics.Util;

import com.samsung.accessory.hearablemgr.module.dashboard.DeviceDashboardBottomSheetActivity;
import com.samsung.accessory.hearablemgr.module.home.GalaxyWearableSettingActivity;

public final class DashboardMenuListener implements PopupMenu.OnMenuItemClickListener {

    public final DeviceDashboardBottomSheetActivity activity;

    public DashboardMenuListener(DeviceDashboardBottomSheetActivity deviceDashboardBottomSheetActivity) {
        this.activity = deviceDashboardBottomSheetActivity;
    }

    @Override
    public final boolean onMenuItemClick(MenuItem menuItem) {
        int i = DeviceDashboardBottomSheetActivity.INITIAL_STATE;
        DeviceDashboardBottomSheetActivity deviceDashboardBottomSheetActivity = this.activity;
        if (menuItem.getItemId() != ViewIds.item_remove_device) {
            Log.i("Paran_DeviceDashboardBottomSheetActivity", "onOptionsItemSelected() GalaxyWearableSettingActivity");
            Intent intent = new Intent(deviceDashboardBottomSheetActivity, GalaxyWearableSettingActivity.class);
            deviceDashboardBottomSheetActivity.startActivity(intent);
            return true;
        }
        Log.i("Paran_DeviceDashboardBottomSheetActivity", "onOptionsItemSelected() FIRST");
        // Both analytics events are sent before the hand-off, so they are recorded even when
        // starting the manager fails.
        Util.sendEvent2("1111", "250", null, null);
        Util.sendEvent2("DRAW0004", "250", null, null);
        Log.i("Paran_UhmFwUtil", "startManageDevices() : true");
        Intent intent2 = new Intent();
        // The Intent names only the manager package plus extras, and its connstatus, isFromPlugin
        // and isManageDevice extras are all true.
        intent2.setPackage(DeviceSession.getManagerPackage());
        intent2.putExtra("connstatus", true);
        intent2.putExtra("isFromPlugin", true);
        intent2.putExtra("isManageDevice", true);
        intent2.addFlags(268435456);
        try {
            // startActivity runs first, so when no activity matches, the exception skips
            // finishAffinity and finishProcess and this app stays open; the failure is only
            // logged.
            deviceDashboardBottomSheetActivity.startActivity(intent2);
            deviceDashboardBottomSheetActivity.finishAffinity();
            DeviceFeatures.finishProcess(deviceDashboardBottomSheetActivity.getPackageName());
            return true;
        } catch (ActivityNotFoundException unused) {
            Log.e("Paran_UhmFwUtil", "can not find activity, intent[" + intent2 + "]");
            return true;
        }
    }
}
