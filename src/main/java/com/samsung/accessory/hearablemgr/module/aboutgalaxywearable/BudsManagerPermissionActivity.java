/*
 * Shows the permission screen for the Buds manager, built on HostActivity. It hides the rows the
 * platform level lacks and fills the group names of the rows that remain. The nearby-device and
 * permission_required views need API 31, and the notification row needs API 33. The matching
 * labels are requested under the same conditions, and this screen has no storage or SMS row.
 */
package com.samsung.accessory.hearablemgr.module.aboutgalaxywearable;

import app.galteto.log.CommonUtils2;

import app.resources.LayoutIds;
import app.resources.ViewIds;

import accessory.DeviceFeatures;

import app.ui4.HostActivity;

import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.samsung.accessory.hearablemgr.Application;
import com.samsung.accessory.hearablemgr.module.setupwizard.PermissionsActivity;

public class BudsManagerPermissionActivity extends HostActivity {
    private static final String TAG = "Paran_BudsManagerPermissionsActivity";

    @Override
    public final boolean onSupportNavigateUp() {
        finish();
        return true;
    }

    /**
     * Looks up a label resource for the group. When the result is 0, the view is not touched and
     * keeps its layout text.
     */
    public final void setRequiredPermissionText(int textViewId, Context context, String permissionGroupName) {
        int requiredTextRes = DeviceFeatures.getPermissionGroupLabelRes(context, permissionGroupName);
        TextView textView;
        if (requiredTextRes != 0) {
            textView = findViewById(textViewId);
            textView.setText(getString(requiredTextRes));
        }
    }

    @Override
    public final void onCreate(Bundle bundle) {
        CommonUtils2.logDebug(TAG, "onCreate()");
        super.onCreate(bundle);
        setContentView(LayoutIds.activity_buds_manager_permission);
        setSupportActionBar((Toolbar) findViewById(ViewIds.toolbar));

        // Below API 31 both the nearby-device row and the permission_required view are hidden. At
        // 31 and above, the reason text comes from PermissionsActivity.
        if (Build.VERSION.SDK_INT < 31) {
            findViewById(ViewIds.nearbydevice_layout).setVisibility(View.GONE);
            findViewById(ViewIds.permission_required).setVisibility(View.GONE);
        } else {
            ((TextView) findViewById(ViewIds.text_required_permissions_reason_7)).setText(PermissionsActivity.getPermissionsContent(this));
        }

        // The notification permission group exists from API 33, so its row is hidden on earlier
        // levels.
        if (Build.VERSION.SDK_INT < 33) {
            findViewById(ViewIds.notification_layout).setVisibility(View.GONE);
        }
        setRequiredPermissionText(ViewIds.text_required_permissions_name_2, Application.instance, "android.permission-group.PHONE");
        setRequiredPermissionText(ViewIds.text_required_permissions_name_3, Application.instance, "android.permission-group.CONTACTS");
        setRequiredPermissionText(ViewIds.text_required_permissions_name_5, Application.instance, "android.permission-group.CALENDAR");
        setRequiredPermissionText(ViewIds.text_required_permissions_name_6, Application.instance, "android.permission-group.CALL_LOG");
        // Labels for nearby devices and notifications are requested only at the levels that show
        // their rows, so hidden rows are never filled.
        if (Build.VERSION.SDK_INT >= 31) {
            setRequiredPermissionText(ViewIds.text_required_permissions_name_7, Application.instance, "android.permission-group.NEARBY_DEVICES");
        }
        if (Build.VERSION.SDK_INT >= 33) {
            setRequiredPermissionText(ViewIds.text_required_permissions_name_8, Application.instance, "android.permission-group.NOTIFICATIONS");
        }
    }
}
