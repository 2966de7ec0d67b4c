/*
 * Lists the permissions Galaxy Wearable asks for, choosing rows by platform level and then filling
 * each group's name. Below API 31 the nearby-device row is hidden. From API 33 the storage row
 * gives way to the music-and-audio and photo-and-video rows, and below 33 the reverse holds.
 * setRequiredPermissionText is called once per group after visibility is set.
 */
package com.samsung.accessory.hearablemgr.module.aboutgalaxywearable;

import accessory.DeviceFeatures;

import base.ActivityHolder;

import app.galteto.analytics.Util;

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

public class AboutGalaxyWearablePermissionsActivity extends ActivityHolder {
    private static final String TAG = "Paran_AboutGalaxyWearablePermissionsActivity";

    @Override
    public final boolean onSupportNavigateUp() {
        // Sends event ids 1000 and 237 before closing, as the about screens do.
        Util.sendEvent2("1000", "237", null, null);
        finish();
        return true;
    }

    /**
     * A label resource id of 0 means none was found; the view is then left with its layout text
     * and is not even looked up.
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
        setContentView(LayoutIds.activity_about_galaxy_wearable_permissions);
        Toolbar toolbar = (Toolbar) findViewById(ViewIds.toolbar);
        setSupportActionBar(toolbar);

        // Below API 31 the nearby-device row is hidden; otherwise its reason text is built by
        // PermissionsActivity.
        if (Build.VERSION.SDK_INT < 31) {
            findViewById(ViewIds.nearbydevice_layout).setVisibility(View.GONE);
        } else {
            ((TextView) findViewById(ViewIds.text_required_permissions_reason_7)).setText(PermissionsActivity.getPermissionsContent(this));
        }

        // API 33 split storage access into media-specific permissions, so the three rows are
        // toggled as a set, with exactly one arrangement visible on any level.
        if (Build.VERSION.SDK_INT >= 33) {
            findViewById(ViewIds.storage_permission).setVisibility(View.GONE);
            findViewById(ViewIds.music_and_audio).setVisibility(View.VISIBLE);
            findViewById(ViewIds.photo_video_permission).setVisibility(View.VISIBLE);
        } else {
            findViewById(ViewIds.storage_permission).setVisibility(View.VISIBLE);
            findViewById(ViewIds.music_and_audio).setVisibility(View.GONE);
            findViewById(ViewIds.photo_video_permission).setVisibility(View.GONE);
        }

        // The storage name is filled only when its row is shown.
        if (Build.VERSION.SDK_INT < 33) {
            setRequiredPermissionText(ViewIds.text_required_permissions_name_1, Application.instance, "android.permission-group.STORAGE");
        }
        setRequiredPermissionText(ViewIds.text_required_permissions_name_2, Application.instance, "android.permission-group.PHONE");
        setRequiredPermissionText(ViewIds.text_required_permissions_name_3, Application.instance, "android.permission-group.CONTACTS");
        // This screen also fills the SMS slot (name_4), which the Buds Unite screen leaves out.
        setRequiredPermissionText(ViewIds.text_required_permissions_name_4, Application.instance, "android.permission-group.SMS");
        setRequiredPermissionText(ViewIds.text_required_permissions_name_5, Application.instance, "android.permission-group.CALENDAR");
        setRequiredPermissionText(ViewIds.text_required_permissions_name_6, Application.instance, "android.permission-group.CALL_LOG");
        setRequiredPermissionText(ViewIds.text_required_permissions_name_7, Application.instance, "android.permission-group.NEARBY_DEVICES");
    }
}
