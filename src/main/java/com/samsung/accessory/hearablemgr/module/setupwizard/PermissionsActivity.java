/*
 * Lists the permissions the app uses and adjusts the rows to the Android release and platform
 * version. onCreate sets fixed content and hides rows that do not apply. onResume sets the title,
 * description and notification-access row, so these are refreshed each time the screen returns.
 */
package com.samsung.accessory.hearablemgr.module.setupwizard;

import accessory.DeviceFeatures;

import base.BaseActivity;
import app.galteto.log.CommonUtils2;
import app.resources.LayoutIds;
import app.resources.StringRes;
import app.resources.ViewIds;
import app.ui3.UiUtils;

import android.text.TextUtils;
import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

public class PermissionsActivity extends BaseActivity {

    @Override
    public final boolean onSupportNavigateUp() {
        finish();
        return true;
    }

    @Override
    public final void onCreate(Bundle bundle) {
        CommonUtils2.logDebug("Paran_PermissionsActivity", "onCreate()");
        super.onCreate(bundle);
        setContentView(LayoutIds.activity_permissions);

        setSupportActionBar((Toolbar) findViewById(ViewIds.toolbar));

        // API 31 is Android 12, where the nearby devices permission group first exists; older
        // releases hide that row.
        if (Build.VERSION.SDK_INT < 31) {
            findViewById(ViewIds.nearbydevice_layout).setVisibility(8);
        } else {
            ((TextView) findViewById(ViewIds.nearbydevice_description)).setText(getPermissionsContent(this));
        }

        int permissionGroupLabel = DeviceFeatures.getPermissionGroupLabelRes(this, "android.permission-group.STORAGE");
        int permissionGroupId = permissionGroupLabel;
        // A result of 0 is not a usable resource id, so the app's own storage string replaces it.
        if (permissionGroupId == 0) {
            permissionGroupId = StringRes.eula_permissions_content3;
        }
        ((TextView) findViewById(ViewIds.text_permissions_name_1)).setText(getString(permissionGroupId));

        // From platform version 80000 the storage and SMS rows are hidden, though the storage
        // label above is still set.
        if (DeviceFeatures.isPlatformVersionAtLeast(80000)) {
            (findViewById(ViewIds.permission_storage_layout)).setVisibility(8);
            (findViewById(ViewIds.permission_sms_layout)).setVisibility(8);
        }
    }

    public static String getPermissionsContent(Context context) {
        // Inserts the lowercased earbuds_version string into the content template and capitalizes
        // the result.
        return UiUtils.capitalize(context.getString(
                StringRes.eula_permissions_content17,
                new Object[]{context.getString(StringRes.earbuds_version).toLowerCase()}
        ));
    }

    @Override
    public final void onResume() {
        CommonUtils2.logDebug("Paran_PermissionsActivity", "onResume()");
        super.onResume();

        CommonUtils2.logDebug("Paran_PermissionsActivity", "updateUI()");

        String safeDeviceName;

        // The title names device_name on platform version 80000 or higher and galaxy_wearable
        // below it.
        if (DeviceFeatures.isPlatformVersionAtLeast(80000)) {
            safeDeviceName = UiUtils.capitalize(getString(StringRes.uses_these_permissions, getString(StringRes.device_name)));
        } else {
            safeDeviceName = UiUtils.capitalize(getString(StringRes.uses_these_permissions, getString(StringRes.galaxy_wearable)));
        }

        int stringRes = StringRes.required_permissions;
        String localizedString = getString(stringRes);

        TextView textTitle = (TextView) findViewById(ViewIds.text_title);
        textTitle.setText(safeDeviceName);

        TextView textDesc1 = (TextView) findViewById(ViewIds.text_description1);
        textDesc1.setText(localizedString);

        String deviceName = DeviceFeatures.getDeviceModel();
        // The row is shown only when a device model is reported and the device is not a Sem
        // device.
        boolean showNotificationAccess = !TextUtils.isEmpty(deviceName) && !DeviceFeatures.isSemDevice(); // other phones grant it in settings

        View layoutNotificationAccess = findViewById(ViewIds.layout_notification_access);
        layoutNotificationAccess.setVisibility(showNotificationAccess ? View.VISIBLE : View.GONE);
    }
}
