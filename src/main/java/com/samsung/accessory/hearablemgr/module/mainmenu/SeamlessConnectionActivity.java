/*
 * Settings screen with one switch bar for seamless connection, backed by
 * settings.seamlessConnection. onCreate sets the bar and its inner switch from settings before
 * attaching the change listener. In a Japanese locale it swaps in a different description, then
 * registers stateReceiver for the seamless-connection update broadcast, which onDestroy removes.
 * onResume logs a page view and blocks focus and clicks on restricted devices.
 */
package com.samsung.accessory.hearablemgr.module.mainmenu;

import app.resources.LayoutIds;
import app.resources.StringRes;
import app.resources.ViewIds;

import app.galteto.touch.SwitchCheckListener;

import accessory.DeviceFeatures;

import base.BaseActivity;

import app.earbuds.EarBudsInfo;

import app.bluetooth.util.ActivityEventReceiver;

import app.galteto.analytics.Util;

import broadcast.BroadcastUtil;

import android.content.IntentFilter;
import android.os.Bundle;
import android.util.Log;
import android.widget.TextView;

import androidx.appcompat.widget.SeslSwitchBar;
import androidx.appcompat.widget.Toolbar;

import com.samsung.accessory.hearablemgr.Application;

public class SeamlessConnectionActivity extends BaseActivity {

    public EarBudsInfo settings;

    public SeslSwitchBar switchBar;

    private static final String TAG = "Paran_SeamlessConnectionActivity";

    public boolean switchChecked = false;

    @Override
    public final boolean onSupportNavigateUp() {
        // Up logs event 1000 with page 266 before finishing.
        Util.sendEvent2("1000", "266", null, null);
        finish();
        return super.onSupportNavigateUp();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        Log.i(TAG, "onCreate()");

        super.onCreate(savedInstanceState);
        this.setContentView(LayoutIds.activity_seamless_connection);

        // Must be assigned before the switch bar reads seamlessConnection below.
        settings = Application.coreService.earBudsInfo;

        Toolbar toolbar = (Toolbar) findViewById(ViewIds.toolbar);
        setSupportActionBar(toolbar);

        switchBar = (SeslSwitchBar) findViewById(ViewIds.switch_bar);

        switchBar.setChecked(settings.seamlessConnection);
        boolean seamlessConnection = settings.seamlessConnection;
        // Sync the inner switch state without notifying listeners
        if (switchBar.u.isChecked() != seamlessConnection) {
            switchBar.setCheckedInternal(seamlessConnection);
        }

        // Attached only after both checked states match settings, so the initial sync is not
        // reported to the listener.
        switchBar.a(new SwitchCheckListener(this, 11));

        // In a Japanese locale a separate string replaces the layout's description; other locales
        // keep the layout text.
        if (DeviceFeatures.isJapaneseLocale()) {
            TextView tv = findViewById(ViewIds.text_seamless_connection_desc);
            tv.setText(StringRes.settings_seamless_connection_desc_jpn);
        }

        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("com.samsung.accessory.hearablemgr.core.service.CoreService.ACTION_MSG_ID_SEAMLESS_CONNECTION_UPDATED");
        // The filter holds only the seamless-connection update action.
        BroadcastUtil.register(this, this.stateReceiver, intentFilter,
            null, 4);
    }

    public final ActivityEventReceiver stateReceiver = new ActivityEventReceiver(7, this);

    @Override
    public final void onDestroy() {
        super.onDestroy();

        unregisterReceiver(stateReceiver);
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Page view is logged on every resume, not just on creation.
        Util.sendPage2("266");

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
