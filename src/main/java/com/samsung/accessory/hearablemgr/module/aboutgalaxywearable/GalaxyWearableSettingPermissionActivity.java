/*
 * Offers a choice between the Galaxy Wearable and the Buds manager permission pages. onCreate
 * binds the two row views and gives each a GalaxyWearablePermissionClickListener with this
 * activity and code 0 or 1. Up navigation sends the same 1000/237 event as the about screens
 * before closing.
 */
package com.samsung.accessory.hearablemgr.module.aboutgalaxywearable;

import app.galteto.analytics.Util;

import app.resources.LayoutIds;
import app.resources.ViewIds;

import app.ui.settings.GalaxyWearablePermissionClickListener;

import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.appcompat.widget.Toolbar;

import app.ui4.HostActivity;

public class GalaxyWearableSettingPermissionActivity extends HostActivity {

    public static final int initialValue = 0;
    /**
     * An intent extra key name, kept as an instance field rather than a static constant; the same
     * holds for the class name and the other keys below.
     */
    public final String fromPluginExtraKey = "isFromPlugin";
    public final String gwPermissionExtraKey = "isGWPermission";
    public final String launchActivityClassName = "com.samsung.android.app.watchmanager.setupwizard.LaunchActivityFromPlugin";
    public final String launchFragmentExtraKey = "launchGWFragment";
    public View budsManagerPermissionLayout;
    public View galaxyWearablePermissionLayout;

    @Override
    public final boolean onSupportNavigateUp() {
        Util.sendEvent2("1000", "237", null, null);
        finish();
        return true;
    }

    @Override
    public final void onCreate(Bundle bundle) {
        Log.i("Paran_GalaxyWearableSettingPermissionActivity", "onCreate()");
        super.onCreate(bundle);
        setContentView(LayoutIds.activity_galaxy_wearable_setting_permission);
        setSupportActionBar((Toolbar) findViewById(ViewIds.toolbar));
        this.galaxyWearablePermissionLayout = findViewById(ViewIds.galaxy_wearable_permission_layout);
        this.budsManagerPermissionLayout = findViewById(ViewIds.buds_manager_permission_layout);
        // The codes 0 and 1 are all that distinguish the two rows' listeners.
        this.galaxyWearablePermissionLayout.setOnClickListener(new GalaxyWearablePermissionClickListener(this, 0));
        this.budsManagerPermissionLayout.setOnClickListener(new GalaxyWearablePermissionClickListener(this, 1));
    }
}
