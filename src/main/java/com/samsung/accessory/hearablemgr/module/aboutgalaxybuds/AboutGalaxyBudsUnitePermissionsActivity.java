/*
 * Shows the permissions Buds Unite asks for, with rows adjusted to the platform level: the
 * nearby-device row appears only from API 31, and the storage row only below API 33. onCreate
 * first sets row visibility, then fills each permission group's name through
 * setRequiredPermissionText.
 */
package com.samsung.accessory.hearablemgr.module.aboutgalaxybuds;

import accessory.DeviceFeatures;

import base.ActivityHolder;

import app.galteto.log.CommonUtils2;

import app.resources.LayoutIds;
import app.resources.ViewIds;

import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.samsung.accessory.hearablemgr.Application;
import com.samsung.accessory.hearablemgr.module.setupwizard.PermissionsActivity;

public class AboutGalaxyBudsUnitePermissionsActivity extends ActivityHolder {
    private static final String TAG = "Paran_AboutGalaxyBudsUnitePermissionsActivity";

    @Override
    public final boolean onSupportNavigateUp() {
        finish();
        return true;
    }

    /**
     * Looks up a label resource for the permission group. A result of 0 means no label, and the
     * view then keeps its layout text. The view is looked up only when a label exists.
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
        setContentView(LayoutIds.activity_about_galaxy_buds_unite_permission);
        setSupportActionBar((Toolbar) findViewById(ViewIds.toolbar));

        // Nearby-device permissions were added in API 31. Below it the row is hidden; otherwise
        // its reason text is built by PermissionsActivity.
        if (Build.VERSION.SDK_INT < 31) {
            findViewById(ViewIds.nearbydevice_layout).setVisibility(View.GONE);
        } else {
            ((TextView) findViewById(ViewIds.text_required_permissions_reason_7)).setText(PermissionsActivity.getPermissionsContent(this));
        }

        // From API 33 the storage row is hidden, and its name is likewise filled only below 33
        // further down.
        if (Build.VERSION.SDK_INT >= 33) {
            findViewById(ViewIds.storage_permission).setVisibility(View.GONE);
        } else {
            findViewById(ViewIds.storage_permission).setVisibility(View.VISIBLE);
        }

        if (Build.VERSION.SDK_INT < 33) {
            setRequiredPermissionText(ViewIds.text_required_permissions_name_1, Application.instance, "android.permission-group.STORAGE");
        }
        // The SMS slot (name_4) is not filled on this screen. NEARBY_DEVICES is requested on every
        // level, even when its row is hidden.
        setRequiredPermissionText(ViewIds.text_required_permissions_name_2, Application.instance, "android.permission-group.PHONE");
        setRequiredPermissionText(ViewIds.text_required_permissions_name_3, Application.instance, "android.permission-group.CONTACTS");
        setRequiredPermissionText(ViewIds.text_required_permissions_name_5, Application.instance, "android.permission-group.CALENDAR");
        setRequiredPermissionText(ViewIds.text_required_permissions_name_6, Application.instance, "android.permission-group.CALL_LOG");
        setRequiredPermissionText(ViewIds.text_required_permissions_name_7, Application.instance, "android.permission-group.NEARBY_DEVICES");
    }
}
