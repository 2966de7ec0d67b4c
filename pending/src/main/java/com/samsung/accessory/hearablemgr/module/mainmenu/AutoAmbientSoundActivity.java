/*
 * Settings screen for three earbud switches: conversation detection, siren detection and ambient
 * sound during calls, each set from the shared EarBudsInfo. onCreate inflates the layout, looks up
 * the rows and switches, and attaches one AutoAmbientSoundClickListener per view; an integer index
 * tells the instances apart. It also registers a broadcast receiver for core-service update
 * actions, which onDestroy unregisters. Every onResume refreshes the switches through updateUI.
 * When the launching intent came from search, onResume also posts a delayed runnable, but only
 * once per instance.
 */
package com.samsung.accessory.hearablemgr.module.mainmenu;

import android.content.IntentFilter;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.SwitchCompat;
import androidx.appcompat.widget.Toolbar;

import com.bumptech.glide.d_2;
import com.samsung.accessory.hearablemgr.Application;
import com.samsung.accessory.hearablemgr.common.ui.RoundedCornerLayout;

import app.ui.AutoAmbientSoundClickListener;

import app.base.ConnectionAwareActivity;

import compat.ReceiverCompat;

import earbuds.EarBudsInfo;

import app.galteto.util.GaltetoUtils;
import app.galteto.util.SearchUtil;

import kotlinx.coroutines.c0_2;

import app.util.ParanUtil;

import app.receiver.DispatchReceiver;

import app.resources.LayoutIds;
import app.resources.ViewIds;

import app.nordavio.DispatchRunnable;

import text.MessageUtil;

public final class AutoAmbientSoundActivity extends ConnectionAwareActivity {
    public static final int INITIAL_VALUE = 0;
    /**
     * Guard so that search handling runs once per activity instance: cleared in onCreate, set true
     * in onResume before the delayed runnable is posted.
     */
    public boolean fromSearch;
    /**
     * These three row layouts are not checked after lookup, so each may be null; every use below
     * tests for null first.
     */
    public RoundedCornerLayout mRelieveDetectLayout;
    public RelativeLayout mSirenDetectLayout;
    public RelativeLayout mVoiceDetectLayout;
    public final String logTag = "Paran_AutoAmbientSoundActivity";
    public SwitchCompat mRelieveDetectSwitch;
    public SwitchCompat mSwitchSirenDetect;
    public SwitchCompat mSwitchVoiceDetect;
    public EarBudsInfo earBudsInfo;
    /**
     * Built once per instance so that onDestroy unregisters the same object that onCreate
     * registered.
     */
    public final DispatchReceiver updateReceiver = new DispatchReceiver(23, this);

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Must come before every findViewById call below, which would otherwise return null.
        setContentView(LayoutIds.activity_auto_ambient_sound);
        View findViewById = findViewById(ViewIds.toolbar);
        GaltetoUtils.requireNonNullWithSuffix(findViewById, "findViewById(...)");
        setSupportActionBar((Toolbar) findViewById);

        mVoiceDetectLayout = (RelativeLayout) findViewById(ViewIds.layout_voice_detect);
        mSirenDetectLayout = (RelativeLayout) findViewById(ViewIds.visible_layout_siren_detect);
        mRelieveDetectLayout = (RoundedCornerLayout) findViewById(ViewIds.relieve_pressure_during_call_layout);

        View findViewById2 = findViewById(ViewIds.switch_voice_detect);
        GaltetoUtils.requireNonNullWithSuffix(findViewById2, "findViewById(...)");
        this.mSwitchVoiceDetect = (SwitchCompat) findViewById2;

        View findViewById3 = findViewById(ViewIds.switch_siren_detect);
        GaltetoUtils.requireNonNullWithSuffix(findViewById3, "findViewById(...)");
        this.mSwitchSirenDetect = (SwitchCompat) findViewById3;

        View findViewById4 = findViewById(ViewIds.relieve_pressure_during_call_switch);
        GaltetoUtils.requireNonNullWithSuffix(findViewById4, "findViewById(...)");
        this.mRelieveDetectSwitch = (SwitchCompat) findViewById4;

        // Seven listener instances share one class; the index (0 to 6) tells them apart. Indices
        // 0, 4, 5 and 6 go to rows, and 1 to 3 go to the switches.
        RelativeLayout relativeLayout = this.mVoiceDetectLayout;
        if (relativeLayout != null) {
            relativeLayout.setOnClickListener(new AutoAmbientSoundClickListener(this, 0));
        }
        SwitchCompat switchCompat = this.mSwitchVoiceDetect;
        // The trailing throw null ends the branch for the compiler, so code after the check may
        // treat the switch as non-null.
        if (switchCompat == null) {
            GaltetoUtils.throwUninitialized("mSwitchVoiceDetect");
            throw null;
        }
        switchCompat.setOnClickListener(new AutoAmbientSoundClickListener(this, 1));
        SwitchCompat switchCompat2 = this.mSwitchSirenDetect;
        if (switchCompat2 == null) {
            GaltetoUtils.throwUninitialized("mSwitchSirenDetect");
            throw null;
        }
        switchCompat2.setOnClickListener(new AutoAmbientSoundClickListener(this, 2));
        SwitchCompat switchCompat3 = this.mRelieveDetectSwitch;
        if (switchCompat3 == null) {
            GaltetoUtils.throwUninitialized("mSwitchRelieveDetect");
            throw null;
        }
        switchCompat3.setOnClickListener(new AutoAmbientSoundClickListener(this, 3));
        // Unlike the other rows, this view is used without a null check. A layout lacking it would
        // throw a NullPointerException here.
        findViewById(ViewIds.switch_layout_voice_detect).setOnClickListener(new AutoAmbientSoundClickListener(this, 4));
        RelativeLayout relativeLayout2 = this.mSirenDetectLayout;
        if (relativeLayout2 != null) {
            relativeLayout2.setOnClickListener(new AutoAmbientSoundClickListener(this, 5));
        }
        RoundedCornerLayout relativeLayout3 = this.mRelieveDetectLayout;
        if (relativeLayout3 != null) {
            relativeLayout3.setOnClickListener(new AutoAmbientSoundClickListener(this, 6));
        }

        // The reference is cached once, and updateUI reads this field. syncVoiceDetectSwitch
        // instead reads Application.coreService.earBudsInfo afresh on each call.
        this.earBudsInfo = Application.coreService.earBudsInfo;
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("com.samsung.accessory.hearablemgr.core.service.CoreService.ACTION_MSG_ID_DETECT_CONVERSATIONS_UPDATED");
        intentFilter.addAction("android.intent.action.RECIVE_PHONE_STATE");
        intentFilter.addAction("com.samsung.accessory.hearablemgr.core.service.CoreService.ACTION_MSG_ID_SCO_STATE_UPDATED");
        intentFilter.addAction("com.samsung.accessory.hearablemgr.core.service.CoreService.ACTION_MSG_ID_SIDETONE_UPDATE");
        intentFilter.addAction("com.samsung.accessory.hearablemgr.core.service.CoreService.ACTION_MSG_ID_SIREN_DETECT_UPDATE");
        // Registered here and removed in onDestroy, so each creation needs its matching destroy to
        // avoid a leaked receiver.
        ReceiverCompat.register(this, this.updateReceiver, intentFilter, null, 4);

        // Starts false so that the first onResume after creation may still handle a search intent.
        this.fromSearch = false;
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        unregisterReceiver(this.updateReceiver);
    }

    @Override
    public final void onResume() {
        super.onResume();
        String str = this.logTag;
        Log.i(str, "onResume()");
        c0_2.X1("SET310");
        // updateUI calls syncVoiceDetectSwitch again at its end, so the voice switch is set twice
        // per resume.
        syncVoiceDetectSwitch();
        updateUI();
        // Opened from search: handle it once, after the layout has settled.
        if (!this.fromSearch && SearchUtil.isSearchIntent(getIntent())) {
            this.fromSearch = true;
            // Waits 1000 ms before running. The early return skips the log line below, and the
            // flag keeps later resumes from posting again.
            new Handler().postDelayed(new DispatchRunnable(3, this), 1000L);
            return;
        }
        // Reached when the intent is not a search intent, or when the search case was already
        // handled on an earlier resume.
        d_2.R(str, "onResume : Intent is not from the search Activity");
    }

    @Override
    public final boolean onSupportNavigateUp() {
        c0_2.W1("1000", null, null, null);
        finish();
        return super.onSupportNavigateUp();
    }

    /**
     * Sets the voice switch from the live core-service state, not the cached earBudsInfo field.
     * Calling it before onCreate assigns the switch throws.
     */
    public final void syncVoiceDetectSwitch() {
        SwitchCompat switchCompat = this.mSwitchVoiceDetect;
        if (switchCompat != null) {
            switchCompat.setChecked(Application.coreService.earBudsInfo.detectConversations);
        } else {
            GaltetoUtils.throwUninitialized("mSwitchVoiceDetect");
            throw null;
        }
    }

    /**
     * Sets all three switches from the cached earBudsInfo, then re-sets the voice switch from the
     * live core-service state. If the cache says detectConversations is false but the live object
     * says true, the switch ends up checked.
     */
    public final void updateUI() {
        String str = this.logTag;
        Log.i(str, "updateUI()");
        SwitchCompat switchCompat = this.mSwitchVoiceDetect;
        if (switchCompat == null) {
            GaltetoUtils.throwUninitialized("mSwitchVoiceDetect");
            throw null;
        }
        EarBudsInfo earBudsInfo = this.earBudsInfo;
        if (earBudsInfo == null) {
            GaltetoUtils.throwUninitialized("mEarBudsInfo");
            throw null;
        }
        switchCompat.setChecked(earBudsInfo.detectConversations);
        SwitchCompat switchCompat2 = this.mSwitchSirenDetect;
        if (switchCompat2 == null) {
            GaltetoUtils.throwUninitialized("mSwitchSirenDetect");
            throw null;
        }
        EarBudsInfo earBudsInfo2 = this.earBudsInfo;
        if (earBudsInfo2 == null) {
            GaltetoUtils.throwUninitialized("mEarBudsInfo");
            throw null;
        }
        switchCompat2.setChecked(earBudsInfo2.sirenDetect);
        SwitchCompat switchCompat3 = this.mRelieveDetectSwitch;
        if (switchCompat3 == null) {
            GaltetoUtils.throwUninitialized("mSwitchRelieveDetect");
            throw null;
        }
        EarBudsInfo earBudsInfo3 = this.earBudsInfo;
        if (earBudsInfo3 == null) {
            GaltetoUtils.throwUninitialized("mEarBudsInfo");
            throw null;
        }
        switchCompat3.setChecked(earBudsInfo3.ambientDuringCalls);
        syncVoiceDetectSwitch();
        // Dimmed while a call is in progress.
        RoundedCornerLayout roundedCornerLayout = this.mRelieveDetectLayout;
        // The row only changes appearance: alpha 0.4 while a call is active, 1.0 otherwise. Clicks
        // on it are still delivered.
        if (roundedCornerLayout != null) {
            roundedCornerLayout.setAlpha(ParanUtil.isCalling() ? 0.4f : 1.0f);
        }
        // isCalling is queried a second time, so the logged value can differ from the one used for
        // the alpha if call state changed in between.
        MessageUtil.logBoolean("updateUI_Util.isCalling() :", ParanUtil.isCalling(), str);
    }
}
