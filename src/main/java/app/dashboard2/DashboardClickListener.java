/*
 * Handles clicks on dashboard bottom sheet controls, choosing the behavior by the action code
 * fixed at construction. Action 0 opens the setup wizard welcome screen. Any other code shows a
 * popup menu built on the activity's hostActivity and anchored to the clicked view, and
 * DashboardMenuListener handles its item clicks.
 */
package app.dashboard2;

import app.provider2.DeviceSession;
import app.resources.MenuIds;

import android.view.View;
import android.widget.PopupMenu;

import com.samsung.accessory.hearablemgr.module.dashboard.DeviceDashboardBottomSheetActivity;

public final class DashboardClickListener implements View.OnClickListener {
    /**
     * Only 0 is singled out, so any other value, including unknown ones, opens the menu.
     */
    public final int action;
    public final DeviceDashboardBottomSheetActivity activity;

    public DashboardClickListener(DeviceDashboardBottomSheetActivity deviceDashboardBottomSheetActivity, int i) {
        this.action = i;
        this.activity = deviceDashboardBottomSheetActivity;
    }

    @Override
    public final void onClick(View view) {
        DeviceDashboardBottomSheetActivity deviceDashboardBottomSheetActivity = this.activity;
        switch (this.action) {
            case 0:
                int i = DeviceDashboardBottomSheetActivity.INITIAL_STATE;
                DeviceSession.startSetupWizardWelcomeActivity(deviceDashboardBottomSheetActivity, true);
                return;
            default:
                int i2 = DeviceDashboardBottomSheetActivity.INITIAL_STATE;
                PopupMenu popupMenu = new PopupMenu(deviceDashboardBottomSheetActivity.hostActivity, view);
                popupMenu.getMenuInflater().inflate(MenuIds.menu_dashboard_item, popupMenu.getMenu());
                popupMenu.setOnMenuItemClickListener(new DashboardMenuListener(deviceDashboardBottomSheetActivity));
                popupMenu.show();
                return;
        }
    }
}
