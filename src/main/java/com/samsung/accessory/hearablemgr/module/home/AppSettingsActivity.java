/*
 * Shows the app settings screen: five rows, each wired to an AppSettingsClickListener told apart
 * by an index from 0 to 4, a text line that describes the auto-update option for the current
 * device, and a badge dot. onResume reports the page and refreshes both the text and the badge.
 * onWindowFocusChanged refreshes the text again whenever the window regains focus.
 */
package com.samsung.accessory.hearablemgr.module.home;

import app.galteto.text.StringUtil;

import app.galteto.analytics.Util;

import app.resources.ViewIds;
import app.resources.LayoutIds;

import alrenia.task.BudsDeviceFilter;

import app.provider2.DeviceSession;

import base.ActivityHolder;

import app.helper.WidgetUtils;

import com.bumptech.glide.c_2;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import app.home.listeners.AppSettingsClickListener;

public class AppSettingsActivity extends ActivityHolder {
    public static final int DEFAULT_INDEX = 0;

    public View badgeDotView;
    public TextView descriptionText;

    /**
     * Indexes 0 to 4 match, in order, the auto-update, permissions, notifications, about and
     * contact rows bound in onCreate.
     */
    public final AppSettingsClickListener autoUpdateListener = new AppSettingsClickListener(this, 0);
    public final AppSettingsClickListener permissionsListener = new AppSettingsClickListener(this, 1);
    public final AppSettingsClickListener notificationsListener = new AppSettingsClickListener(this, 2);
    public final AppSettingsClickListener aboutListener = new AppSettingsClickListener(this, 3);
    public final AppSettingsClickListener contactUsListener = new AppSettingsClickListener(this, 4);

    @Override
    public boolean onSupportNavigateUp() {
        // Finishes before the superclass handles the up press, so the screen closes whatever the
        // superclass returns.
        finish();
        return super.onSupportNavigateUp();
    }

    @Override
    protected void onCreate(Bundle bundle) {
        Log.i("Paran_AppSettingsActivity", "onCreate()");
        super.onCreate(bundle);
        setContentView(LayoutIds.activity_app_settings);

        Toolbar toolbar = findViewById(ViewIds.toolbar);
        setSupportActionBar(toolbar);

        findViewById(ViewIds.layout_frame_for_auto_update);

        descriptionText = findViewById(ViewIds.text_auto_update_description);
        
        findViewById(ViewIds.layout_frame_for_contact_us);

        badgeDotView = findViewById(ViewIds.image_about_galaxy_wearable_badge_dot);

        findViewById(ViewIds.layout_auto_update).setOnClickListener(autoUpdateListener);
        findViewById(ViewIds.layout_permissions).setOnClickListener(permissionsListener);
        findViewById(ViewIds.layout_notifications).setOnClickListener(notificationsListener);
        findViewById(ViewIds.layout_about_galaxy_buds).setOnClickListener(aboutListener);
        findViewById(ViewIds.layout_contact_us).setOnClickListener(contactUsListener);

    }

    @Override
    protected void onResume() {
        Log.i("Paran_AppSettingsActivity", "onResume()");
        super.onResume();

        Util.sendPage2("DRAW010");

        String selectedAddress = BudsDeviceFilter.getAddress();
        // The text is looked up by device address each time, so a change made elsewhere shows on
        // return.
        descriptionText.setText(WidgetUtils.getAutoUpdateOption(selectedAddress));

        // Its boolean result for this key and the current plugin package, false by default,
        // decides whether the badge is shown.
        boolean existedNewVersionPlugin = c_2.w(
                "preference_about_galaxy_wearable.existed_new_version_plugin", DeviceSession.getPluginPackage(), false);

        badgeDotView.setVisibility(existedNewVersionPlugin ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onWindowFocusChanged(boolean z) {
        StringUtil.logFlag("onWindowFocusChanged() : ", "Paran_AppSettingsActivity", z);
        super.onWindowFocusChanged(z);

        // Re-reads only on gaining focus, which covers changes made while another window was in
        // front, when onResume may not run.
        if (z) {
            descriptionText.setText(WidgetUtils.getAutoUpdateOption(BudsDeviceFilter.getAddress()));
        }
    }
}
