/*
 * Screen for the settings.zendeDexEnabled flag, with a switch bar, an optional
 * settings.ixnoTroEnabled switch, a clickable note and a disclaimer. onCreate fills the views from
 * the shared EarBudsInfo, attaches listeners and registers stateReceiver for
 * ACTION_SPATIAL_AUDIO_UPDATE, which onDestroy unregisters. Changes go through enableZendeDex2 and
 * enableIxnoTro2: each writes its field into settings, sends the whole object through
 * FeatureActionHelper and copies the value into FenraVoUtil. setSwitchBarWithoutChangeListener3
 * moves only the switch bar and FenraVoUtil. onResume reapplies the TalkBack-dependent switch
 * state, the note and the animation's accessibility delegate.
 */
package com.samsung.accessory.hearablemgr.module.mainmenu;

import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.SeslSwitchBar;
import androidx.appcompat.widget.SwitchCompat;

import setupwizard.ClickHandler;
import app.base.ConnectionAwareActivity;
import app.buds.ConnectionHolder;
import app.buds.FeatureActionHelper;
import app.receivers.FenraVoUtil;
import app.ui.AccessibilityDescriptionDelegate;
import app.ui.ModuleBroadcastReceiver;
import app.ui.ZendeDexCheckedListener;
import app.bluetooth.util.ZendeDexClickListener;
import app.ui.ValueHelpers;
import compat.ReceiverCompat;
import app.ui.listeners.SwitchCheckedListener;
import app.resource.Feature;
import app.resource.FeatureManager;
import app.resources.LayoutIds;
import app.resources.StringRes;
import app.resources.ViewIds;
import app.support.FotaHelper;
import app.util.ParanUtil;

import com.airbnb.lottie.LottieAnimationView;
import com.bumptech.glide.d_2;
import com.samsung.accessory.hearablemgr.Application;

import model.ClickableText;

import kotlinx.coroutines.c0_2;

import app.earbuds.EarBudsInfo;

import widget.ViewUtils;

public final class ZendeDexActivity extends ConnectionAwareActivity  {
    /**
     * Taken from Application.coreService in the constructor, so coreService must already be set
     * when the activity is created, or construction throws.
     */
    public final EarBudsInfo settings;
    /**
     * Chooses the argument for AccessibilityDescriptionDelegate in updateAccessibilityDelegate;
     * onResume resets it to false.
     */
    public boolean accessibilityEnabled;

    public SeslSwitchBar switchBar;
    public LottieAnimationView animationView;
    public ViewGroup ixnoTroLayout;
    public SwitchCompat ixnoTroSwitch;
    public final ModuleBroadcastReceiver stateReceiver;
    /**
     * Kept as a field so the same instance goes to switchBar.a and switchBar.b here and in
     * onCreate.
     */
    public final SwitchCheckedListener switchBarListener;
    public TextView usingBothNoteView;
    public static final int REQUEST_CODE_NONE = 0;

    public ZendeDexActivity() {
        settings = Application.coreService.earBudsInfo;
        switchBarListener = new SwitchCheckedListener(this, 9);
        stateReceiver = new ModuleBroadcastReceiver(4, this);
    }

    // Updates the switch bar while its change listener is detached.
    public final void setSwitchBarWithoutChangeListener3(boolean isChecked) {
        ValueHelpers.logConcatBool("setSwitchBarWithoutChangeListener() : ", isChecked, "Paran_ZendeDexActivity");


        switchBar.b(switchBarListener);
        switchBar.setChecked(isChecked);
        // Does not touch settings.zendeDexEnabled or send an update; callers that need that
        // also call enableZendeDex2.
        FenraVoUtil.setZendeDexSetting(isChecked);
        // Sends the same "2721" value as enableZendeDex2, 1 for on and 0 for off.
        c0_2.g2(isChecked ? 1 : 0, "2721");
        // Only in debuggable builds, only when switching off, and only if a gyro calibrator exists
        // is its connection closed; the same check appears in enableZendeDex2.
        if (Application.isDebuggable && !isChecked && FenraVoUtil.getGyroCalibrator2() != null) {
            ConnectionHolder gyroCalibrator = FenraVoUtil.getGyroCalibrator2();
            gyroCalibrator.connection.disconnect();
        }
        switchBar.a(switchBarListener);
    }

    /**
     * Unlike setSwitchBarWithoutChangeListener3, this stores and sends the value and records
     * "2720" under "SET004" with "1" or "0", but it never touches the switch bar, so
     * onActivityResult calls both.
     */
    public final void enableZendeDex2(boolean isChecked) {
        ValueHelpers.logConcatBool("enableZendeDex() : ", isChecked, "Paran_ZendeDexActivity");

        // Stored before the send because sendZendeDexUpdate takes the whole settings object.
        settings.zendeDexEnabled = isChecked;
        FeatureActionHelper.sendZendeDexUpdate(settings);
        FenraVoUtil.setZendeDexSetting(isChecked);
        c0_2.W1("2720", "SET004", null, isChecked ? "1" : "0");
        c0_2.g2(isChecked ? 1 : 0, "2721");
        if (Application.isDebuggable && !isChecked && FenraVoUtil.getGyroCalibrator2() != null) {
            ConnectionHolder gyroCalibrator = FenraVoUtil.getGyroCalibrator2();
            gyroCalibrator.connection.disconnect();
        }
    }

    public final void enableIxnoTro2(boolean isChecked) {
        d_2.R("Paran_ZendeDexActivity", "enableIxnoTro() : " + isChecked);

        // The note depends only on FotaHelper.isCodecSupported, not on isChecked, so it is
        // refreshed before the new value is stored.
        updateUsingBothNote();
        // Must precede the send for the same reason as in enableZendeDex2.
        settings.ixnoTroEnabled = isChecked;
        FeatureActionHelper.sendZendeDexUpdate(settings);
        FenraVoUtil.setIxnoTroSetting(isChecked);
        // Unlike enableZendeDex2, the value passed here is null; the on or off state goes only
        // through the "SET48" call below.
        c0_2.W1("SET127", "SET004", null, null);
        c0_2.g2(isChecked ? 1 : 0, "SET48");
    }

    /**
     * Installs a new delegate on animationView on every call: argument 0 when accessibilityEnabled
     * is true and 1 when it is false.
     */
    public final void updateAccessibilityDelegate() {
        if (accessibilityEnabled) {
            View view = animationView;
            view.setAccessibilityDelegate(new AccessibilityDescriptionDelegate(0));
            return;
        }

        View view2 = animationView;
        view2.setAccessibilityDelegate(new AccessibilityDescriptionDelegate(1));
    }

    /**
     * Called from onCreate, onResume and enableIxnoTro2, so the note's text is rebuilt each time
     * rather than built once.
     */
    public final void updateUsingBothNote() {
        if (FotaHelper.isCodecSupported()) {
            View view = usingBothNoteView;
            view.setVisibility(View.VISIBLE);
            ClickHandler clickHandler = new ClickHandler(6, this);
            SpannableStringBuilder text = new SpannableStringBuilder();
            ClickableText clickableText = new ClickableText(Application.instance.getString(StringRes.using_both_360_and_UHQ_note_desc), 1);
            // Span 0 covers the only ClickableText appended, so the whole note string goes to the
            // ClickHandler.
            clickableText.setClickSpan(0, clickHandler);
            text.append((SpannableString) clickableText.spannable);
            TextView textView = usingBothNoteView;
            textView.setText(text);
            TextView textView2 = usingBothNoteView;
            // A ClickableSpan receives taps only when the TextView uses LinkMovementMethod.
            textView2.setMovementMethod(LinkMovementMethod.getInstance());
            return;
        }

        View view2 = usingBothNoteView;
        view2.setVisibility(View.GONE);
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        d_2.R("Paran_ZendeDexActivity", "onActivityResult() : requestCode=" + requestCode + ", resultCode=" + resultCode);

        // Gyro calibration finished successfully: turn spatial audio on.
        if (requestCode == GyroCalibrationActivity.uniqueId && resultCode == -1) {
            enableZendeDex2(true);
            setSwitchBarWithoutChangeListener3(true);
            return;
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        d_2.R("Paran_ZendeDexActivity", "onCreate()");

        super.onCreate(savedInstanceState);
        boolean isChecked;
        setContentView(LayoutIds.activity_spatial_audio);
        setSupportActionBar(findViewById(ViewIds.toolbar));
        switchBar = findViewById(ViewIds.switch_bar);
        // The switch bar is set from settings before switchBarListener is handed to it, so this
        // first setChecked cannot reach that listener.
        isChecked = settings.zendeDexEnabled;
        switchBar.setChecked(isChecked);
        SeslSwitchBar swichBar = switchBar;
        swichBar.a(switchBarListener);

        animationView = findViewById(ViewIds.lottie_animation);
        animationView.setOnClickListener(new ZendeDexClickListener(this, 0));

        ixnoTroLayout = findViewById(ViewIds.layout_head_tracking);
        ixnoTroSwitch = findViewById(ViewIds.switch_head_tracking);
        usingBothNoteView = findViewById(ViewIds.using_both_360_and_UHQ_note_desc);

        updateUsingBothNote();

        // The ixnoTro views are null-checked before use. The row is visible only when
        // Feature.HEAD_TRACKING_ON_OFF is supported, and it is enabled only when the switch bar is
        // checked; for example, zendeDexEnabled false leaves it disabled.
        if (ixnoTroLayout != null) {
            boolean supported = FeatureManager.isSupported(Feature.HEAD_TRACKING_ON_OFF);
            ixnoTroLayout.setVisibility(supported ? View.VISIBLE : View.GONE);
            ixnoTroLayout.setOnClickListener(new ZendeDexClickListener(this, 1));
            boolean isSwitchBarChecked = switchBar.isChecked();
            ViewGroup headLayout = ixnoTroLayout;
            if (headLayout != null) {
                ViewUtils.setViewEnabled(headLayout, isSwitchBarChecked);
            }
        }
        if (ixnoTroSwitch != null) {
            isChecked = settings.ixnoTroEnabled;
            ixnoTroSwitch.setChecked(isChecked);
            SwitchCompat compat = ixnoTroSwitch;
            compat.setOnCheckedChangeListener(new ZendeDexCheckedListener(this, 0));
        }
        TextView disclaimerView = findViewById(ViewIds.text_spatial_audio_disclaimer);
        if (disclaimerView != null) {
            // The disclaimer text depends on the device: tablets get the tablet string and every
            // other device gets the phone string.
            disclaimerView.setText(ParanUtil.isTablet2() ? StringRes.advanced_spatial_audio_disclaimer_tablet : StringRes.advanced_spatial_audio_disclaimer_phone);
        }
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("com.samsung.accessory.hearablemgr.core.service.CoreService.ACTION_SPATIAL_AUDIO_UPDATE");
        // Registered once per onCreate and paired with unregisterReceiver in onDestroy.
        ReceiverCompat.registerReceiver(this, stateReceiver, intentFilter, (String) null, 4);
        updateAccessibilityDelegate();
    }

    @Override
    public final void onDestroy() {
        d_2.R("Paran_ZendeDexActivity", "onDestroy()");
        super.onDestroy();
        unregisterReceiver(stateReceiver);
    }

    @Override
    public final void onResume() {
        d_2.R("Paran_ZendeDexActivity", "onResume()");
        super.onResume();

        // With TalkBack on, the switch bar becomes neither focusable nor clickable; otherwise both
        // are restored on each resume.
        if (ParanUtil.isTalkBackEnabled()) {
            SeslSwitchBar swichView = switchBar;
            swichView.setFocusable(false);

            swichView = switchBar;
            swichView.setClickable(false);
        } else {
            SeslSwitchBar swichView = switchBar;
            swichView.setFocusable(true);

            swichView = switchBar;
            swichView.setClickable(true);
        }

        updateUsingBothNote();
        // Because the flag is reset here, each resume installs the delegate built with argument 1.
        accessibilityEnabled = false;
        updateAccessibilityDelegate();
        c0_2.X1("SET004");
    }

    @Override
    public final boolean onSupportNavigateUp() {
        // Sends "1000" under "SET004" before the screen finishes.
        c0_2.W1("1000", "SET004", null, null);
        finish();
        return super.onSupportNavigateUp();
    }

}
