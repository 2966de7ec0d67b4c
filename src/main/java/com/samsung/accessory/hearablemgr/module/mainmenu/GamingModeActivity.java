/*
 * Gaming mode toggle screen. It loads the gamingMode flag from the core service's shared
 * EarBudsInfo into the switch bar. It attaches SwitchCheckListener only after that state is set,
 * and registers gamingModeReceiver for gaming mode and UHQ state broadcasts, which onDestroy
 * unregisters. Each onResume makes the switch bar clickable and focusable, or not, according to
 * DeviceFeatures.isSwitchDisabled.
 */
package com.samsung.accessory.hearablemgr.module.mainmenu;

import app.resources.LayoutIds;
import app.resources.StringRes;
import app.resources.ViewIds;

import app.galteto.touch.SwitchCheckListener;

import accessory.DeviceFeatures;

import base.BaseActivity;

import app.earbuds.EarBudsInfo;

import app.galteto.analytics.Util;

import broadcast.BroadcastUtil;

import android.content.IntentFilter;
import android.os.Bundle;
import android.util.Log;
import android.widget.TextView;

import androidx.appcompat.widget.SeslSwitchBar;
import androidx.appcompat.widget.Toolbar;

import com.samsung.accessory.hearablemgr.Application;

import app.bluetooth.util.ActivityEventReceiver;

public class GamingModeActivity extends BaseActivity {

    private static final String TAG = "Paran_GamingModeActivity";
    public SeslSwitchBar gamingModeSwitchBar;
    public EarBudsInfo soundSettings;
    public boolean searchIntentHandled = false;

    public final ActivityEventReceiver gamingModeReceiver = new ActivityEventReceiver(3, this);

    @Override
    public final boolean onSupportNavigateUp() {
        Util.sendEvent2("1000", null, null, null);
        finish();
        return super.onSupportNavigateUp();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        Log.i(TAG, "onCreate()");
        super.onCreate(savedInstanceState);
        setContentView(LayoutIds.activity_gaming_mode);
        soundSettings = Application.coreService.earBudsInfo;
        Toolbar toolbar = findViewById(ViewIds.toolbar);
        this.setSupportActionBar(toolbar);
        Log.i(TAG, "initGamingMode()");
        gamingModeSwitchBar = findViewById(ViewIds.switch_bar);
        ((TextView) findViewById(ViewIds.layout_gaming_desc)).setText(
                DeviceFeatures.isTablet() ? StringRes.settings_game_mode_desc1_tablet : StringRes.settings_game_mode_desc1);
        gamingModeSwitchBar.setChecked(soundSettings.gamingMode);
        boolean gamingMode = soundSettings.gamingMode;
        // Sync the inner switch if it differs from the stored state
        if (gamingModeSwitchBar.u.isChecked() != gamingMode) {
            gamingModeSwitchBar.setCheckedInternal(gamingMode);
        }
        // Attached after the state is set, so the initial state is not delivered to the new
        // listener.
        gamingModeSwitchBar.a(new SwitchCheckListener(this,7));
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("com.samsung.accessory.hearablemgr.core.service.CoreService.ACTION_MSG_ID_GAMING_MODE_UPDATED");
        intentFilter.addAction("com.samsung.accessory.hearablemgr.common.bluetooth.action.SSC_UHQ_ENABLED_STATE_CHANGED");
        BroadcastUtil.registerReceiver(this, gamingModeReceiver, intentFilter, null, 4);
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        unregisterReceiver(gamingModeReceiver);
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Checked on every resume, so a change to the disabled state takes effect when the user
        // returns.
        if (DeviceFeatures.isSwitchDisabled()) {
            gamingModeSwitchBar.setFocusable(false);
            gamingModeSwitchBar.setClickable(false);
        } else {
            gamingModeSwitchBar.setFocusable(true);
            gamingModeSwitchBar.setClickable(true);
        }
    }
}
