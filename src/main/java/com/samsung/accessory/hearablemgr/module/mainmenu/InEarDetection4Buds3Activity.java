/*
 * Runs the in-ear detection settings screen, with a calls switch and a pause media switch. Both
 * switches are set from the core service's earbud status on each resume. On resume the calls
 * switch can also be forced off, or the switches disabled, depending on device features, the lock
 * state and the LE audio state. A dialog explaining why the calls option can't be used is built
 * once and shown again on later requests, placed near the tapped view where the platform supports
 * it. A receiver registered in onCreate and unregistered in onDestroy handles state updates, and a
 * search intent triggers a delayed task once per instance.
 */
package com.samsung.accessory.hearablemgr.module.mainmenu;

import app.clicklisteners.DialogKeyListener;

import setupwizard.DialogClickListener;

import app.connection.AppBroadcastReceiver;

import app.resources.LayoutIds;
import app.resources.StringRes;
import app.resources.ViewIds;

import app.ui3.UiUtils;

import app.util.MathUtils;

import accessory.DeviceFeatures;
import accessory.ErrorLogger;

import base.BaseActivity;

import app.earbuds.EarBudsInfo;

import app.galteto.log.CommonUtils2;

import app.galteto.analytics.Util;

import app.broadcast.SearchUtil;

import bluetooth.leaudio.LeAudioStateUtil;

import dialog.AlertDialogBuilder;

import app.ui4.SelraNorDialog;

import listener.CancelClickListener;

import app.bluetooth.util.InEarDetectionClickListener;
import app.bluetooth.util.InEarDetectionSwitchListener;

import androidx.lifecycle.C_2;

import com.samsung.accessory.hearablemgr.Application;

import android.graphics.Rect;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import com.samsung.android.SemPlatform;

public class InEarDetection4Buds3Activity extends BaseActivity {
    public static final int defaultCode = 0;
    public ConstraintLayout callsLayout;
    public SwitchCompat callsSwitch;
    public ConstraintLayout pauseMediaLayout;
    public SwitchCompat pauseMediaSwitch;
    public EarBudsInfo earbudStatus;
    /**
     * Built on first use and reused on later calls, so the dialog is configured once.
     */
    public SelraNorDialog callDialog;
    public boolean searchIntentHandled = false;
    public final AppBroadcastReceiver stateReceiver = new AppBroadcastReceiver(10, this);

    @Override
    public final boolean onSupportNavigateUp() {
        Util.sendEvent2("1000", null, null, null);
        finish();
        return super.onSupportNavigateUp();
    }

    public final void refreshSwitches() {
        callsSwitch.setChecked(earbudStatus.inEarbudForCallStatus);
        // Forced off when the feature check fails and the LE audio integrated state is 2, even if
        // the stored status is on.
        if (!DeviceFeatures.isFeatureSupported() && LeAudioStateUtil.getIntegratedState(Application.coreService.getConnectedDevice()) == 2) {
            callsSwitch.setChecked(false);
        } else {
            callsSwitch.setChecked(earbudStatus.inEarbudForCallStatus);
        }

        // Both the whole row and the switch follow the lock state, so neither can be changed while
        // locked.
        UiUtils.setEnabledRecursive(callsLayout, !DeviceFeatures.isLocked());
        callsSwitch.setEnabled(!DeviceFeatures.isLocked());
    }

    public void inEarDetection4CallDialog(View v) {
        CommonUtils2.logInfo("Paran_InEarDetection4Buds3Activity", "show in ear detection for call dialog");
        if (this.callDialog != null) {
            // Anchor the dialog to the clicked view
            if (DeviceFeatures.isCallDialogSupported(InEarDetection4Buds3Activity.this) && DeviceFeatures.isAnchorEnabled()) {
                Rect rect = new Rect();
                v.getGlobalVisibleRect(rect);

                int left = rect.left;
                // x comes from MathUtils.divideOffset applied to the view's right and left edges
                // and 2; y is the view's bottom edge.
                int popupX = MathUtils.divideOffset(rect.right, left, 2, left);
                int popupY = rect.bottom;
                SemPlatform.semSetAnchor(this.callDialog, popupX, popupY);
            }
            this.callDialog.show();
        } else {
            AlertDialogBuilder builder = new AlertDialogBuilder(this);
            builder.setTitle(StringRes.can_t_use_in_ear_detection_for_calls);
            builder.setMessage(StringRes.your_earbuds_are_connected_using_le_audio_you_can_turn_this_on_in_settings);
            // Not cancelable, so the dialog closes only through its buttons or its key listener.
            builder.setCancelable(false);
            builder.setOnKeyListener(new DialogKeyListener(7));
            // The positive button is labelled with the settings string, and the negative button
            // cancels.
            builder.setPositiveButton(StringRes.menu_settings, new DialogClickListener(9, this));
            builder.setNegativeButton(StringRes.cancel, new CancelClickListener(8));
            this.callDialog = builder.create();

            if (DeviceFeatures.isCallDialogSupported(InEarDetection4Buds3Activity.this) && DeviceFeatures.isAnchorEnabled()) {
                Rect rect = new Rect();
                v.getGlobalVisibleRect(rect);

                int left = rect.left;
                int popupX = MathUtils.divideOffset(rect.right, left, 2, left);
                int popupY = rect.bottom;
                SemPlatform.semSetAnchor(this.callDialog, popupX, popupY);
            }
            this.callDialog.show();
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        Log.i("Paran_InEarDetection4Buds3Activity", "onCreate()");
        super.onCreate(savedInstanceState);
        setContentView(LayoutIds.activity_inear_detection);
        earbudStatus = Application.coreService.earBudsInfo;
        setSupportActionBar((Toolbar) findViewById(ViewIds.toolbar));
        Log.i("Paran_InEarDetection4Buds3Activity", "initInEarForCalls()");
        callsLayout = (ConstraintLayout) findViewById(ViewIds.layout_switch_calls);
        callsSwitch = (SwitchCompat) findViewById(ViewIds.switch_calls);
        ((TextView) findViewById(ViewIds.textview_switch_calls)).setText(DeviceFeatures.isTablet()
                ? StringRes.playing_call_through_your_tablet_speaker
                : StringRes.playing_call_through_your_phone_speaker);
        callsSwitch.setOnClickListener(new InEarDetectionSwitchListener(this, 0));
        callsLayout.setOnClickListener(new InEarDetectionClickListener(this, 1));
        Log.i("Paran_InEarDetection4Buds3Activity", "initInEarForMedia()");
        pauseMediaLayout = (ConstraintLayout) findViewById(ViewIds.layout_pause_media);
        pauseMediaSwitch = (SwitchCompat) findViewById(ViewIds.switch_pause_media);
        pauseMediaSwitch.setOnClickListener(new InEarDetectionSwitchListener(this, 1));
        pauseMediaLayout.setOnClickListener(new InEarDetectionClickListener(this, 2));
        Log.i("Paran_InEarDetection4Buds3Activity", "initLockingFor()");
        ((TextView) findViewById(ViewIds.text_earbuds_fit_test)).setOnClickListener(new InEarDetectionClickListener(this, 0));

        // Registered on the application context and unregistered from the same context in
        // onDestroy.
        ErrorLogger.registerReceiver(Application.instance, stateReceiver, 4);
        // Reset on each creation, so a recreated activity handles a search intent again.
        searchIntentHandled = false;
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        ErrorLogger.unregisterReceiver(Application.instance, stateReceiver);
    }

    @Override
    public final void onResume() {
        super.onResume();
        refreshSwitches();
        pauseMediaSwitch.setChecked(earbudStatus.pauseAndAutoPlayEnableStatus);

        // In lockdown both switches stop taking focus and clicks; otherwise both are restored, so
        // each resume leaves them in the right state.
        if (DeviceFeatures.isLockedDown()) {
            callsSwitch.setFocusable(false);
            callsSwitch.setClickable(false);
            pauseMediaSwitch.setFocusable(false);
            pauseMediaSwitch.setClickable(false);
        } else {
            callsSwitch.setFocusable(true);
            callsSwitch.setClickable(true);
            pauseMediaSwitch.setFocusable(true);
            pauseMediaSwitch.setClickable(true);
        }

        if (!this.searchIntentHandled) {
            if (SearchUtil.isIntentDataForSearch(getIntent())) {
                this.searchIntentHandled = true;
                // Runs one second after resume, and the early return skips the log below; the flag
                // stops a second run in the same instance.
                new android.os.Handler().postDelayed(new C_2(24, this), 1000);
                return;
            }
        }
        CommonUtils2.logDebug("Paran_InEarDetection4Buds3Activity", "onResume : Intent is not from the search Activity");
    }
}
