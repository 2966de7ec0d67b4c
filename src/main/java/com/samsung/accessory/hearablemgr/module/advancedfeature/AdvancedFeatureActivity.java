/*
 * Builds the advanced-features settings screen and keeps its neck stretch switch in step with the
 * earbud info object held by the core service. onCreate inflates the layout, shows or hides rows
 * by feature support, and attaches click and checked-change handlers. enableNeckStretch2 writes
 * one new value to the shared flag, a stored preference, the connected device through the core
 * service, a neck-setting notification for the current session, and analytics. onResume re-reads
 * the flag and pushes it through that same path each time the screen returns to the foreground.
 */
package com.samsung.accessory.hearablemgr.module.advancedfeature;

import app.message.MsgNoiseControl;

import app.resources.ViewIds;

import app.resources.LayoutIds;

import app.resources.AccessoryFeature;

import app.resources.CoreServiceModel;

import app.provider2.DeviceSession;

import base.BaseActivity;

import app.earbuds.EarBudsInfo;

import app.provider.DebugLog;

import app.galteto.analytics.Util;

import app.core2.AppHelper;

import app.dashboard.DelegatingTask;

import app.ui.CheckedChangeHandler;

import listener.ItemClickListener;

import gaming.GamingModeSupport;

import android.os.Bundle;
import android.view.View;

import androidx.activity.result.ActivityResultLauncher;
import androidx.appcompat.widget.SwitchCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.activity.result.contract.ActivityResultContracts;

import com.bumptech.glide.c_2;
import com.samsung.accessory.hearablemgr.Application;

public class AdvancedFeatureActivity extends BaseActivity {
    public static final int INITIAL_VALUE = 0;
    /**
     * Refers to the same object as Application.coreService.earBudsInfo, so writing
     * neckStretchEnabled here changes the core service's object directly.
     */
    public EarBudsInfo settings;

    public View neckStretchLayout;
    public SwitchCompat neckStretchSwitch;
    public ActivityResultLauncher resultLauncher;
    public AdvancedFeatureActivity activity;

    @Override
    public final boolean onSupportNavigateUp() {
        // Records an analytics event and closes the screen, then still returns the superclass
        // result.
        Util.sendEvent2("1000", null, null, null);
        finish();
        return super.onSupportNavigateUp();
    }

    public final void enableNeckStretch2(boolean z) {
        DebugLog.logBoolean("enableNeckStretch() : ", "Paran_AdvancedFeatureActivity", z);
        // The flag is set before the message is built because the message reads it back to pick
        // its byte: true sends 1 and false sends 0.
        settings.neckStretchEnabled = z;
        c_2.u0("preference_neck_stretch_settings", z);
        Application.coreService.sendMessage(new MsgNoiseControl((byte) -55, settings.neckStretchEnabled ? (byte) 1 : (byte) 0));
        AppHelper.notifyNeckSettingUpdated(DeviceSession.getCurrent(), z);
        // Analytics receives "b" for on and "a" for off, and the status value receives 1 or 0 for
        // the same state.
        Util.sendEvent2("SET136", "SET010", null, z ? "b" : "a");
        Util.setStatusInt2(z ? 1 : 0, "SET53");
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(LayoutIds.activity_advanced_features);
        setSupportActionBar((Toolbar) findViewById(ViewIds.toolbar));
        activity = this;
        settings = Application.coreService.earBudsInfo;
        ActivityResultContracts.StartActivityForResult callback = new ActivityResultContracts.StartActivityForResult();
        // The launcher is registered in onCreate because AndroidX requires activity-result
        // launchers to be registered before the activity is started.
        resultLauncher = registerForActivityResult(callback, new DelegatingTask(18, this));
        findViewById(ViewIds.layout_visible_notification).setVisibility(View.VISIBLE);
        findViewById(ViewIds.layout_item_notification).setOnClickListener(new ItemClickListener(this, 3));
        // The in-ear detection row appears only when the core service model reports that feature.
        // The notification and neck stretch rows are always visible.
        findViewById(ViewIds.layout_visible_in_ear_detection).setVisibility(CoreServiceModel.isSupported(AccessoryFeature.IN_EAR_DETECTION) ? View.VISIBLE : View.GONE);
        findViewById(ViewIds.layout_item_in_ear_detection).setOnClickListener(new ItemClickListener(this, 2));
        findViewById(ViewIds.layout_visible_neck_stretch).setVisibility(View.VISIBLE);
        neckStretchLayout = findViewById(ViewIds.layout_neck_stretch);
        neckStretchSwitch = findViewById(ViewIds.switch_neck_stretch);
        // The switch takes the shared flag before its checked-change handler is attached, so this
        // first setChecked does not reach that handler.
        neckStretchSwitch.setChecked(settings.neckStretchEnabled);
        neckStretchLayout.setOnClickListener(new ItemClickListener(this, 1));
        neckStretchSwitch.setOnCheckedChangeListener(new CheckedChangeHandler(4, this));
        // The labs row appears only when gaming mode support is enabled.
        findViewById(ViewIds.layout_visible_labs).setVisibility(!GamingModeSupport.isEnabled() ? View.GONE : View.VISIBLE);
        findViewById(ViewIds.layout_item_labs).setOnClickListener(new ItemClickListener(this, 0));
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Re-reading on resume picks up changes made while the screen was hidden. Because the
        // handler is now attached, setChecked may fire it when the value differs from the switch.
        // enableNeckStretch2 then re-sends the value even if nothing changed.
        boolean z = settings.neckStretchEnabled;
        neckStretchSwitch.setChecked(z);
        enableNeckStretch2(z);
    }
}
