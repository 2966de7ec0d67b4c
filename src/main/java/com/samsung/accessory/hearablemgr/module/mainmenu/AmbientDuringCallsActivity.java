/*
 * Shows the ambient-sound-during-calls setting as a switch bar backed by the shared EarBudsInfo
 * from the core service. onCreate seeds the switch from the stored flag and attaches a change
 * listener. onResume registers a settings receiver, enables or disables the controls from device
 * feature checks and applies read-only mode. onDestroy unregisters the receiver.
 */
package com.samsung.accessory.hearablemgr.module.mainmenu;

import app.connection.AppBroadcastReceiver;

import app.resources.ViewIds;
import app.resources.LayoutIds;

import app.galteto.touch.SwitchCheckListener;

import app.ui3.UiUtils;

import accessory.DeviceFeatures;
import accessory.ErrorLogger;

import app.galteto.analytics.Util;

import base.BaseActivity;

import android.os.Bundle;
import android.util.Log;

import androidx.appcompat.widget.SeslSwitchBar;
import androidx.appcompat.widget.Toolbar;

import com.samsung.accessory.hearablemgr.Application;

import app.earbuds.EarBudsInfo;

public class AmbientDuringCallsActivity extends BaseActivity {
    static public final int defaultFlag = 0;
    public boolean isUpdating = false;
    public EarBudsInfo settings;
    public SeslSwitchBar switchBar;
    /**
     * The receiver is registered and unregistered with the same Application.instance context; both
     * calls must keep using that context so the unregister matches the registration.
     */
    public final AppBroadcastReceiver settingsListener =
            new AppBroadcastReceiver(8, this);

    @Override
    public final boolean onSupportNavigateUp() {
        Util.sendEvent2("1000", null, null, null);
        finish();
        return super.onSupportNavigateUp();
    }

    @Override
    public final void onCreate(Bundle bundle) {
        Log.i("Paran_AmbientDuringCallsActivity", "onCreate()");
        super.onCreate(bundle);
        setContentView(LayoutIds.activity_ambient_during_calls);
        settings = Application.coreService.earBudsInfo;
        setSupportActionBar((Toolbar) findViewById(ViewIds.toolbar));
        switchBar = findViewById(ViewIds.switch_bar);
        // The stored flag is applied twice: once through setChecked, then through
        // setCheckedInternal when the state read from switchBar.u still differs from it.
        switchBar.setChecked(settings.ambientDuringCalls);
        boolean checked = settings.ambientDuringCalls;
        if (switchBar.u.isChecked() != checked) {
            switchBar.setCheckedInternal(checked);
        }
        // The change listener is attached only after the switch has been seeded from settings.
        switchBar.a(new SwitchCheckListener(this, 4));
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        ErrorLogger.unregister(Application.instance, settingsListener);
    }

    @Override
    public final void onResume() {
        super.onResume();

        ErrorLogger.register(Application.instance, settingsListener, 4);
        // Both the switch and its description block are disabled whenever DeviceFeatures reports
        // the feature as unsupported, and enabled again on a later resume if that changes.
        UiUtils.setEnabledRecursive(switchBar, !DeviceFeatures.isUnsupported());
        UiUtils.setEnabledRecursive(findViewById(ViewIds.layout_ambient_during_calls_desc), !DeviceFeatures.isUnsupported());

        // Read-only mode leaves the switch visible and enabled but not clickable or focusable;
        // both branches set the flags explicitly, so leaving read-only mode restores interaction
        // on the next resume.
        if (DeviceFeatures.isReadOnlyMode()) {
            switchBar.setFocusable(false);
            switchBar.setClickable(false);
        } else {
            switchBar.setFocusable(true);
            switchBar.setClickable(true);
        }

        // Runs on every resume with the tip-card preference key and Boolean.FALSE.
        com.bumptech.glide.c_2.u0("preference_tipcards.ambient_sound_during_call_show_again", Boolean.FALSE);
    }
}
