/*
 * Settings screen with one switch bar for noise control with a single earbud, backed by
 * settings.ancWithOneEarbud. onCreate sets the switch from settings before attaching its change
 * listener. It then registers stateReceiver for the matching update broadcast, which onDestroy
 * removes. onResume blocks focus and clicks on the switch on restricted devices.
 */
package com.samsung.accessory.hearablemgr.module.mainmenu;

import app.resources.LayoutIds;
import app.resources.ViewIds;

import app.galteto.touch.SwitchCheckListener;

import accessory.DeviceFeatures;

import base.BaseActivity;

import app.earbuds.EarBudsInfo;

import app.bluetooth.util.ActivityEventReceiver;

import broadcast.BroadcastUtil;

import android.content.IntentFilter;
import android.os.Bundle;
import android.util.Log;

import androidx.appcompat.widget.SeslSwitchBar;
import androidx.appcompat.widget.Toolbar;

import com.samsung.accessory.hearablemgr.Application;

public class NoiseControlsWithOneEarBudActivity extends BaseActivity {

    public EarBudsInfo settings;

    public SeslSwitchBar switchBar;

    private static final String TAG = "Paran_NoiseControlsWithOneEarBudActivity";

    public boolean switchChecked = false;

    @Override
    public final boolean onSupportNavigateUp() {
        finish();
        return super.onSupportNavigateUp();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        Log.i(TAG, "onCreate()");

        super.onCreate(savedInstanceState);
        this.setContentView(LayoutIds.activity_noise_controls_with_one_earbud);

        Toolbar toolbar = (Toolbar) findViewById(ViewIds.toolbar);
        setSupportActionBar(toolbar);

        // Must be assigned before the switch bar reads ancWithOneEarbud just below.
        settings = Application.coreService.earBudsInfo;

        switchBar = (SeslSwitchBar) findViewById(ViewIds.switch_bar);
        switchBar.setChecked(settings.ancWithOneEarbud);
        // The listener is attached after setChecked, so the initial state is not reported to it.
        switchBar.a(new SwitchCheckListener(this, 10));

        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("com.samsung.accessory.hearablemgr.core.service.CoreService.ACTION_MSG_ID_ANC_WITH_ONE_EARBUD_UPDATE");
        // The filter holds only the ANC-with-one-earbud update action, so no other broadcast
        // reaches this receiver.
        BroadcastUtil.register(this, this.stateReceiver, intentFilter,
            null, 4);
    }

    /**
     * A field initializer runs before onCreate, so the receiver exists when onCreate registers it.
     */
    public final ActivityEventReceiver stateReceiver = new ActivityEventReceiver(6, this);

    @Override
    public final void onDestroy() {
        super.onDestroy();

        unregisterReceiver(stateReceiver);
    }

    @Override
    public final void onResume() {
        super.onResume();

        // On restricted devices the switch stays visible but cannot be focused or clicked.
        if (!DeviceFeatures.isRestricted()) {
            this.switchBar.setFocusable(true);
            this.switchBar.setClickable(true);
        } else {
            this.switchBar.setFocusable(false);
            this.switchBar.setClickable(false);
        }
    }
}
