/*
 * Hosts the gaming mode switch. onCreate shows its row only when gaming mode is supported, sets
 * the switch from the shared earbud settings, wires click listeners, and registers a receiver for
 * two broadcast actions, which onDestroy unregisters. onResume and updateGamingModeUi keep the
 * switch in step with those settings, turning the whole row off and unchecked while the UHQ codec
 * is enabled, and report the stored gaming mode as a status string. When the activity was opened
 * from search, onResume schedules a one-off delayed task.
 */
package com.samsung.accessory.hearablemgr.module.aboutmenu;

import app.core.AppEventReceiver;
import app.core.TaskRunnable;

import app.clicklisteners.ViewClickDispatcher;

import app.galteto.analytics.Util;
import app.galteto.log.CommonUtils2;

import app.resources.LayoutIds;
import app.resources.ViewIds;

import app.ui3.UiUtils;

import app.earbuds.EarBudsInfo;

import app.util.ParanUtil;

import app.broadcast.SearchUtil;

import broadcast.BroadcastUtil;

import setupwizard.ClickHandler;
import setupwizard.DispatchingClickListener;

import accessory.DeviceFeatures;

import base.BaseActivity;

import android.content.IntentFilter;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.View;

import androidx.appcompat.widget.SwitchCompat;
import androidx.appcompat.widget.Toolbar;

import com.samsung.accessory.hearablemgr.Application;

import gaming.GamingModeSupport;

public class LabsActivity extends BaseActivity {
    /**
     * Passed to setVisibility as View.VISIBLE (0), with 8 being View.GONE, so hidden rows take no
     * layout space.
     */
    public static final int INITIAL_VALUE = 0;

    /**
     * Set in onResume once the search intent has been handled, so the delayed task is posted at
     * most once per activity instance; it is reset only in onCreate.
     */
    public boolean fromSearch;
    public View gamingModeLayout;
    public boolean gameModeEnabled = false;
    public SwitchCompat gamingModeSwitch;
    /** The gaming mode row (layout_game_mode_switch) that the outer switch layout clicks. */
    public View labsItemView;
    /**
     * Receives the two actions registered in onCreate; it stays registered until onDestroy
     * unregisters it.
     */
    public final AppEventReceiver receiver = new AppEventReceiver(13, this);
    /**
     * Shared settings object from the core service; its gamingMode flag decides the switch state
     * in onCreate and in every updateGamingModeUi call.
     */
    public EarBudsInfo settings;

    @Override
    public final boolean onNavigateUp() {
        Util.sendEvent2("1000", "264", null, null);
        finish();
        return super.onNavigateUp();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        Log.i("Paran_LabsActivity", "onCreate()");
        super.onCreate(savedInstanceState);
        setContentView(LayoutIds.activity_labs);
        this.settings = Application.coreService.earBudsInfo;
        setSupportActionBar((Toolbar) findViewById(ViewIds.toolbar));
        this.gamingModeLayout = findViewById(ViewIds.layout_gaming_mode);
        this.gamingModeLayout.setVisibility(GamingModeSupport.isSupported() ? INITIAL_VALUE : 8);
        findViewById(ViewIds.textview_game_mode_desc).setVisibility(ParanUtil.isCodecEnabledUhq() ? INITIAL_VALUE : 8);
        this.gamingModeSwitch = (SwitchCompat) findViewById(ViewIds.switch_gaming_mode);
        this.gamingModeSwitch.setChecked(this.settings.gamingMode);
        findViewById(ViewIds.layout_game_mode_switch).setOnClickListener(new ClickHandler(1, this));
        this.gamingModeSwitch.setOnClickListener(new DispatchingClickListener(25, this));
        findViewById(ViewIds.switch_layout_gaming_mode).setOnClickListener(new ViewClickDispatcher(9, this));
        // The outer switch layout forwards its clicks to the gaming mode row.
        this.labsItemView = findViewById(ViewIds.layout_game_mode_switch);
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("com.samsung.accessory.hearablemgr.core.service.CoreService.ACTION_MSG_ID_GAMING_MODE_UPDATED");
        intentFilter.addAction("com.samsung.accessory.hearablemgr.common.bluetooth.action.SSC_UHQ_ENABLED_STATE_CHANGED");
        BroadcastUtil.registerReceiverCompat(this, this.receiver, intentFilter, null, 4);
        this.fromSearch = false;
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        unregisterReceiver(this.receiver);
    }

    @Override
    public final void onResume() {
        super.onResume();
        CommonUtils2.logDebug("Paran_LabsActivity", "onResume()");
        Util.sendPage2("264");
        updateGamingModeUi();
        // Restriction is checked again on every resume, so the switch becomes focusable and
        // clickable again once DeviceFeatures.isRestricted() turns false.
        if (DeviceFeatures.isRestricted()) {
            this.gamingModeSwitch.setFocusable(false);
            this.gamingModeSwitch.setClickable(false);
        } else {
            this.gamingModeSwitch.setFocusable(true);
            this.gamingModeSwitch.setClickable(true);
        }
        // Returns early when the search intent was already handled or this intent did not come
        // from search.
        if (this.fromSearch || !SearchUtil.isIntentDataForSearch(getIntent())) {
            CommonUtils2.logDebug("Paran_LabsActivity", "onResume : Intent is not from the search Activity");
            return;
        }
        // Handle the search intent only once, after a short delay
        this.fromSearch = true;
        // The task runs once, 1000 ms later, on the Handler of the thread that runs onResume.
        new Handler().postDelayed(new TaskRunnable(17, this), 1000L);
    }

    public final void updateGamingModeUi() {
        String gamingModeStatus;
        // UHQ takes priority: the switch is shown unchecked and disabled, but the reported status
        // still follows the stored flag. For example, with UHQ on and gamingMode true, the switch
        // appears off while status "1" is sent.
        if (ParanUtil.isCodecEnabledUhq()) {
            this.gamingModeSwitch.setChecked(false);
            findViewById(ViewIds.textview_game_mode_desc).setVisibility(0);
            UiUtils.setEnabledRecursive(this.gamingModeLayout, false);
            this.gamingModeSwitch.setEnabled(false);
            if (this.settings.gamingMode) {
                gamingModeStatus = "1";
            } else {
                gamingModeStatus = "0";
            }
            Util.setStatusString2("2339", gamingModeStatus);
            return;
        }
        // Without UHQ the switch mirrors the stored flag and the row is re-enabled, which undoes
        // an earlier UHQ state on the next resume.
        this.gamingModeSwitch.setChecked(this.settings.gamingMode);
        findViewById(ViewIds.textview_game_mode_desc).setVisibility(8);
        UiUtils.setEnabledRecursive(this.gamingModeLayout, true);
        this.gamingModeSwitch.setEnabled(true);
        String gamingModeStatus2 = this.settings.gamingMode ? "1" : "0";
        Util.setStatusString2("2339", gamingModeStatus2);
    }
}
