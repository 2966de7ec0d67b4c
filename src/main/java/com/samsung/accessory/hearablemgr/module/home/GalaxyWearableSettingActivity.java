/*
 * Shows the wearable settings screen. Its auto-update row appears only when the watch manager
 * package is installed, auto-update is supported, and the package's manifest metadata enables
 * background auto-update. refreshAutoUpdateState runs that check and refreshes the option text.
 * onResume runs it, reports the page and sets the badge dot, and onWindowFocusChanged runs it
 * again on regaining focus. Five rows are bound to GalaxyWearableSettingClickListener instances
 * told apart by indexes 0 to 4.
 */
package com.samsung.accessory.hearablemgr.module.home;

import app.galteto.text.StringUtil;

import app.helper.WidgetUtils;

import app.provider.DebugLog;

import app.resources.ViewIds;
import app.resources.LayoutIds;

import alrenia.task.BudsDeviceFilter;

import app.provider2.DeviceSession;

import accessory.DeviceFeatures;

import base.ActivityHolder;

import android.content.pm.PackageManager;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.samsung.accessory.hearablemgr.Application;

import app.galteto.analytics.Util;

import com.bumptech.glide.c_2;

import app.home.listeners.GalaxyWearableSettingClickListener;

public class GalaxyWearableSettingActivity extends ActivityHolder {
    public static final int DEFAULT_INDEX = 0;

    public View autoUpdateFrame;
    public TextView descriptionText;
    public View badgeDotView;

    /**
     * Indexes 0 to 4 match, in order, the auto-update, permissions, notifications, about and
     * contact rows bound in onCreate.
     */
    public final GalaxyWearableSettingClickListener autoUpdateListener = new GalaxyWearableSettingClickListener(this, 0);
    public final GalaxyWearableSettingClickListener permissionsListener = new GalaxyWearableSettingClickListener(this, 1);
    public final GalaxyWearableSettingClickListener notificationsListener = new GalaxyWearableSettingClickListener(this, 2);
    public final GalaxyWearableSettingClickListener aboutListener = new GalaxyWearableSettingClickListener(this, 3);
    public final GalaxyWearableSettingClickListener contactUsListener = new GalaxyWearableSettingClickListener(this, 4);

    @Override
    public boolean onSupportNavigateUp() {
        // The event is sent before finishing, so it is recorded whenever the up arrow closes the
        // screen.
        Util.sendEvent2("1000", "DRAW010", null, null);
        finish();
        return super.onSupportNavigateUp();
    }

    public final void refreshAutoUpdateState() {
        View parentView = autoUpdateFrame;
        
        // Starts as false, so the row stays hidden unless every check passes.
        boolean isSupported = false;
        try {
            if (DeviceFeatures.isPluginInstalled(DeviceSession.getWatchManagerPackage()) && DeviceFeatures.isAutoUpdateSupported()) {
                // Reads a boolean flag from the package's manifest metadata; getBoolean gives
                // false when the key is absent.
                isSupported = Application.instance.getPackageManager()
                    .getApplicationInfo(DeviceSession.getWatchManagerPackage(), PackageManager.GET_META_DATA)
                    .metaData.getBoolean("com.samsung.android.app.watchmanager.BACKGROUND_AUTO_UPDATE");
            }
        } catch (Throwable th) {
            // Any failure, such as the package not being found or metaData being null, is logged
            // and leaves the row hidden.
            Log.w("Paran_AutoUpdateUtil", "isSupported() : Exception : " + th.getMessage());
        }
        
        DebugLog.logFlag("isSupportedAutoUpdate- value : ", "Paran_AutoUpdateUtil", isSupported);
        parentView.setVisibility(isSupported ? View.VISIBLE : View.GONE);
        // The text is refreshed even when the row is hidden.
        descriptionText.setText(WidgetUtils.getAutoUpdateOption(BudsDeviceFilter.getAddress()));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        Log.i("Paran_GalaxyWearableSettingActivity", "onCreate()");
        super.onCreate(savedInstanceState);
        setContentView(LayoutIds.activity_galaxy_wearable_settings);
        
        Toolbar toolbar = findViewById(ViewIds.toolbar);
        setSupportActionBar(toolbar);

        autoUpdateFrame = findViewById(ViewIds.layout_frame_for_auto_update);
        descriptionText = findViewById(ViewIds.text_auto_update_description);
        findViewById(ViewIds.layout_frame_for_contact_us);
        badgeDotView = findViewById(ViewIds.image_about_galaxy_wearable_badge_dot);

        findViewById(ViewIds.layout_auto_update).setOnClickListener(autoUpdateListener);
        findViewById(ViewIds.layout_permissions).setOnClickListener(permissionsListener);
        findViewById(ViewIds.layout_notifications).setOnClickListener(notificationsListener);
        findViewById(ViewIds.layout_about_galaxy_wearable).setOnClickListener(aboutListener);
        findViewById(ViewIds.layout_contact_us).setOnClickListener(contactUsListener);
    }

    @Override
    protected void onResume() {
        Log.i("Paran_GalaxyWearableSettingActivity", "onResume()");
        super.onResume();
        Util.sendPage2("DRAW010");

        refreshAutoUpdateState();

        String currentPluginPackage = DeviceSession.getPluginPackage();
        
        boolean hasNewVersionPlugin = c_2.w("preference_about_galaxy_wearable.existed_new_version_plugin", currentPluginPackage, false);
        View badge = badgeDotView;
        
        // 0 is View.VISIBLE, so the badge shows when its boolean result for this key and plugin
        // package, false by default, is true.
        int visibility = 0;
        if (!hasNewVersionPlugin) {
            visibility = View.GONE;
        }
        badge.setVisibility(visibility);
    }

    @Override
    public void onWindowFocusChanged(boolean z) {
        StringUtil.logFlag("onWindowFocusChanged() : ", "Paran_GalaxyWearableSettingActivity", z);
        super.onWindowFocusChanged(z);

        // Rechecks on every focus gain, so the row and the text follow changes made while another
        // window was in front.
        if (z) {
            refreshAutoUpdateState();
        }
    }
}
