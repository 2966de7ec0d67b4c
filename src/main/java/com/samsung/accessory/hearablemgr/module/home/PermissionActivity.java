/*
 * Shows a permissions screen with two rows, each handled by a PermissionClickListener told apart
 * by index 0 or 1.
 */
package com.samsung.accessory.hearablemgr.module.home;

import app.resources.LayoutIds;

import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.appcompat.widget.Toolbar;

import app.ui4.HostActivity;

import app.home.listeners.PermissionClickListener;

import app.resources.ViewIds;

public class PermissionActivity extends HostActivity {
    public View budsManagerPermissionLayout;
    public View budsUnitePermissionLayout;

    @Override
    public boolean onSupportNavigateUp() {
        // Closes the screen and returns true itself, without calling the superclass handler.
        finish();
        return true;
    }

    @Override
    protected void onCreate(Bundle bundle) {
        Log.i("Paran_PermissionActivity", "onCreate()");
        super.onCreate(bundle);
        setContentView(LayoutIds.activity_permission_buds_manager);

        Toolbar toolbar = findViewById(ViewIds.toolbar);
        setSupportActionBar(toolbar);

        View buds_manager_permission_layout = findViewById(ViewIds.buds_manager_permission_layout);
        budsManagerPermissionLayout = buds_manager_permission_layout;
        budsUnitePermissionLayout = findViewById(ViewIds.buds_unite_permission_layout);

        // Index 0 goes with the buds_manager row and index 1 with the buds_unite row.
        budsManagerPermissionLayout.setOnClickListener(new PermissionClickListener(this, 0));
        budsUnitePermissionLayout.setOnClickListener(new PermissionClickListener(this, 1));
    }
}
