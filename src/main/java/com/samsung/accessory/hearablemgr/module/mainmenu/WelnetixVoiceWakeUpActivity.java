/*
 * Shows the voice wake-up setting: a switch bar that is enabled only when AomSupport reports
 * support, and a description naming the chosen wake-up keyword or the reason the feature isn't
 * ready. onCreate registers a receiver for the AOM-updated broadcast. onResume applies read-only
 * mode and then calls updateVoiceWakeUpState. onDestroy unregisters the receiver.
 * setVoiceWakeUpEnabled writes the new value to the shared EarBudsInfo, mirrors it on the switch,
 * records a status and sends a MsgNoiseControl message through the core service.
 */
package com.samsung.accessory.hearablemgr.module.mainmenu;

import app.galteto.text.StringUtil;

import app.core.AppEventReceiver;

import app.message.MsgNoiseControl;

import app.resources.ViewIds;
import app.resources.LayoutIds;
import app.resources.StringRes;

import app.ui3.UiUtils;

import base.BaseActivity;

import app.earbuds.EarBudsInfo;

import app.gartetix.AomSupport;
import app.gartetix.WelnetixSettings;

import accessory.DeviceFeatures;

import android.content.IntentFilter;
import android.os.Bundle;
import android.util.Log;
import android.widget.TextView;

import androidx.appcompat.widget.SeslSwitchBar;
import androidx.appcompat.widget.Toolbar;

import com.bumptech.glide.c_2;
import com.samsung.accessory.hearablemgr.Application;

import broadcast.BroadcastUtil;

import app.galteto.logutil.LogUtil;

import app.galteto.analytics.Util;

import app.galteto.touch.SwitchCheckListener;

public class WelnetixVoiceWakeUpActivity extends BaseActivity {
    static public final int defaultFlag = 0;
    public EarBudsInfo settings;
    public SeslSwitchBar switchBar;
    public final AppEventReceiver wakeUpReceiver = new AppEventReceiver(28, this);

    @Override
    public final boolean onSupportNavigateUp() {
        Util.sendEvent2("1000", null, null, null);
        finish();
        return super.onSupportNavigateUp();
    }

    @Override
    public final void onCreate(Bundle bundle) {
        Log.i("Paran_WelnetixVoiceWakeUpActivity", "onCreate()");
        super.onCreate(bundle);
        setContentView(LayoutIds.activity_welnetix_voice_wake_up);
        settings = Application.coreService.earBudsInfo;
        setSupportActionBar((Toolbar) findViewById(ViewIds.toolbar));
        switchBar = findViewById(ViewIds.switch_bar);
        Application.getReceiverManager();
        UiUtils.setEnabledRecursive(switchBar, AomSupport.isSupported());
        switchBar.a(new SwitchCheckListener(this, 5));

        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("com.samsung.accessory.hearablemgr.core.service.CoreService.ACTION_MSG_ID_AOM_UPDATED");
        // The receiver registered here for the AOM-updated action is removed with
        // unregisterReceiver in onDestroy.
        BroadcastUtil.registerReceiver(this, wakeUpReceiver, intentFilter, null, 4);
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        unregisterReceiver(wakeUpReceiver);
    }

    @Override
    public final void onResume() {
        super.onResume();

        // Read-only mode keeps the switch visible but not clickable or focusable; both branches
        // set the flags explicitly, so the state is restored on the next resume.
        if (DeviceFeatures.isReadOnlyMode()) {
            switchBar.setFocusable(false);
            switchBar.setClickable(false);
        } else {
            switchBar.setFocusable(true);
            switchBar.setClickable(true);
        }
        updateVoiceWakeUpState();
    }

    /**
     * Calls setCheckedInternal only when the checked state read from switchBar.u differs from the
     * request, so repeated calls with the same value do nothing.
     */
    public final void setSwitchChecked(boolean checked) {
        if (switchBar.u.isChecked() != checked) {
            switchBar.setCheckedInternal(checked);
        }
    }

    public final void setVoiceWakeUpEnabled(boolean enabled) {
        // The setting is written first, so the message below reads the new value.
        settings.voiceWakeUp = enabled;
        setSwitchChecked(enabled);
        Util.setStatusInt2(enabled ? 1 : 0, "2701");
        Util.sendEvent2("2700", "270", null, null);
        // The payload byte is 1 when wake-up is on and 0 when it is off.
        Application.coreService.sendMessage(new MsgNoiseControl((byte) -105, settings.voiceWakeUp ? (byte) 1 : (byte) 0));
        // Only disabling calls applyWakeUp, with false and the stored option. For example,
        // enabled=false records status 0, sends payload 0, then calls applyWakeUp(false,
        // voiceWakeUpOption); enabled=true skips this call.
        if (!settings.voiceWakeUp) {
            Application.getReceiverManager().applyWakeUp(false, settings.voiceWakeUpOption);
        }
    }

    /**
     * Rebuilds the switch and the description from AomSupport and settings. It runs on each
     * resume, so the screen reflects any change made while it was paused.
     */
    public final void updateVoiceWakeUpState() {
        Application.getReceiverManager();
        UiUtils.setEnabledRecursive(switchBar, AomSupport.isSupported());

        String fullDesc;
        Application.getReceiverManager();
        if (AomSupport.isAvailable()) {
            // While AOM is available and the first-settings preference reads true, voice wake-up
            // is turned on in settings once and status 2701 is set to 1; no message is sent to the
            // earbuds here.
            if (c_2.x("preference_aom_first_settings", false)) {
                c_2.u0("preference_aom_first_settings", Boolean.FALSE);
                settings.voiceWakeUp = true;
                Util.setStatusInt2(1, "2701");
            }
            LogUtil.appendAndLog(new StringBuilder("updateVoiceWakeUp welnetixKeyword = "), settings.welnetixWakeupKeyword,
                    "Paran_WelnetixVoiceWakeUpActivity");
            // A welnetixKeyword of 0 selects the hi_welnetix text, and any other value selects the welnetix
            // text.
            String wakeUpDesc = getString(StringRes.settings_voice_wakeup_desc, getString(settings.welnetixWakeupKeyword == 0 ? StringRes.hi_welnetix : StringRes.welnetix));
            // The keyword sentence and the second description sentence are joined with a single
            // space.
            StringBuilder description = StringUtil.newBuilder(wakeUpDesc, " ");
            description.append(getString(StringRes.settings_voice_wakeup_desc1));
            fullDesc = description.toString();
            switchBar.setChecked(settings.voiceWakeUp);
            setSwitchChecked(settings.voiceWakeUp);
            ((TextView) findViewById(ViewIds.text_welnetix_voice_wake_up_desc)).setText(fullDesc);
        } else {
            // When AOM is unavailable the switch shows off, but settings.voiceWakeUp keeps its
            // stored value.
            switchBar.setChecked(false);
            setSwitchChecked(false);
            Application.getReceiverManager();
            // The support, firmware and agent checks run only while no Welnetix update is in
            // progress. During an update the update-incomplete text is shown.
            boolean state = AomSupport.isWelnetixSupported();
            // The checks short-circuit: if isWelnetixSupported returns false, the support,
            // firmware and agent checks are not called.
            if (state) {
                Application.getReceiverManager();
                state = AomSupport.isSupported() && AomSupport.isFirmwareReady() && AomSupport.isAgentReady();
            }
            // All four checks passing selects the setup-incomplete text; any failing check selects
            // the update-incomplete text.
            if (state) {
                ((TextView) findViewById(ViewIds.text_welnetix_voice_wake_up_desc))
                        .setText(StringRes.settings_voice_wakeup_oobe_incomplete_desc);
            } else {
                ((TextView) findViewById(ViewIds.text_welnetix_voice_wake_up_desc))
                        .setText(StringRes.settings_voice_wakeup_update_incomplete_desc);
            }
        }
        // Cleared only once AOM is available, so a pending enable survives until it can be applied.
        if (AomSupport.isAvailable()) {
            c_2.u0("preference_aom_first_settings", Boolean.FALSE);
        }
    }
}
