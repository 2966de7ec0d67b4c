/*
 * Builds and keeps current a settings screen of sound-effect toggles for connected earbuds,
 * reading and writing the shared EarBudsInfo object held by the core service. onCreate binds every
 * row and switch, sends one packet to the buds and registers a broadcast receiver; onResume calls
 * refreshAllViews, which runs each update method to sync switch states, row visibility and status
 * codes with that shared object. The setter methods change the shared object first and then push
 * the new values onward. The receiver registered in onCreate must stay registered until onDestroy,
 * which is the only place it is unregistered.
 */
package com.samsung.accessory.hearablemgr.module.soundeffect;

import android.bluetooth.BluetoothHeadset;
import android.content.Context;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.Handler;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.StyleSpan;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.appcompat.widget.Toolbar;

import app.ui.ClickableLinkSpan;
import app.ui.ModuleBroadcastReceiver;

import com.samsung.accessory.hearablemgr.Application;
import com.samsung.accessory.hearablemgr.module.mainmenu.EqualizerActivity;

import app.resources.ViewIds;
import app.resources.LayoutIds;
import app.resources.StringRes;
import app.resources.ColorRes;

import app.util.ParanUtil;

import app.nordavio.DispatchRunnable;

import app.base.ConnectionAwareActivity;

import audio.AudioRouteState;
import audio.StatusInfo;

import app.support.FotaHelper;

import app.home.CommonUtilKt;

import app.receivers.FenraVoUtil;

import app.preset.PresetSettings;

import app.widget.WidgetUtil;

import buds.BudsManager;
import app.buds.FeatureActionHelper;
import app.buds.SpatialSensorManagerImpl;

import app.message.PacketMessage;
import app.message.MsgSetBooleanPair;

import app.soundeffect.click.SoundEffectClickListener;
import app.soundeffect.click.AdaptiveClickListener;

import app.galteto.util.GaltetoUtils;
import app.galteto.util.SearchUtil;

import device.EarBudsInfo;

import kotlinx.coroutines.c0_2;

import java.util.HashMap;

import views.ViewUtils;

import broadcast.BroadcastHelper;

import compat.ReceiverCompat;

import text.StringUtils;

import startup.AppStartup;

/**
 * The settings and context fields are only assigned in onCreate, so every update method assumes
 * onCreate has already run.
 */
public final class SoundEffectActivity extends ConnectionAwareActivity {
    public static final int defaultValue = 0;
    /**
     * Self-reference, assigned in onCreate alongside context.
     */
    public SoundEffectActivity activity;
    public SwitchCompat selraNorSwitch;
    public SwitchCompat adaptiveEqModeSwitch;
    public SwitchCompat adaptiveVolumeSwitch;
    public SwitchCompat audio360Switch;
    /**
     * Shared earbud state from the core service, not a copy owned here; the setters below write
     * into it directly.
     */
    public EarBudsInfo settings;
    public SwitchCompat voiceBoostSwitch;
    public SwitchCompat volumeNormalizationSwitch;
    /**
     * Routine id last read in refreshAllViews, not a package looked up here.
     */
    public String playingPackageName = "";
    public TextView playingAppDescription = null;
    public LinearLayout layoutVisible360Audio = null;
    public TextView textDesc360Audio = null;
    public LinearLayout layoutVisibleEqualizer = null;
    public TextView equalizerDescription = null;
    public LinearLayout layoutVisibleVolumeNormalization = null;
    public LinearLayout layoutVisibleVoiceBoost = null;
    public TextView voiceBoostDescription = null;
    /**
     * Registered in onCreate for the CoreService actions listed there and unregistered in
     * onDestroy.
     */
    public final ModuleBroadcastReceiver receiver = new ModuleBroadcastReceiver(11, this);
    public SoundEffectActivity context;
    public final String logTag = "Paran_SoundEffectActivity";
    /**
     * Reset to false in onCreate and set once in onResume, so a search intent is acted on at most
     * once per activity instance even though onResume repeats.
     */
    public boolean searchIntentHandled;

    /**
     * Runs on every onResume, calling each row's update method and then handling adaptive volume,
     * the adapt-sound switch, the advanced quality row and the playing-routine line in that order.
     */
    public final void refreshAllViews() {
        updateZendeDexUi();
        updateEqualizerUi();
        updateVoiceBoostUi();
        updateVolumeNormalizationUi();
        updateAdaptiveEqUi();
        // The adaptive volume row is always hidden here, yet its switch state and status code are
        // still refreshed below.
        findViewById(ViewIds.layout_visible_adaptive_volume).setVisibility(View.GONE);
        GaltetoUtils.requireNonNull(this.adaptiveVolumeSwitch);
        GaltetoUtils.requireNonNull(this.settings);
        this.adaptiveVolumeSwitch.setChecked(this.settings.adaptiveVolumeOn);
        c0_2.i2("status0018", this.settings.adaptiveVolumeOn ? "1" : "0");
        // On the OneUi7 path the switch must exist; otherwise a missing switch is skipped rather
        // than treated as an error.
        if (ParanUtil.isSupportOneUi7()) {
            GaltetoUtils.requireNonNull(this.selraNorSwitch);
            PresetSettings.getInstance();
            Boolean selraNorOn = PresetSettings.getAdaptOnOff();
            GaltetoUtils.requireNonNullWithSuffix(selraNorOn, "getAdaptOnOff(...)");
            this.selraNorSwitch.setChecked(selraNorOn);
        } else {
            SwitchCompat switchCompat = this.selraNorSwitch;
            if (switchCompat != null) {
                PresetSettings.getInstance();
                Boolean selraNorOn = PresetSettings.getAdaptOnOff();
                GaltetoUtils.requireNonNullWithSuffix(selraNorOn, "getAdaptOnOff(...)");
                switchCompat.setChecked(selraNorOn);
            }
        }
        // The advanced sound quality row shows when FotaHelper reports codec support, or failing
        // that when a headset is connected and WidgetUtil reports SWB support for it; with no
        // headset it stays hidden.
        boolean isCodecSupported = false;
        if (!FotaHelper.isCodecSupported()) {
            BluetoothHeadset connectedHeadset = Application.bluetoothManager.headset;
            if (connectedHeadset != null && WidgetUtil.isSwbSupported(connectedHeadset)) {
                isCodecSupported = true;
            }
        } else {
            isCodecSupported = true;
        }
        // 0 and 8 are View.VISIBLE and View.GONE.
        findViewById(ViewIds.layout_corner_advanced_sound_quality).setVisibility(isCodecSupported ? 0 : 8);
        // Reading the static map makes sure its class is initialized.
        HashMap map = AudioRouteState.cache;
        // The playing-routine line only applies on supported devices; otherwise the common rows
        // keep whatever state the earlier update methods gave them.
        if (app.audio.SoundCraftRoutineUtils.INSTANCE.isSupportedDevice()) {
            String playingPackageName = app.audio.SoundCraftRoutineUtils.INSTANCE.getPlayingRoutineId2();
            this.playingPackageName = playingPackageName;
            this.playingAppDescription = (TextView) findViewById(ViewIds.textview_playing_app_description);
            // With no routine playing, the common rows are re-enabled and the description is
            // hidden by updateCommonUi(true).
            if (StringUtils.equalsOrEmpty(playingPackageName, "", false)) {
                updateCommonUi(true);
                return;
            }
            GaltetoUtils.requireNonNull(this.playingPackageName);
            StatusInfo routineDetails2 = app.audio.SoundCraftRoutineUtils.INSTANCE.getRoutineDetails2(this.playingPackageName);
            // A routine id without details is treated the same as no routine.
            if (routineDetails2 == null) {
                Log.i(this.logTag, "App information is null");
                updateCommonUi(true);
                return;
            }
            // From here a routine is active, so updateCommonUi(false) dims the shared rows before
            // the description text is built.
            updateCommonUi(false);
            ClickableLinkSpan clickableLinkSpan = new ClickableLinkSpan(this, 2);
            String appliedText = getString(StringRes.DREAM_ST_BODY_P1SSP2SSP3SS_SETTINGS_ARE_APPLIED);
            GaltetoUtils.requireNonNullWithSuffix(appliedText, "getString(...)");
            // The span is placed where %1$s sat, because %1$s and %3$s are replaced with nothing
            // and %2$s with the subtitle, e.g. %1$s at index 10 and subtitle "Music" gives a span
            // over 10 to 15. This lines up with the subtitle only when %2$s follows %1$s directly.
            int indexOf = TextUtils.indexOf(appliedText, "%1$s");
            int length = routineDetails2.subtitle.length() + indexOf;
            SpannableString spannableString = new SpannableString(StringUtils.replaceText(StringUtils.replaceText(StringUtils.replaceText(appliedText, "%1$s", ""), "%2$s", routineDetails2.subtitle), "%3$s", ""));
            spannableString.setSpan(clickableLinkSpan, indexOf, length, 0);
            // Style 1 is Typeface.BOLD, so the clickable subtitle is also shown bold.
            spannableString.setSpan(new StyleSpan(1), indexOf, length, 0);
            TextView textView = this.playingAppDescription;
            if (textView != null) {
                textView.setText(spannableString);
            }
            TextView textView2 = this.playingAppDescription;
            if (textView2 != null) {
                // LinkMovementMethod is needed for the ClickableLinkSpan to receive taps.
                textView2.setMovementMethod(LinkMovementMethod.getInstance());
            }
        }
    }

    /**
     * Hides the 360 audio row when the spatial sensor manager reports no support and stops there,
     * so the switch, head-tracking text and description are only touched when supported.
     */
    public final void updateZendeDexUi() {
        Application application = Application.instance;
        SpatialSensorManagerImpl spatialSensorManager = Application.coreService.getSpatialSensorManager();
        boolean isSupported2 = spatialSensorManager.isSupported2(application);
        GaltetoUtils.requireNonNull(this.layoutVisible360Audio);
        this.layoutVisible360Audio.setVisibility(isSupported2 ? 0 : 8);
        if (!isSupported2) {
            return;
        }
        GaltetoUtils.requireNonNull(this.audio360Switch);
        GaltetoUtils.requireNonNull(this.settings);
        this.audio360Switch.setChecked(this.settings.zendeDexOn);
        // notify is false so a refresh re-applies the stored values locally without sending an
        // update through FeatureActionHelper.
        setZendeDexEnabled(this.settings.zendeDexOn, false);
        // The description must be built after setChecked, since updateZendeDexDescription reads
        // the switch's checked state.
        updateIxnoTroUi();
        updateZendeDexDescription();
        // Code is "a" when both zendeDexOn and ixnoTroOn are set, "b" when only zendeDexOn is set,
        // and "c" when zendeDexOn is off.
        c0_2.i2("status0013", this.settings.zendeDexOn ? this.settings.ixnoTroOn ? "a" : this.settings.zendeDexOn ? "b" : "c" : this.settings.zendeDexOn ? "b" : "c");
    }

    public final void updateAdaptiveEqUi() {
        GaltetoUtils.requireNonNull(this.adaptiveEqModeSwitch);
        GaltetoUtils.requireNonNull(this.settings);
        // Any non-zero adaptiveEqMode counts as on.
        this.adaptiveEqModeSwitch.setChecked(this.settings.adaptiveEqMode != 0);
        c0_2.i2("status0013", this.settings.adaptiveEqMode != 0 ? "1" : "0");
    }

    public final void updateEqualizerUi() {
        // Reading the static array makes sure its class is initialized.
        int[] presetNameIds = EqualizerActivity.presetNameIds;
        // The equalizer type preference defaults to 0 when unset.
        String equalizerName = FenraVoUtil.getEqualizerName(CommonUtilKt.getIntPreference(0, "preference_equalizer.equalizer_type"));
        GaltetoUtils.requireNonNull(this.equalizerDescription);
        this.equalizerDescription.setText(equalizerName);
        int equalizerType = CommonUtilKt.getIntPreference(0, "preference_equalizer.equalizer_type");
        // Maps type 0 to "a", 1 to "b", 2 to "c", 3 to "d", 4 to "e" and any other value to "f".
        c0_2.i2("status0014", equalizerType != 0 ? equalizerType != 1 ? equalizerType != 2 ? equalizerType != 3 ? equalizerType != 4 ? "f" : "e" : "d" : "c" : "b" : "a");
    }

    /**
     * Shows or hides the voice boost row by support, then while the codec is enabled swaps in the
     * unavailable text and turns an active boost off before the switch is synced.
     */
    public final void updateVoiceBoostUi() {
        boolean isSupportVoiceBoost2 = FenraVoUtil.isSupportVoiceBoost2();
        String tag = this.logTag;
        Log.i(tag, "updateUIVoiceBoost isSupport : " + isSupportVoiceBoost2);
        GaltetoUtils.requireNonNull(this.layoutVisibleVoiceBoost);
        this.layoutVisibleVoiceBoost.setVisibility(isSupportVoiceBoost2 ? 0 : 8);
        if (isSupportVoiceBoost2) {
            boolean isCodecEnabled = FotaHelper.isCodecEnabled();
            // Passes the inverse of the codec flag for the same row after the plain visibility
            // call above.
            ViewUtils.setViewVisibility(this.layoutVisibleVoiceBoost, !isCodecEnabled);
            GaltetoUtils.requireNonNull(this.voiceBoostDescription);
            this.voiceBoostDescription.setText(getText(isCodecEnabled ? StringRes.unavailable_while_ultra_high_quality_uhq_audio_is_on : StringRes.boost_voice_desc));
            GaltetoUtils.requireNonNull(this.settings);
            // Turning the boost off here also sends the packet, saves the preference and
            // broadcasts ACTION_VOICE_BOOST_UPDATE, so the switch below reads false.
            if (this.settings.voiceBoostOn && isCodecEnabled) {
                Log.i(tag, "update VoiceBoost when UHQ is true");
                setVoiceBoostEnabled(false);
            }
        }
        GaltetoUtils.requireNonNull(this.voiceBoostSwitch);
        GaltetoUtils.requireNonNull(this.settings);
        this.voiceBoostSwitch.setChecked(this.settings.voiceBoostOn);
        c0_2.i2("status0015", this.settings.voiceBoostOn ? "1" : "0");
    }

    /**
     * Visibility follows support, but the switch is synced from settings either way.
     */
    public final void updateVolumeNormalizationUi() {
        GaltetoUtils.requireNonNull(this.layoutVisibleVolumeNormalization);
        this.layoutVisibleVolumeNormalization.setVisibility(FenraVoUtil.isSupportVolumeNormalize2() ? 0 : 8);
        GaltetoUtils.requireNonNull(this.volumeNormalizationSwitch);
        GaltetoUtils.requireNonNull(this.settings);
        this.volumeNormalizationSwitch.setChecked(this.settings.volumeNormalizationOn);
        c0_2.i2("status0016", this.settings.volumeNormalizationOn ? "1" : "0");
    }

    /**
     * Each SoundEffectClickListener and AdaptiveClickListener gets this activity and an int
     * selecting its action; each row and switch is bound to its own listener.
     */
    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        Log.i(this.logTag, "onCreate()");
        setContentView(LayoutIds.activity_sound_effect);
        // These two fields must be set before any update method runs, because they are read
        // through this.context and this.settings.
        this.context = this;
        this.activity = this;
        this.settings = Application.coreService.earBudsInfo;
        setSupportActionBar((Toolbar) findViewById(ViewIds.toolbar));
        findViewById(ViewIds.layout_item_fit_test).setOnClickListener(new SoundEffectClickListener(this, 10));
        findViewById(ViewIds.layout_advanced_sound_quality).setOnClickListener(new SoundEffectClickListener(this, 7));
        AppStartup.ensureStarted(getApplication());
        findViewById(ViewIds.layout_visible_adapt_sound).setVisibility(ParanUtil.isSupportOneUi7() ? 0 : 8);
        SwitchCompat switchCompat = (SwitchCompat) findViewById(ViewIds.switch_adapt_sound);
        this.selraNorSwitch = switchCompat;
        GaltetoUtils.requireNonNull(switchCompat);
        // The adapt-sound switch gets action 11 only when OneUi7 is supported and the device
        // feature flag is on, otherwise action 12.
        switchCompat.setOnClickListener(ParanUtil.isSupportOneUi7() && accessory.DeviceFeatures.isFeatureEnabled() ? new SoundEffectClickListener(this, 11) : new SoundEffectClickListener(this, 12));
        findViewById(ViewIds.layout_adapt_sound).setOnClickListener(new SoundEffectClickListener(this, 5));
        this.textDesc360Audio = (TextView) findViewById(ViewIds.text_desc_360_audio);
        this.audio360Switch = (SwitchCompat) findViewById(ViewIds.switch_360_audio);
        this.layoutVisible360Audio = (LinearLayout) findViewById(ViewIds.layout_visible_360_audio);
        findViewById(ViewIds.layout_360_audio).setOnClickListener(new SoundEffectClickListener(this, 8));
        GaltetoUtils.requireNonNull(this.audio360Switch);
        this.audio360Switch.setOnClickListener(new SoundEffectClickListener(this, 9));
        this.layoutVisibleEqualizer = (LinearLayout) findViewById(ViewIds.layout_visible_equalizer);
        this.equalizerDescription = (TextView) findViewById(ViewIds.text_description_equalizer);
        findViewById(ViewIds.layout_item_equalizer).setOnClickListener(new SoundEffectClickListener(this, 6));
        Log.i(this.logTag, "send TWU_MSG_ID_EQUALIZER_SEND_DATA");
        // Sent once per creation, after the equalizer views are bound and before the receiver
        // below is registered.
        Application.coreService.sendMessage(new PacketMessage((byte) 105));
        this.voiceBoostSwitch = (SwitchCompat) findViewById(ViewIds.switch_voice_boost);
        this.layoutVisibleVoiceBoost = (LinearLayout) findViewById(ViewIds.layout_visible_voice_boost);
        this.voiceBoostDescription = (TextView) findViewById(ViewIds.text_desc_voice_boost);
        findViewById(ViewIds.layout_voice_boost).setOnClickListener(new SoundEffectClickListener(this, 1));
        GaltetoUtils.requireNonNull(this.voiceBoostSwitch);
        this.voiceBoostSwitch.setOnClickListener(new SoundEffectClickListener(this, 2));
        this.volumeNormalizationSwitch = (SwitchCompat) findViewById(ViewIds.switch_volume_normalization);
        this.layoutVisibleVolumeNormalization = (LinearLayout) findViewById(ViewIds.layout_visible_volume_normalization);
        findViewById(ViewIds.layout_volume_normalization).setOnClickListener(new SoundEffectClickListener(this, 3));
        GaltetoUtils.requireNonNull(this.volumeNormalizationSwitch);
        this.volumeNormalizationSwitch.setOnClickListener(new SoundEffectClickListener(this, 4));
        // Reading the static map makes sure its class is initialized.
        HashMap map = AudioRouteState.cache;
        findViewById(ViewIds.layout_visible_app_sound_settings).setVisibility(app.audio.SoundCraftRoutineUtils.INSTANCE.isSupportedDevice() ? 0 : 8);
        findViewById(ViewIds.layout_app_sound_settings).setOnClickListener(new SoundEffectClickListener(this, 0));
        this.adaptiveEqModeSwitch = (SwitchCompat) findViewById(ViewIds.adaptive_eq_mode_switch);
        findViewById(ViewIds.layout_item_adaptive_eq_mode).setOnClickListener(new AdaptiveClickListener(this, 0));
        GaltetoUtils.requireNonNull(this.adaptiveEqModeSwitch);
        this.adaptiveEqModeSwitch.setOnClickListener(new AdaptiveClickListener(this, 1));
        this.adaptiveVolumeSwitch = (SwitchCompat) findViewById(ViewIds.switch_adaptive_volume);
        findViewById(ViewIds.layout_item_adaptive_volume).setOnClickListener(new AdaptiveClickListener(this, 2));
        GaltetoUtils.requireNonNull(this.adaptiveVolumeSwitch);
        this.adaptiveVolumeSwitch.setOnClickListener(new AdaptiveClickListener(this, 3));
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("com.samsung.accessory.hearablemgr.core.service.CoreService.ACTION_MSG_ID_EQUALIZER_TYPE_UPDATED");
        intentFilter.addAction("com.samsung.accessory.hearablemgr.core.service.CoreService.ACTION_SPATIAL_AUDIO_UPDATE");
        intentFilter.addAction("com.samsung.accessory.hearablemgr.core.service.CoreService.ACTION_VOICE_BOOST_UPDATE");
        BroadcastHelper.addActions(intentFilter,
                "com.samsung.accessory.hearablemgr.core.service.CoreService.ACTION_VOLUME_NORMALIZATION_UPDATED",
                "com.samsung.accessory.hearablemgr.core.service.CoreService.ACTION_MSG_ID_ADAPTIVE_VOLUME_CONTROL",
                "com.samsung.accessory.hearablemgr.core.service.CoreService.ACTION_MSG_ID_ADAPTIVE_EQ_MODE",
                "com.samsung.accessory.hearablemgr.core.service.CoreService.ACTION_SOUND_CRAFT_UI_UPDATE");
        // Receives the update actions from CoreService, including ACTION_VOICE_BOOST_UPDATE that
        // setVoiceBoostEnabled broadcasts itself.
        ReceiverCompat.registerReceiver(this, this.receiver, intentFilter, null, 4);
        this.searchIntentHandled = false;
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Pairs with the registration in onCreate; the receiver is not unregistered anywhere else.
        unregisterReceiver(this.receiver);
    }

    @Override
    public final void onResume() {
        super.onResume();
        Log.i(this.logTag, "onResume()");
        c0_2.X1("SET301");
        refreshAllViews();
        // A search intent triggers DispatchRunnable(12) one second after the views are refreshed,
        // letting the refreshed layout settle first.
        if (!this.searchIntentHandled && SearchUtil.isSearchIntent(getIntent())) {
            this.searchIntentHandled = true;
            new Handler().postDelayed(new DispatchRunnable(12, this), 1000L);
        } else {
            Log.i(this.logTag, "onResume : Intent is not from the search Activity");
        }
    }

    /**
     * finish is called before the superclass handles navigation, and its result is returned
     * unchanged.
     */
    @Override
    public final boolean onSupportNavigateUp() {
        c0_2.W1("1000", null, null, null);
        finish();
        return super.onSupportNavigateUp();
    }

    /**
     * Stores the flag in the shared settings, optionally sends it on through FeatureActionHelper
     * when notify is true, then always pushes both the zendeDex and ixnoTro flags to FenraVoUtil.
     */
    public final void setZendeDexEnabled(boolean enabled, boolean notify) {
        GaltetoUtils.requireNonNull(this.settings);
        this.settings.zendeDexOn = enabled;
        if (notify) {
            GaltetoUtils.requireNonNull(this.settings);
            FeatureActionHelper.sendZendeDexUpdate(this.settings);
        }
        GaltetoUtils.requireNonNull(this.settings);
        FenraVoUtil.setZendeDexSetting(this.settings.zendeDexOn);
        FenraVoUtil.setIxnoTroSetting(this.settings.ixnoTroOn);
    }

    /**
     * Updates settings before building MsgSetBooleanPair so the pair carries the new voice boost
     * value together with the current volume normalization value; then saves the preference,
     * broadcasts the change and sends status0015.
     */
    public final void setVoiceBoostEnabled(boolean enabled) {
        Log.i(this.logTag, "handleVoiceBoostOnClicked: " + enabled);
        GaltetoUtils.requireNonNull(this.settings);
        this.settings.voiceBoostOn = enabled;
        FenraVoUtil.setVoiceBoostEffect(enabled);
        BudsManager manager = Application.coreService;
        GaltetoUtils.requireNonNull(this.settings);
        boolean voiceBoostOn = this.settings.voiceBoostOn;
        GaltetoUtils.requireNonNull(this.settings);
        manager.sendMessage(new MsgSetBooleanPair(voiceBoostOn, this.settings.volumeNormalizationOn));
        CommonUtilKt.setBooleanPreferenceToLastBt("preference_voice_boost", enabled);
        BroadcastHelper.sendBroadcast("com.samsung.accessory.hearablemgr.core.service.CoreService.ACTION_VOICE_BOOST_UPDATE", Application.instance);
        GaltetoUtils.requireNonNull(this.settings);
        c0_2.i2("status0015", this.settings.voiceBoostOn ? "1" : "0");
    }

    /**
     * Joins the on or off string for the current switch state, the feature label and the switch
     * label with ", " as the row's accessibility description.
     */
    public final void updateZendeDexDescription() {
        GaltetoUtils.requireNonNull(this.layoutVisible360Audio);
        Context appContext = Application.instance;
        GaltetoUtils.requireNonNull(this.audio360Switch);
        this.layoutVisible360Audio.setContentDescription(appContext.getString(this.audio360Switch.isChecked() ? StringRes.va_on : StringRes.va_off) + ", " + Application.instance.getString(StringRes.advanced_spatial_audio) + ", " + Application.instance.getString(StringRes.va_switch));
    }

    /**
     * The head-tracking text is shown with on or off wording only while zendeDexOn is set;
     * otherwise it is hidden.
     */
    public final void updateIxnoTroUi() {
        GaltetoUtils.requireNonNull(this.settings);
        if (this.settings.zendeDexOn) {
            GaltetoUtils.requireNonNull(this.textDesc360Audio);
            this.textDesc360Audio.setVisibility(0);
            Context context = this.context;
            GaltetoUtils.requireNonNull(context);
            GaltetoUtils.requireNonNull(this.settings);
            String ixnoTroText = context.getString(this.settings.ixnoTroOn ? StringRes.head_tracking_on : StringRes.head_tracking_off);
            GaltetoUtils.requireNonNullWithSuffix(ixnoTroText, "getString(...)");
            GaltetoUtils.requireNonNull(this.textDesc360Audio);
            this.textDesc360Audio.setText(ixnoTroText);
            return;
        }
        GaltetoUtils.requireNonNull(this.textDesc360Audio);
        this.textDesc360Audio.setVisibility(8);
    }

    /**
     * true means no routine is active: description hidden, shared rows passed true and texts in
     * the normal color; false shows the description and dims the texts.
     */
    public final void updateCommonUi(boolean enabled) {
        Log.i(this.logTag, "updateSoundCraftCommonUI: " + enabled);
        TextView textView = this.playingAppDescription;
        if (textView != null) {
            textView.setVisibility(enabled ? 8 : 0);
        }
        ViewUtils.setViewVisibility(this.layoutVisible360Audio, enabled);
        ViewUtils.setViewVisibility(this.layoutVisibleEqualizer, enabled);
        ViewUtils.setViewVisibility(this.layoutVisibleVolumeNormalization, enabled);
        // When the codec is supported, the voice boost row also requires the codec to be disabled,
        // matching updateVoiceBoostUi.
        if (!FotaHelper.isCodecSupported()) {
            ViewUtils.setViewVisibility(this.layoutVisibleVoiceBoost, enabled);
        } else {
            ViewUtils.setViewVisibility(this.layoutVisibleVoiceBoost, enabled && !FotaHelper.isCodecEnabled());
        }
        if (enabled) {
            TextView textView2 = this.textDesc360Audio;
            if (textView2 != null) {
                textView2.setTextColor(ReceiverCompat.getColorCompat(Application.instance, ColorRes.color_primary_dark));
            }
            TextView textView3 = this.equalizerDescription;
            if (textView3 != null) {
                textView3.setTextColor(ReceiverCompat.getColorCompat(Application.instance, ColorRes.color_primary_dark));
                return;
            }
            return;
        }
        // Only reached with enabled false, giving the dim color to the two description texts that
        // exist.
        TextView textView4 = this.textDesc360Audio;
        if (textView4 != null) {
            textView4.setTextColor(ReceiverCompat.getColorCompat(Application.instance, ColorRes.color_primary_dark_dim));
        }
        TextView textView5 = this.equalizerDescription;
        if (textView5 != null) {
            textView5.setTextColor(ReceiverCompat.getColorCompat(Application.instance, ColorRes.color_primary_dark_dim));
        }
    }
}
