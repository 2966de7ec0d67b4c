/*
 * Shows and edits the sound settings of one routine, whose id arrives as the "routine_id" intent
 * extra. Each resume calls updateView, which reloads the routine's settings through
 * SoundCraftRoutineUtils and fills in the title, icon and setting rows. It hides rows the device
 * does not support and attaches SoundCraftClickListener instances, each picked by an integer code.
 * Voice boost changes are written back through updateRoutineDetails2 under the routine id and a
 * "paran_" tag. A broadcast receiver is registered in onCreate and unregistered in onDestroy, so
 * those two calls must stay paired. If the routine can no longer be loaded, the activity finishes
 * itself.
 */
package com.samsung.accessory.hearablemgr.module.soundeffect;

import setupwizard.DialogClickHandler;

import android.content.IntentFilter;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.appcompat.widget.Toolbar;

import routine.DelayedActivityAction;

import app.base.ConnectionAwareActivity;

import app.setup.DialogOnShowListener;
import app.soundeffect.click.SoundCraftClickListener;

import com.samsung.accessory.hearablemgr.Application;

import app.wellavo.RegistrationChecker;

import compat.ReceiverCompat;

import dialog.AlertDialogBuilder;
import app.ui4.AlertDialogParams;
import app.ui4.SelraNorDialog;

import kotlinx.coroutines.c0_2;

import logging.LogHelper;

import app.util.ParanUtil;

import app.core.AppEventReceiver;

import app.resources.LayoutIds;
import app.resources.StringRes;
import app.resources.ViewIds;

import app.connection.SpatialSensorManagerImpl;

import app.bluetooth.util.EqualizerUtilsKt;

import app.clicklisteners.DialogButtonListener;

import app.ui3.UiUtils;

/**
 * Sound settings for one routine: head tracking, equalizer, voice boost, volume normalization and
 * reset. All of them are read from the routine's DelayedActivityAction.
 */
public final class SoundCraftDetailActivity extends ConnectionAwareActivity {
    public final String TAG = "Paran_SoundCraftDetailActivity";

    /**
     * Paired with onValue: setVoiceBoostEnabled writes 0 for off and 1 for on into the routine.
     */
    public static final int defaultIntValue = 0;
    /**
     * Registered in onCreate and unregistered in onDestroy. Registering or unregistering it
     * anywhere else would break that pairing.
     */
    public final AppEventReceiver soundCraftReceiver = new AppEventReceiver(5, this);
    public final int onValue = 1;

    /**
     * Head tracking state copied from the routine. 0 hides the description, 2 shows "head tracking
     * on", and any other non-zero value shows "head tracking off".
     */
    public int ixnoTroState;
    public boolean isUhqEnabled;
    /**
     * getStringExtra returns null when the extra is missing, which overwrites this default. That
     * is why updateView checks for null before loading.
     */
    public String routineId = "";
    public String routineName = "";
    public DelayedActivityAction routineInfo;

    public SwitchCompat zendeDexSwitch;
    public LinearLayout zendeDexLayout;
    public TextView ixnoTroText;
    public TextView equalizerDescText;
    public SwitchCompat voiceBoostSwitch;
    public LinearLayout voiceBoostLayout;
    public TextView voiceBoostDescText;
    public SwitchCompat volumeNormalizationSwitch;
    public LinearLayout volumeNormalizationLayout;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(LayoutIds.activity_app_sound_settings_detail);
        setSupportActionBar((Toolbar) findViewById(ViewIds.toolbar));
        this.routineId = getIntent().getStringExtra("routine_id");
        Log.i(TAG, "onCreate() with mRoutineId = " + this.routineId);
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("com.samsung.accessory.hearablemgr.core.service.CoreService.ACTION_SOUND_CRAFT_UI_UPDATE");
        // The receiver is registered here rather than in onResume, so it also stays active while
        // the activity is paused.
        ReceiverCompat.registerReceiver(this, this.soundCraftReceiver, intentFilter, null, 4);
    }

    @Override
    public final void onResume() {
        Log.i(TAG, "onResume()");
        super.onResume();
        // Runs on every resume, so settings are reread from the routine rather than kept from an
        // earlier visit.
        updateView();
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        unregisterReceiver(this.soundCraftReceiver);
    }

    @Override
    public final boolean onSupportNavigateUp() {
        c0_2.W1("1000", null, null, null);
        finish();
        return super.onSupportNavigateUp();
    }

    /**
     * Reloads routineInfo and rebinds every row from it. The order is head tracking, equalizer,
     * voice boost, volume normalization, then reset. Views are looked up again on each call, so
     * the fields always point at the current layout's views.
     */
    public final void updateView() {
        DelayedActivityAction info;
        String str2 = this.routineId;
        if (str2 != null) {
            info = app.audio.SoundCraftRoutineUtils.INSTANCE.getRoutineDetails2(str2);
        } else {
            info = null;
        }
        this.routineInfo = info;
        // info is null when the id is missing or the routine cannot be loaded. finishAndRemoveTask
        // also removes the task, and the return skips all view binding.
        if (info == null) {
            Log.i(TAG, "finish activity because routineInfor is empty");
            finishAndRemoveTask();
            return;
        }
        TextView textView = (TextView) findViewById(ViewIds.app_sound_settings_name);
        DelayedActivityAction statusInfo = this.routineInfo;
        if (statusInfo != null) {
            String subtitle = statusInfo.appName;
            this.routineName = subtitle;
            if (textView != null) {
                textView.setText(subtitle);
            }
            // When no icon is found for the package, the image view is hidden instead of left
            // empty.
            if (app.audio.SoundCraftRoutineUtils.INSTANCE.getAppIcon2(statusInfo.packageName) != null) {
                ImageView imageView = (ImageView) findViewById(ViewIds.image_view);
                imageView.setImageDrawable(app.audio.SoundCraftRoutineUtils.INSTANCE.getAppIcon2(statusInfo.packageName));
            } else {
                ((ImageView) findViewById(ViewIds.image_view)).setVisibility(View.GONE);
            }
        }
        this.ixnoTroText = (TextView) findViewById(ViewIds.text_desc_360_audio);
        this.zendeDexSwitch = (SwitchCompat) findViewById(ViewIds.switch_360_audio);
        this.zendeDexLayout = (LinearLayout) findViewById(ViewIds.layout_visible_360_audio);
        Application application = Application.instance;
        SpatialSensorManagerImpl spatialSensorManagerImpl = Application.coreService.getSpatialSensorManager();
        // The 360 audio row is shown only when the device supports spatial audio.
        if (spatialSensorManagerImpl.isSupported2(application)) {
            LinearLayout linearLayout = this.zendeDexLayout;
            if (linearLayout != null) {
                linearLayout.setVisibility(View.VISIBLE);
            }
            DelayedActivityAction statusInfo2 = this.routineInfo;
            if (statusInfo2 != null) {
                // zendeDex holds the head tracking state. The switch is checked for any non-zero
                // value.
                this.ixnoTroState = statusInfo2.zendeDex;
                boolean z = this.ixnoTroState != 0;
                SwitchCompat switchCompat = this.zendeDexSwitch;
                if (switchCompat != null) {
                    switchCompat.setChecked(z);
                }
                // The row and the switch both get code 2, so tapping either one runs the same
                // action.
                findViewById(ViewIds.layout_360_audio).setOnClickListener(new SoundCraftClickListener(this, 2));
                SwitchCompat switchCompat2 = this.zendeDexSwitch;
                if (switchCompat2 != null) {
                    switchCompat2.setOnClickListener(new SoundCraftClickListener(this, 2));
                }
                // Example: state 2 checks the switch and shows "head tracking on"; state 1 checks
                // it and shows "off"; state 0 leaves it unchecked and hides the text.
                updateIxnoTroState(this.ixnoTroState);
                updateZendeDexDescription(z);
            }
        } else {
            LinearLayout linearLayout2 = this.zendeDexLayout;
            if (linearLayout2 != null) {
                linearLayout2.setVisibility(View.GONE);
            }
        }
        LinearLayout linearLayout3 = (LinearLayout) findViewById(ViewIds.layout_visible_equalizer);
        this.equalizerDescText = (TextView) findViewById(ViewIds.text_description_equalizer);
        // This listener is attached before the null check on routineInfo, so the row is clickable
        // even when no name is shown.
        findViewById(ViewIds.layout_item_equalizer).setOnClickListener(new SoundCraftClickListener(this, 1));
        DelayedActivityAction statusInfo3 = this.routineInfo;
        if (statusInfo3 != null) {
            // The equalizer description is the name derived from the equalizer preset.
            String equalizerName = EqualizerUtilsKt.getEqualizerName(statusInfo3.equalizer);
            TextView textView2 = this.equalizerDescText;
            if (textView2 != null) {
                textView2.setText(equalizerName);
            }
        }
        this.voiceBoostSwitch = (SwitchCompat) findViewById(ViewIds.switch_voice_boost);
        this.voiceBoostLayout = (LinearLayout) findViewById(ViewIds.layout_visible_voice_boost);
        this.voiceBoostDescText = (TextView) findViewById(ViewIds.text_desc_voice_boost);
        // The row uses code 5 and the switch code 6, so a tap on the row and a tap on the switch
        // reach different handlers.
        findViewById(ViewIds.layout_voice_boost).setOnClickListener(new SoundCraftClickListener(this, 5));
        SwitchCompat switchCompat3 = this.voiceBoostSwitch;
        if (switchCompat3 != null) {
            switchCompat3.setOnClickListener(new SoundCraftClickListener(this, 6));
        }
        boolean voiceBoostSupported = RegistrationChecker.isVoiceBoostSupported();
        LogHelper.logWithValue("updateVoiceBoostState isSupport : ", voiceBoostSupported, TAG);
        if (!voiceBoostSupported) {
            LinearLayout linearLayout4 = this.voiceBoostLayout;
            if (linearLayout4 != null) {
                linearLayout4.setVisibility(View.GONE);
            }
        } else {
            LinearLayout linearLayout5 = this.voiceBoostLayout;
            if (linearLayout5 != null) {
                linearLayout5.setVisibility(View.VISIBLE);
            }
            boolean uhqState = ParanUtil.isCodecEnabledUhq();
            DelayedActivityAction statusInfo5 = this.routineInfo;
            boolean boostVoice = false;
            if (statusInfo5 != null) {
                boostVoice = statusInfo5.boostVoice;
            }
            SwitchCompat boostSwitch = this.voiceBoostSwitch;
            if (boostSwitch != null) {
                // Example: boostVoice true with UHQ on leaves the switch unchecked. The call below
                // then writes 0 to the routine and clears the cached flag, so the stored value
                // matches what the switch shows.
                boostSwitch.setChecked(boostVoice && !uhqState);
            }
            // voice boost is not available together with UHQ audio
            if (boostVoice && uhqState) {
                Log.i(TAG, "turn off Boost dialogue while using UHQ");
                setVoiceBoostEnabled(false);
            }
            TextView textView3 = this.voiceBoostDescText;
            if (textView3 != null) {
                textView3.setText(getText(uhqState ? StringRes.unavailable_while_ultra_high_quality_uhq_audio_is_on : StringRes.boost_voice_desc));
            }
            // While UHQ is on the whole row is disabled, and the description text above says why.
            UiUtils.setEnabledRecursive(this.voiceBoostLayout, !uhqState);
        }
        this.volumeNormalizationSwitch = (SwitchCompat) findViewById(ViewIds.switch_volume_normalization);
        this.volumeNormalizationLayout = (LinearLayout) findViewById(ViewIds.layout_visible_volume_normalization);
        findViewById(ViewIds.layout_volume_normalization).setOnClickListener(new SoundCraftClickListener(this, 3));
        SwitchCompat switchCompat5 = this.volumeNormalizationSwitch;
        if (switchCompat5 != null) {
            switchCompat5.setOnClickListener(new SoundCraftClickListener(this, 4));
        }
        LinearLayout linearLayout6 = this.volumeNormalizationLayout;
        if (linearLayout6 != null) {
            // This controls visibility only. The switch is still set from the routine below even
            // when its row is hidden.
            linearLayout6.setVisibility(RegistrationChecker.isVolumeNormalizeSupported() ? View.VISIBLE : View.GONE);
        }
        DelayedActivityAction statusInfo4 = this.routineInfo;
        if (statusInfo4 != null) {
            SwitchCompat switchCompat6 = this.volumeNormalizationSwitch;
            if (switchCompat6 != null) {
                switchCompat6.setChecked(statusInfo4.loudnessNormalization);
            }
        }
        findViewById(ViewIds.layout_reset_button).setOnClickListener(new SoundCraftClickListener(this, 0));
    }

    /**
     * Builds a confirmation dialog whose title and message both include routineName, which is
     * filled in by updateView. The positive button gets a DialogClickHandler bound to this
     * activity. The message text size is changed after show(), once the dialog's message view can
     * be found; a missing view is skipped.
     */
    public final void resetDialog(View view) {
        AlertDialogBuilder alertDialogBuilder = new AlertDialogBuilder(this);
        String string = Application.instance.getString(StringRes.remove_question, this.routineName);
        AlertDialogParams alertDialogParams = alertDialogBuilder.params;
        alertDialogParams.title = string;
        alertDialogParams.message = Application.instance.getString(StringRes.applying_the_default_effects_to_will_remove, this.routineName);
        alertDialogBuilder.setNegativeButton(Application.instance.getString(StringRes.cancel), new DialogButtonListener(19));
        alertDialogBuilder.setPositiveButton(Application.instance.getString(StringRes.sound_craft_reset_button), new DialogClickHandler(3, this));
        SelraNorDialog alertDialog = alertDialogBuilder.create();
        alertDialog.setOnShowListener(new DialogOnShowListener(alertDialog, 2));
        alertDialog.show();
        TextView textView = (TextView) alertDialog.findViewById(android.R.id.message);
        if (textView != null) {
            textView.setTextSize(15.0f);
        }
    }

    /**
     * Updates the cached routine's boostVoice flag so the in-memory copy matches without a reload.
     * It then writes 1 or 0 under the "paran_boost_voice" tag. With a null routineId only the
     * cached flag changes.
     */
    public final void setVoiceBoostEnabled(boolean enabled) {
        Log.i(TAG, "handleVoiceBoostOnClicked: " + enabled);
        int value = enabled ? this.onValue : defaultIntValue;
        DelayedActivityAction statusInfo = this.routineInfo;
        if (statusInfo != null) {
            statusInfo.boostVoice = enabled;
        }
        String id = this.routineId;
        if (id != null) {
            app.audio.SoundCraftRoutineUtils.INSTANCE.updateRoutineDetails2(id, "paran_boost_voice", value);
        }
    }

    /**
     * Sets the head tracking row's accessibility description in the order state, feature name,
     * role. For example, z true gives the va_on text, then advanced_spatial_audio, then va_switch,
     * separated by ", ". Nothing happens if the row view is not bound yet.
     */
    public final void updateZendeDexDescription(boolean z) {
        LinearLayout linearLayout = this.zendeDexLayout;
        if (linearLayout != null) {
            String string = Application.instance.getString(z ? StringRes.va_on : StringRes.va_off);
            String string2 = Application.instance.getString(StringRes.advanced_spatial_audio);
            String string3 = Application.instance.getString(StringRes.va_switch);
            String str = string + ", " + string2 + ", " + string3;
            linearLayout.setContentDescription(str);
        }
    }

    /**
     * State 0 hides the description and returns early without setting any text. Every non-zero
     * state shows it: 2 uses head_tracking_on and all other values use head_tracking_off.
     */
    public final void updateIxnoTroState(int i) {
        String str;
        if (i == 0) {
            TextView textView = this.ixnoTroText;
            if (textView != null) {
                textView.setVisibility(View.GONE);
                return;
            }
            return;
        }
        TextView textView2 = this.ixnoTroText;
        if (textView2 != null) {
            textView2.setVisibility(View.VISIBLE);
        }
        if (i == 2) {
            str = getString(StringRes.head_tracking_on);
        } else {
            str = getString(StringRes.head_tracking_off);
        }
        TextView textView3 = this.ixnoTroText;
        if (textView3 != null) {
            textView3.setText(str);
        }
    }
}
