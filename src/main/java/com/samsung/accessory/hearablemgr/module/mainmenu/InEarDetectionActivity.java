/*
 * Screen that shows and edits the in-ear detection settings held in the shared EarBudsInfo from
 * the core service. onCreate reads those settings and sets up the call switch bar. Only when
 * AUTO_PAUSE_RESUME is supported does it also set the toolbar title and the media switch row. It
 * then registers stateReceiver for call-state and SCO-state broadcasts. stateReceiver is
 * registered again with the application context on each resume and removed on each pause.
 * mediaSwitch is assigned only inside initInEarForMedia, so every later use of it sits behind the
 * same feature check.
 */
package com.samsung.accessory.hearablemgr.module.mainmenu;

import app.connection.AppBroadcastReceiver;

import app.resources.AccessoryFeature;
import app.resources.CoreServiceModel;
import app.resources.LayoutIds;
import app.resources.StringRes;
import app.resources.ViewIds;

import app.galteto.touch.SwitchCheckListener;

import app.ui3.UiUtils;

import accessory.DeviceFeatures;
import accessory.ErrorLogger;

import base.BaseActivity;

import app.earbuds.EarBudsInfo;

import app.ui.CheckedChangeHandler;

import app.dallalin.MultiActionClickListener;

import broadcast.BroadcastUtil;

import app.galteto.analytics.Util;

import android.content.IntentFilter;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.SeslSwitchBar;
import androidx.appcompat.widget.SwitchCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.samsung.accessory.hearablemgr.Application;

public class InEarDetectionActivity extends BaseActivity {

    private static final String TAG = "Paran_InEarDetectionActivity";

    /**
     * Shared settings object from the core service, read in onCreate; both switches take their
     * starting state from its fields.
     */
    public EarBudsInfo settings;

    public SeslSwitchBar switchBar;

    public static final int DEFAULT_VALUE = 0;

    public ConstraintLayout mediaLayout;
    public SwitchCompat mediaSwitch;
    public TextView descriptionText;

    public boolean pending = false;

    @Override
    public final boolean onSupportNavigateUp() {
        // Sends the analytics event before finishing on Up navigation.
        Util.sendEvent2("1000", null, null, null);
        finish();
        return super.onSupportNavigateUp();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        Log.i(TAG, "onCreate()");

        super.onCreate(savedInstanceState);
        this.setContentView(LayoutIds.activity_in_ear_detection);
        // Must be assigned before initInEarForCalls and initInEarForMedia, because both read
        // fields of settings.
        settings = Application.coreService.earBudsInfo;

        Toolbar toolbar = (Toolbar) findViewById(ViewIds.toolbar);

        setSupportActionBar(toolbar);
        // Assigns switchBar, which onResume later dereferences without a null check.
        initInEarForCalls();

        this.descriptionText = findViewById(ViewIds.text_description);
        descriptionText.setText(DeviceFeatures.isTablet()
            ? StringRes.settings_in_ear_detection_desc_tablet
            : StringRes.settings_in_ear_detection_desc);
        // Without this feature the media row is never made visible here and mediaSwitch stays
        // null, so the title and media setup are both skipped.
        if (CoreServiceModel.isSupported(AccessoryFeature.AUTO_PAUSE_RESUME)) {
            toolbar.setTitle(StringRes.in_ear_detection);

            initInEarForMedia();
        }

        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("com.samsung.accessory.hearablemgr.core.service.CoreService.ACTION_MSG_ID_CALL_STATE");
        intentFilter.addAction("com.samsung.accessory.hearablemgr.core.service.CoreService.ACTION_MSG_ID_SCO_STATE_UPDATED");
        BroadcastUtil.register(this, stateReceiver, intentFilter,
            null, 4);
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        unregisterReceiver(stateReceiver);
    }

    @Override
    public final void onPause() {
        super.onPause();
        ErrorLogger.unregisterReceiver(Application.appContext, stateReceiver);
    }

    @Override
    public final void onResume() {
        super.onResume();

        // While the screen is resumed, stateReceiver is also registered against the application
        // context; onPause removes this registration.
        ErrorLogger.registerReceiver(Application.appContext, stateReceiver, 4);

        // In no-touch mode the switch bar and the description layout, children included, are
        // disabled; otherwise they are enabled.
        UiUtils.setEnabledRecursive(this.switchBar, !DeviceFeatures.isNoTouchMode());
        UiUtils.setEnabledRecursive(findViewById(ViewIds.layout_in_ear_desc), !DeviceFeatures.isNoTouchMode());

        // On restricted devices the switches stay visible but cannot be focused or clicked. The
        // media switch is only touched when the feature check that created it passes.
        if (DeviceFeatures.isRestricted()) {
            this.switchBar.setFocusable(false);
            this.switchBar.setClickable(false);

            if (CoreServiceModel.isSupported(AccessoryFeature.AUTO_PAUSE_RESUME)) {
                this.mediaSwitch.setFocusable(false);
                this.mediaSwitch.setClickable(false);
            }
        } else {
            this.switchBar.setFocusable(true);
            this.switchBar.setClickable(true);

            if (CoreServiceModel.isSupported(AccessoryFeature.AUTO_PAUSE_RESUME)) {
                this.mediaSwitch.setFocusable(true);
                this.mediaSwitch.setClickable(true);
            }
        }

        // The description is set again on every resume, so it follows the current tablet check on
        // return to the screen.
        this.descriptionText.setText(DeviceFeatures.isTablet()
            ? StringRes.settings_in_ear_detection_desc_tablet
            : StringRes.settings_in_ear_detection_desc);
    }

    private void initInEarForCalls() {
        Log.i(TAG, "initInEarForCalls()");

        this.switchBar = (SeslSwitchBar) findViewById(ViewIds.switch_bar);

        switchBar.setChecked(settings.inEarDetection);
        boolean inEarDetection = settings.inEarDetection;
        // Sync the inner switch state without notifying listeners
        if (switchBar.u.isChecked() != inEarDetection) {
            switchBar.setCheckedInternal(inEarDetection);
        }
        // The listener is attached only after both checked states are set from settings, so the
        // initial sync never reaches it.
        switchBar.a(new SwitchCheckListener(this, 8));
    }

    private void initInEarForMedia() {
        Log.i(TAG, "initInEarForMedia()");

        this.mediaLayout = findViewById(ViewIds.layout_in_ear_for_media);
        this.mediaLayout.setVisibility(View.VISIBLE);
        this.mediaSwitch = findViewById(ViewIds.switch_in_ear_for_media);

        // As with the call switch, the media switch gets its state from settings.inEarForMedia
        // before its change listener is attached.
        this.mediaSwitch.setChecked(settings.inEarForMedia);
        this.mediaSwitch.setOnCheckedChangeListener(new CheckedChangeHandler(6, this));
        // Taps on the whole media row go to a click listener that is separate from the switch's
        // change listener.
        this.mediaLayout.setOnClickListener(new MultiActionClickListener(7, this));
    }

    /**
     * A field initializer runs before onCreate, so the receiver already exists when onCreate and
     * onResume register it.
     */
    public final AppBroadcastReceiver stateReceiver = new AppBroadcastReceiver(11, this);
}
