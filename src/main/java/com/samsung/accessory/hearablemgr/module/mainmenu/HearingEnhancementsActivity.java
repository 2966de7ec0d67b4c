/*
 * Runs a settings screen for sound balance, single-earbud noise control, customized sound and
 * adapt sound. Each control is first set from the core service's earbud status and is set again in
 * onResume, because the status can change while the screen is hidden. A receiver registered in
 * onCreate for five core service actions keeps the screen in step with the earbuds, and onDestroy
 * unregisters it. A looping balance sound player is created in onResume and released in onPause,
 * together with the audio focus. A search intent is handled once per instance, by a task posted
 * after a one-second delay.
 */
package com.samsung.accessory.hearablemgr.module.mainmenu;

import app.galteto.text.MultiTargetHandler;

import app.helper.AppUtil;
import app.helper.WidgetUtils;

import app.resources.LayoutIds;
import app.resources.StringIds;
import app.resources.StringRes;
import app.resources.ViewIds;

import base.BaseActivity;

import app.earbuds.EarBudsInfo;

import ralvavio.AudioFocusListener;

import android.content.IntentFilter;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.widget.TextView;

import androidx.appcompat.widget.SeslSeekBar;
import androidx.appcompat.widget.SwitchCompat;
import androidx.appcompat.widget.Toolbar;

import com.bumptech.glide.c_2;
import com.samsung.accessory.hearablemgr.Application;
import com.samsung.accessory.hearablemgr.common.ui.AccessibilitySeekBarLayout;

import app.ui4.TaskRunnable;

import app.audio2.CompanionAppCore;

import app.bluetooth.util.ActivityEventReceiver;
import app.bluetooth.util.HearingEnhancementsCheckListener;
import app.bluetooth.util.HearingEnhancementsClickListener;
import app.bluetooth.util.HearingEnhancementsClickListener2;
import app.bluetooth.util.HearingEnhancementsTask;

import accessory.DeviceFeatures;
import accessory.DelayedRunner;

import app.galteto.analytics.Util;

import app.broadcast.SearchUtil;

import app.galteto.log.CommonUtils2;

import app.holder2.ActivityCallback;

import broadcast.BroadcastUtil;

public class HearingEnhancementsActivity extends BaseActivity {
    public static final int defaultCode = 0;
    /**
     * Tracks whether the sound balance control has been set up.
     */
    public boolean balanceInitialized = false;
    /**
     * Tracks whether the sound balance value has changed.
     */
    public boolean balanceChanged = false;
    public SeslSeekBar soundBalanceSeekBar;
    public DelayedRunner seekBarUpdater;
    public AccessibilitySeekBarLayout seekBarLayout;
    public DelayedRunner selraNorUpdater;
    public DelayedRunner customizeSoundUpdater;
    public SwitchCompat selraNorSwitch;
    public TextView selraNorDescriptionText;
    public AudioManager audioManager;
    public MediaPlayer balancePlayer;
    public MultiTargetHandler uiHandler;
    public SwitchCompat customizeSoundSwitch;
    public SwitchCompat oneEarbudNoiseSwitch;
    public EarBudsInfo earbudStatus;
    /**
     * Holds the current sound balance value.
     */
    public int balanceValue;
    public boolean searchIntentHandled;

    /**
     * The same listener instance is passed to abandonAudioFocus in onPause.
     */
    public final AudioFocusListener audioFocusListener = new AudioFocusListener(2, this);
    public final ActivityEventReceiver stateReceiver = new ActivityEventReceiver(4, this);

    @Override
    public final boolean onSupportNavigateUp() {
        // Reports the exit with page id 271, the same page id that onResume sends.
        Util.sendEvent2("1000", "271", null, null);
        finish();
        return super.onSupportNavigateUp();
    }

    /**
     * Converts the seek bar position into left and right values for accessibility announcements.
     */
    public final String getBalanceDescription() {
        // Truncates to a whole percentage: progress 5 of max 20 gives 25.
        int used = (int) (((float) this.soundBalanceSeekBar.getProgress() / this.soundBalanceSeekBar.getMax()) * 100.0f);
        StringBuilder sb = new StringBuilder();
        // Each side is doubled, so 25 percent gives left (100 - 25) * 2 = 150 and right 25 * 2 =
        // 50, and the midpoint gives 100 on both sides.
        sb.append(getString(StringRes.seekbar_left_va, new Object[]{Integer.valueOf((100 - used) * 2)}));
        sb.append(", ");
        sb.append(getString(StringRes.seekbar_right_va, new Object[]{Integer.valueOf(used * 2)}));
        return sb.toString();
    }

    public final void refreshSwitches() {
        // 0 is View.VISIBLE and 8 is View.GONE; the adapt sound row shows when customized sound is
        // on or feature 70000 is present.
        findViewById(ViewIds.layout_visible_adapt_sound).setVisibility(Application.coreService.earBudsInfo.customizedSoundStatus || DeviceFeatures.hasFeature(70000) ? 0 : 8);
        SwitchCompat switchCompat = this.selraNorSwitch;
        CompanionAppCore.getInstance().getClass();
        // Reads the current on or off state from CompanionAppCore rather than from the earbud
        // status.
        switchCompat.setChecked(CompanionAppCore.getSelraNorOnOff());
        updateDescription();
    }

    public final void updateDescription() {
        CompanionAppCore.getInstance().getClass();
        // When the feature is off the description is hidden rather than emptied, so it takes no
        // space.
        if (CompanionAppCore.getSelraNorOnOff()) {
            this.selraNorDescriptionText.setVisibility(0);
            CompanionAppCore.getInstance().getClass();
            // The text is the label that WidgetUtils.getAgeGroupLabel builds from the PRESET_MODE
            // lookup.
            this.selraNorDescriptionText.setText(WidgetUtils.getAgeGroupLabel(c_2.I(6, "PRESET_MODE")));
            return;
        }
        this.selraNorDescriptionText.setVisibility(8);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        Log.i("Paran_HearingEnhancementsActivity", "onCreate()");
        super.onCreate(savedInstanceState);
        setContentView(LayoutIds.activity_hearing_enhancements);
        // Created on the main looper, so its work runs on the UI thread.
        this.uiHandler = new MultiTargetHandler(this, getMainLooper(), 26);
        earbudStatus = Application.coreService.earBudsInfo;
        setSupportActionBar((Toolbar) findViewById(ViewIds.toolbar));
        // Each DelayedRunner wraps its task with a delay in milliseconds: 200 here, 500 for the
        // two switches below.
        seekBarUpdater = new DelayedRunner(new TaskRunnable(17, this), 200L);
        soundBalanceSeekBar = (SeslSeekBar) findViewById(ViewIds.sound_balance_seekbar);
        soundBalanceSeekBar.setMode(8);
        // Setting the tick mark alpha to 0 hides the ticks.
        soundBalanceSeekBar.getTickMark().setAlpha(0);
        soundBalanceSeekBar.setOnSeekBarChangeListener(new com.bumptech.glide.f_2(19, this));
        seekBarLayout = (AccessibilitySeekBarLayout) findViewById(ViewIds.layout_seekbar);
        // Gives the accessibility layout an initial description built from the bar's position.
        seekBarLayout.setContentDescription(getBalanceDescription());
        seekBarLayout.setOnPerformAccessibilityActionListener(new ActivityCallback(this));
        selraNorUpdater = new DelayedRunner(new HearingEnhancementsTask(this, 2), 500L);
        oneEarbudNoiseSwitch = (SwitchCompat) findViewById(ViewIds.switch_noise_controls_with_one_earbud);
        // Set from the stored status before the listener is attached, so this initial set is not
        // reported to the listener.
        oneEarbudNoiseSwitch.setChecked(earbudStatus.ancWithOneEarbud);
        oneEarbudNoiseSwitch.setOnCheckedChangeListener(new HearingEnhancementsCheckListener(this, 1));
        findViewById(ViewIds.layout_noise_controls_with_one_earbud_switch).setOnClickListener(new HearingEnhancementsClickListener2(this, 3));
        findViewById(ViewIds.layout_noise_controls_with_one_earbud).setOnClickListener(new HearingEnhancementsClickListener2(this, 4));
        Log.i("Paran_HearingEnhancementsActivity", "initCustomizeSound");
        customizeSoundUpdater = new DelayedRunner(new HearingEnhancementsTask(this, 1), 500L);
        customizeSoundSwitch = (SwitchCompat) findViewById(ViewIds.switch_customize_sound);
        customizeSoundSwitch.setChecked(earbudStatus.customizedSoundStatus);
        customizeSoundSwitch.setOnCheckedChangeListener(new HearingEnhancementsCheckListener(this, 0));
        findViewById(ViewIds.layout_customize_sound_switch).setOnClickListener(new HearingEnhancementsClickListener2(this, 1));
        findViewById(ViewIds.layout_customize_sound).setOnClickListener(new HearingEnhancementsClickListener2(this, 2));
        AppUtil.setApplication(getApplication());
        // Uses the same visibility rule as refreshSwitches, so the row is right before the first
        // resume.
        findViewById(ViewIds.layout_visible_adapt_sound).setVisibility(Application.coreService.earBudsInfo.customizedSoundStatus || DeviceFeatures.hasFeature(70000) ? 0 : 8);
        ((TextView) findViewById(ViewIds.text_title_adapt_sound)).setText((DeviceFeatures.hasFeature(70000) && DeviceFeatures.isFeatureSupported()) ? StringRes.adapt_sound : StringRes.adapt_ambient_sound);
        selraNorSwitch = (SwitchCompat) findViewById(ViewIds.switch_adapt_sound);
        selraNorDescriptionText = (TextView) findViewById(ViewIds.text_desc_adap_sound);

        // The same condition chooses both the title and the switch's click handler, so they stay
        // paired.
        selraNorSwitch.setOnClickListener(DeviceFeatures.hasFeature(70000) && DeviceFeatures.isFeatureSupported() ? new HearingEnhancementsClickListener(this, 1) : new HearingEnhancementsClickListener(this, 2));
        findViewById(ViewIds.layout_switch_adapt_sound).setOnClickListener(new HearingEnhancementsClickListener(this, 0));
        findViewById(ViewIds.layout_adapt_sound_accessibility).setOnClickListener(new HearingEnhancementsClickListener2(this, 0));

        // "audio" is the system service name of AudioManager.
        audioManager = (AudioManager) Application.instance.getSystemService("audio");
        // Reset on each creation, so a recreated activity checks its intent again.
        searchIntentHandled = false;

        android.content.IntentFilter stateReceiverFilter = new android.content.IntentFilter();
        stateReceiverFilter.addAction("com.samsung.accessory.hearablemgr.core.service.CoreService.ACTION_MSG_ID_HEARING_ENHANCEMENTS_UPDATE");
        stateReceiverFilter.addAction("com.samsung.accessory.hearablemgr.core.service.CoreService.ACTION_MSG_ID_ANC_WITH_ONE_EARBUD_UPDATE");
        stateReceiverFilter.addAction("com.samsung.accessory.hearablemgr.core.service.CoreService.ACTION_MSG_ID_CUSTOMIZE_SOUND_UPDATE");
        stateReceiverFilter.addAction("com.samsung.accessory.hearablemgr.core.service.CoreService.ACTION_MSG_ID_CALL_STATE");
        stateReceiverFilter.addAction("com.samsung.accessory.hearablemgr.core.service.CoreService.ACTION_MSG_ID_SCO_STATE_UPDATED");

        // Listens for hearing enhancement, single-earbud noise control and customized sound
        // updates, and for call and SCO state changes.
        BroadcastUtil.registerReceiver(this, stateReceiver, stateReceiverFilter, (String) null, 4);
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Pairs with the registration in onCreate.
        unregisterReceiver(stateReceiver);
    }

    @Override
    public final void onPause() {
        super.onPause();
        audioManager.abandonAudioFocus(this.audioFocusListener);
        // Releasing and nulling the player frees it while paused; onResume then creates a new one.
        if (balancePlayer != null) {
            balancePlayer.release();
            balancePlayer = null;
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Resyncs every control from the stored status on each resume, because changes can arrive
        // while the screen is hidden.
        soundBalanceSeekBar.setProgress(earbudStatus.soundBalanceValue);
        oneEarbudNoiseSwitch.setChecked(earbudStatus.ancWithOneEarbud);
        customizeSoundSwitch.setChecked(earbudStatus.customizedSoundStatus);
        refreshSwitches();
        // Created on each resume to replace the player released in onPause.
        balancePlayer = MediaPlayer.create(this, StringIds.zenith_lr_balance);
        balancePlayer.setLooping(true); // Set looping

        /**
         * <PAGE JOURNEY>
         *  Page ID : 271
         */
        Util.sendPage2("271");
        if (!this.searchIntentHandled) {
            if (SearchUtil.isIntentDataForSearch(getIntent())) {
                this.searchIntentHandled = true;
                // Posted after one second, and the early return skips the log below; the flag
                // makes this happen only once for each instance.
                new android.os.Handler().postDelayed(new HearingEnhancementsTask(this, 0), 1000);
                return;
            }
        }
        CommonUtils2.logDebug("Paran_HearingEnhancementsActivity", "onResume : Intent is not from the search Activity");
    }
}
