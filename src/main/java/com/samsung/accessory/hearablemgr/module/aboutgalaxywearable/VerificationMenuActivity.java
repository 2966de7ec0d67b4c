/*
 * Shows the verification menu: three rows get MenuClickListener handlers with codes 0 to 2, the
 * storage-copy row is shown only on permitted builds, and the health debug row is always hidden.
 */
package com.samsung.accessory.hearablemgr.module.aboutgalaxywearable;

import android.os.Build;

import app.resources.ViewIds;
import app.resources.LayoutIds;

import app.ui.settings.MenuClickListener;

import accessory.DeviceFeatures;

import base.BaseActivity;

import android.util.Log;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.Toolbar;

import com.samsung.accessory.hearablemgr.Application;

public class VerificationMenuActivity extends BaseActivity {

    @Override
    public final boolean onSupportNavigateUp() {
        finish();
        return true;
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(LayoutIds.activity_verification_menu);

        Toolbar toolbar = (Toolbar) findViewById(ViewIds.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setTitle("Verification");

        findViewById(ViewIds.layout_debug).setOnClickListener(new MenuClickListener(this, 0));
        findViewById(ViewIds.layout_dumplog).setOnClickListener(new MenuClickListener(this, 1));
        String configValue = Build.TYPE;
        // Copying is permitted when DeviceFeatures.isSupported() holds and either the build type
        // is not "user" or Application.debugMode is set; the click listener is attached even while
        // the row is hidden.
        boolean isLogCopyPermitted = DeviceFeatures.isSupported()
                && (!"user".equals(configValue) || Application.debugMode);
        findViewById(ViewIds.layout_copy_to_storage).setVisibility( isLogCopyPermitted ? View.VISIBLE : View.GONE);
        findViewById(ViewIds.layout_copy_to_storage).setOnClickListener(new MenuClickListener(this, 2));
        findViewById(ViewIds.layout_debug_health).setVisibility(View.GONE);
    }
}
