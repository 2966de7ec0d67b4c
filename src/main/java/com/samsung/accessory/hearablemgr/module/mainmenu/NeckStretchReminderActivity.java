/*
 * Settings screen for the neck stretch reminder, with a switch bar to toggle it and a text link
 * and options menu entry for recalibration. onCreate takes over the shared calibrator's callback
 * with calibrationListener and sets the switch from settings.neckStretchEnabled. It also registers
 * an activity-result launcher. setNeckStretchEnabled writes the new value to the shared settings
 * and a stored preference, sends a MsgNoiseControl through the core service and records analytics.
 * setSwitchBarWithoutListener sets the switch between b and a calls that take the stored listener.
 * statusReceiver is registered on each resume and removed in onDestroy.
 */
package com.samsung.accessory.hearablemgr.module.mainmenu;

import setupwizard.ClickHandler;

import app.connection.NeckPostureHelper;
import app.connection.AppBroadcastReceiver;

import app.message.MsgNoiseControl;

import app.resources.DescriptionStringIds;
import app.resources.LayoutIds;
import app.resources.MenuIds;
import app.resources.ViewIds;

import app.galteto.touch.SwitchCheckListener;

import app.provider.DebugLog;

import app.provider2.DeviceSession;

import accessory.TouchExpander;
import accessory.DeviceFeatures;
import accessory.ErrorLogger;

import base.BaseActivity;

import app.holder2.ActivityCallback;

import app.earbuds.EarBudsInfo;

import app.audio2.CompanionAppCore;

import app.core2.AppHelper;

import app.galteto.analytics.Util;

import app.galteto.log.CommonUtils2;

import app.galteto.logutil.LogUtil;

import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.appcompat.widget.SeslSwitchBar;
import androidx.appcompat.widget.Toolbar;
import androidx.activity.result.contract.ActivityResultContracts;

import com.samsung.accessory.hearablemgr.Application;

public class NeckStretchReminderActivity extends BaseActivity {

    public static final int DEFAULT_VALUE = 0;

    public SeslSwitchBar switchBar;
    /**
     * Read while the activity object is being constructed, so Application.coreService must already
     * exist at that point.
     */
    public final EarBudsInfo settings = Application.coreService.earBudsInfo;
    /**
     * Kept in a field because setSwitchBarWithoutListener must pass the same instance that
     * onCreate attached.
     */
    public final SwitchCheckListener switchChangeListener = new SwitchCheckListener(this, 9);
    public final CompanionAppCore calibrationListener = new CompanionAppCore(17);

    public ActivityResultLauncher recalibrateLauncher;
    private static final String TAG = "Paran_NeckStretchReminderActivity";

    @Override
    public final boolean onSupportNavigateUp() {
        this.finish();
        return super.onSupportNavigateUp();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        CommonUtils2.logDebug(TAG, "onCreate()");
        super.onCreate(savedInstanceState);
        this.setContentView(LayoutIds.activity_neck_posture_tracking);

        Toolbar toolbar = (Toolbar) findViewById(ViewIds.toolbar);
        setSupportActionBar(toolbar);

        AppHelper.setModelCode();
        // Replaces whatever callback the shared calibrator held, including the one
        // NeckCalibrationActivity assigns; whichever screen ran onCreate last owns it.
        NeckPostureHelper.getCalibrator().callback = this.calibrationListener;

        StringBuilder builder = new StringBuilder();
        builder.append("neckStretchCalibration : ");
        LogUtil.appendBoolean(builder, settings.neckStretchEnabled, TAG);

        TextView textView = findViewById(ViewIds.text_neck_stretch_notification_expl_02);
        // 10 is both the plural quantity and the format argument, so the wording and the number
        // agree.
        String text = getResources().getQuantityString(
            DescriptionStringIds.neck_stretch_notification_expl_02, 10, Integer.valueOf(10));
        textView.setText(text);

        this.switchBar = findViewById(ViewIds.switch_bar);
        switchBar.setChecked(settings.neckStretchEnabled);
        // The listener is attached after setChecked, so the initial state is not reported to it.
        switchBar.a(this.switchChangeListener);

        TextView recalibrationTextView = findViewById(
            ViewIds.textview_neck_stretch_guide_button);
        TouchExpander touchExpander = new TouchExpander(recalibrationTextView);
        touchExpander.expand2(new ClickHandler(6, this));

        ActivityResultContracts.StartActivityForResult recalibrateContract = new ActivityResultContracts.StartActivityForResult();
        // Registered in onCreate, because the Activity Result API requires registration before the
        // activity starts; results go to ActivityCallback.
        this.recalibrateLauncher = registerForActivityResult(recalibrateContract, new ActivityCallback(this));
    }

    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {
        MenuInflater ret = getMenuInflater();
        ret.inflate(MenuIds.menu_neck_stretch, menu);
        // Without an existing calibration the recalibrate entry is hidden; the null check covers a
        // menu that lacks the item.
        if (!NeckPostureHelper.isCalibrated()) {
            MenuItem item = menu.findItem(ViewIds.menu_recalibrate);
            if (item != null) {
                item.setVisible(false);
            }
        }

        return true;
    }

    @Override
    public final void onDestroy() {
        CommonUtils2.logDebug(TAG, "onDestroy()");
        super.onDestroy();

        ErrorLogger.unregisterReceiver(Application.appContext, statusReceiver);
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        // Only the recalibrate entry is handled here; any other item returns false so normal menu
        // processing continues.
        if (item.getItemId() == ViewIds.menu_recalibrate) {
            CommonUtils2.logDebug(TAG, "menu_recalibrate");
            Intent intent = new Intent(this, NeckCalibrationActivity.class);
            // Started with startActivity rather than recalibrateLauncher, so no result comes back
            // on this path.
            this.startActivity(intent);
            Util.sendEvent2("SET138", "SET010", null, null);
        } else {
            return false;
        }

        return true;
    }

    @Override
    public final void onResume() {
        CommonUtils2.logDebug(TAG, "onResume()");
        super.onResume();
        Util.sendPage2("SET010");

        // Registered with the application context and flag 2 on each resume; the matching
        // unregister is in onDestroy.
        ErrorLogger.registerReceiver(Application.appContext, statusReceiver, 2);

        // On restricted devices the switch stays visible but cannot be focused or clicked.
        if (!DeviceFeatures.isRestricted()) {
            this.switchBar.setFocusable(true);
            this.switchBar.setClickable(true);
        } else {
            this.switchBar.setFocusable(false);
            this.switchBar.setClickable(false);
        }
    }

    public final AppBroadcastReceiver statusReceiver = new AppBroadcastReceiver(12, this);

    public final void setSwitchBarWithoutListener(boolean on) {
        DebugLog.logBoolean("setSwitchBarWithoutChangeListener() : ",
            TAG, on);

        SeslSwitchBar sb = this.switchBar;
        SwitchCheckListener listener = this.switchChangeListener;
        // setChecked sits between these two calls, and both receive the stored
        // switchChangeListener instance.
        sb.b(listener);
        switchBar.setChecked(on);
        switchBar.a(listener);
    }

    // Switch bar event
    public final void setNeckStretchEnabled(boolean enable) {
        DebugLog.logBoolean("enableNeckStretch() : ", "Paran_NeckStretchReminderActivity", enable);

        // The shared settings field is updated first, because the device message below reads its
        // value back from settings.
        this.settings.neckStretchEnabled = enable;
        com.bumptech.glide.c_2.u0("preference_neck_stretch_settings", enable);
        byte clientID = (byte) -55;
        MsgNoiseControl stateFlag = new MsgNoiseControl(
            clientID,
            (byte) (this.settings.neckStretchEnabled ? 1 : 0));
        Application.coreService.sendMessage(stateFlag);
        AppHelper.notifyNeckSettingUpdated(DeviceSession.getSessionKey(), enable);

        String featureId = "SET136";
        String entryPoint = "SET010";
        // Analytics value b means enabled and a means disabled; status SET53 receives 1 or 0 to
        // match.
        String loggingId = (enable ? "b" : "a");
        Util.sendEvent2(featureId, entryPoint, null, loggingId);

        int activeValue = (enable ? 1 : 0);
        Util.setStatusInt2(activeValue, "SET53");
    }
}
