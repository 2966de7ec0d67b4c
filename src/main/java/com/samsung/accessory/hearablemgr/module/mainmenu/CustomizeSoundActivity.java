/*
 * Lets the user switch customized sound on or off, set separate left and right ambient levels, and
 * turn noise reduction on or off with its own level. Settings live in the EarBudsInfo object held
 * by the core service. updateUi copies that model into the views. It detaches each seek bar's
 * change listener while it sets the progress, so restoring stored values does not fire it.
 * sendCustomizeSound goes the other way: it reads the views back into the model and sends all
 * values in one SetTuningMsg. onCreate binds the views and registers stateReceiver, which
 * onDestroy releases, and every onResume refreshes the screen through updateUi.
 */
package com.samsung.accessory.hearablemgr.module.mainmenu;

import seekbar.SeekBarChangeListener;

import broadcast.BroadcastUtil;

import app.galteto.text.MultiTargetHandler;

import app.core.AppEventReceiver;

import app.broadcast.SearchUtil;

import app.message.SetTuningMsg;

import app.resources.DrawableIds;
import app.resources.LayoutIds;
import app.resources.StringRes;
import app.resources.ColorResources;
import app.resources.ViewIds;

import app.galteto.touch.SwitchCheckListener;

import app.ui3.UiUtils;

import base.BaseActivity;

import app.earbuds.EarBudsInfo;

import app.version.VelreViaController;

import oobe.ActionSpan;

import app.galteto.analytics.Util;

import app.galteto.logutil.LogUtil;

import logging.LogHelper;

import app.bluetooth.util.CustomizeSoundKeyListener;
import app.bluetooth.util.CustomizeSoundSeekBarClickListener;
import app.bluetooth.util.CustomizeSoundNoiseReductionListener;

import accessory.DeviceFeatures;

// (the seek bar type of noiseReductionLevelSeekBar is SeslSeekBar, imported below)

import app.noise.NoiseControl;

import android.content.IntentFilter;
import android.content.res.ColorStateList;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.SpannableString;
import android.text.method.LinkMovementMethod;
import android.text.style.StyleSpan;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SeslSeekBar;
import androidx.appcompat.widget.SeslSwitchBar;
import androidx.appcompat.widget.SwitchCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.C_2;

import com.samsung.accessory.hearablemgr.Application;
import com.samsung.accessory.hearablemgr.common.ui.AccessibilitySeekBarLayout;
import com.samsung.accessory.hearablemgr.common.ui.SeekBarCustomize;

import java.util.Locale;

public class CustomizeSoundActivity extends BaseActivity {
    private static final String TAG = "Paran_CustomizeSoundActivity";
    /** Read (and not used) by CustomizeSoundSeekBarClickListener before it acts: the compiled access to this class's statics. */
    public static final int defaultValue = 0;
    /**
     * Assigned in onCreate to the core service's earBudsInfo, so it is the same object and every
     * write here changes that shared state directly.
     */
    public EarBudsInfo soundSettings;
    public SeslSwitchBar customizeSwitchBar;
    public SeekBarCustomize ambientLeftSeekBar;
    public SeekBarCustomize ambientRightSeekBar;
    public ConstraintLayout ambientLevelLeftLayout;
    public ConstraintLayout ambientLevelRightLayout;
    public SwitchCompat noiseReductionSwitch;
    public SeslSeekBar noiseReductionLevelSeekBar;
    public LinearLayout noiseReductionLevelLayout;
    public TextView ambientSoundWarningText;
    /**
     * Keeps the delayed search task to a single run per activity instance, even though onResume
     * can run many times.
     */
    public boolean searchIntentHandled;
    public AccessibilitySeekBarLayout ambientLeftAccessibilityLayout;
    public AccessibilitySeekBarLayout ambientRightAccessibilityLayout;
    public TextView ambientSoundLevelTitle;
    public AccessibilitySeekBarLayout noiseReductionAccessibilityLayout;
    public ImageView noiseReductionMinusButton;
    public ImageView noiseReductionPlusButton;
    public ImageView ambientLeftMinusButton;
    public ImageView ambientLeftPlusButton;
    public ImageView ambientRightMinusButton;
    public ImageView ambientRightPlusButton;
    public final MultiTargetHandler uiHandler = new MultiTargetHandler(this, Looper.getMainLooper(), 25);
    public final SwitchCheckListener switchBarListener = new SwitchCheckListener(this, 6);

    public final AppEventReceiver stateReceiver = new AppEventReceiver(29, this);

    /**
     * Static, so it reads the core service's state rather than soundSettings. A side counts as
     * available only while connected and its level is above zero. It is evaluated again on every
     * call, so the result follows the current connection.
     */
    public static boolean isLeftAmbientAvailable() {
        return Application.coreService.isConnected() && Application.coreService.earBudsInfo.leftLevel > 0;
    }

    public static boolean isRightAmbientAvailable() {
        return Application.coreService.isConnected() && Application.coreService.earBudsInfo.rightLevel > 0;
    }

    @Override
    public final boolean onSupportNavigateUp() {
        Util.sendEvent2("1000", "272", null, null);
        finish();
        return super.onSupportNavigateUp();
    }

    /**
     * Mode 2 allows ambient settings without asking NoiseControl; any other mode defers to
     * NoiseControl.isAmbientAvailable with its flag set to true.
     */
    public final boolean isAmbientSettingAllowed() {
        if (soundSettings.noiseControlMode == 2)
            return true;
        else
            return NoiseControl.isAmbientAvailable(this, true);
    }

    /**
     * Refreshes one ambient bar and the shared warning text. The side is chosen by identity: only
     * ambientRightSeekBar uses the right-side check, and any other bar uses the left. The bar is
     * enabled only while customizing and that side is available. isControlDisabled then overrides
     * this to disabled.
     */
    public final void checkShowWarning(SeekBarCustomize checkSeekBar) {
        Log.i(TAG, "checkShowWarningAmnient " + checkSeekBar.getProgress());
        checkSeekBar.setEnable((soundSettings.customizeSound) && (checkSeekBar == ambientRightSeekBar ?
                isRightAmbientAvailable() : isLeftAmbientAvailable()));
        if (DeviceFeatures.isControlDisabled())
            checkSeekBar.setEnable(false);
        checkSeekBar.updateWarningStyle();
        // A bar with no thumb keeps none; otherwise the thumb is the warning drawable at or above
        // warningProgress and the ring drawable below it.
        if (checkSeekBar.getThumb() != null) {
            if (checkSeekBar.getProgress() >= checkSeekBar.warningProgress) {
                checkSeekBar.setThumb(checkSeekBar.getContext().getDrawable(DrawableIds.seekbar_thumb_warning));
            } else {
                checkSeekBar.setThumb(checkSeekBar.getContext().getDrawable(DrawableIds.seekbar_thumb_ring));
            }
        }
        // The warning depends on both bars, not only checkSeekBar. For example, left at 3 and
        // right at 0 with customizeSound true shows it. The same levels with customizeSound false
        // hide it.
        if (soundSettings.customizeSound) {
            if (ambientLeftSeekBar.getProgress() >= 3 || ambientRightSeekBar.getProgress() >= 3) {
                ambientSoundWarningText.setVisibility(View.VISIBLE);
            } else {
                ambientSoundWarningText.setVisibility(View.GONE);
            }
        } else {
            ambientSoundWarningText.setVisibility(View.GONE);
        }
    }

    /**
     * Copies all five view values into soundSettings, while boostSoundComing is sent as already
     * stored and not read from any view. It then logs and sends the six values in constructor
     * order.
     */
    public final void sendCustomizeSound() {
        // Reads the switch bar's checked state through its u member.
        soundSettings.customizeSound = customizeSwitchBar.u.isChecked();
        soundSettings.ambientLevelLeft = ambientLeftSeekBar.getProgress();
        soundSettings.ambientLevelRight = ambientRightSeekBar.getProgress();
        soundSettings.noiseReduction = noiseReductionSwitch.isChecked();
        soundSettings.noiseReductionLevel = noiseReductionLevelSeekBar.getProgress();

        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append("send CUSTOMIZE_SOUND customizeSound: ")
                     .append(soundSettings.customizeSound)
                     .append(" ambientLevelLeft: ")
                     .append(soundSettings.ambientLevelLeft)
                     .append(" ambientLevelRight: ")
                     .append(soundSettings.ambientLevelRight)
                     .append(" boostSoundComing: ")
                     .append(soundSettings.boostSoundComing)
                     .append(" noiseReduction: ")
                     .append(soundSettings.noiseReduction)
                     .append(" noiseReductionLevel: ");
        LogUtil.appendAndLog(stringBuilder, soundSettings.noiseReductionLevel, TAG);

        Application.coreService.sendMessage(new SetTuningMsg(
                soundSettings.customizeSound,
                soundSettings.ambientLevelLeft,
                soundSettings.ambientLevelRight,
                soundSettings.boostSoundComing,
                soundSettings.noiseReduction,
                soundSettings.noiseReductionLevel));
        // Only while customizing may this also turn ambient sound on. That step is skipped when
        // the mode is already 2 or when NoiseControl reports ambient as unavailable with its flag
        // false.
        if (soundSettings.customizeSound) {
            Log.i(TAG, "send CUSTOMIZE_SOUND 1");
            if (soundSettings.noiseControlMode == 2)
                return;
            Log.i(TAG, "send CUSTOMIZE_SOUND 2");
            if (!NoiseControl.isAmbientAvailable(this, false)) return;
            Log.i(TAG, "send CUSTOMIZE_SOUND set ambient");
            if (soundSettings.noiseControlMode != 2)
                NoiseControl.setAmbientSound(this, true);
        }
    }

    /**
     * The ambient rows need both the enabled flag and their side's availability. For example,
     * enabled true with a right level of 0 leaves the right row disabled and its buttons at alpha
     * 0.4. The noise reduction rows follow the flag alone.
     */
    public final void setControlsEnabled(boolean enabled) {
        ambientSoundLevelTitle.setEnabled(enabled);
        UiUtils.setEnabledRecursive(ambientLevelLeftLayout, isLeftAmbientAvailable() && enabled);
        UiUtils.setEnabledRecursive(ambientLevelRightLayout, isRightAmbientAvailable() && enabled);
        UiUtils.setEnabledRecursive(findViewById(ViewIds.layout_noise_reduction), enabled);
        UiUtils.setEnabledRecursive(noiseReductionLevelLayout, enabled);

        // Disabled controls are dimmed
        ambientLeftMinusButton.setAlpha((isLeftAmbientAvailable() && enabled) ? 1.0f : 0.4f);
        ambientLeftPlusButton.setAlpha((isLeftAmbientAvailable() && enabled) ? 1.0f : 0.4f);
        ambientRightMinusButton.setAlpha((isRightAmbientAvailable() && enabled) ? 1.0f : 0.4f);
        ambientRightPlusButton.setAlpha((isRightAmbientAvailable() && enabled) ? 1.0f : 0.4f);
        noiseReductionMinusButton.setAlpha(enabled ? 1.0f : 0.4f);
        noiseReductionPlusButton.setAlpha(enabled ? 1.0f : 0.4f);
        // Dims the whole ambient section by the flag only, on top of the per-side button alpha.
        findViewById(ViewIds.layout_ambient_sound_setting).setAlpha(enabled ? 1.0f : 0.4f);

    }

    /**
     * The level row is shown only while noise reduction is on. Its spoken description is the raw
     * level, so level 2 reads "2". The ambient bars add one, so ambient 2 reads "3". Locale.US
     * keeps the digits ASCII whatever the device locale is.
     */
    public final void updateNoiseReductionLevel2() {
        LogHelper.appendAndLog(new StringBuilder("updateNoiseReductionLevel() : "), soundSettings.noiseReductionLevel, TAG);
        noiseReductionLevelLayout.setVisibility(soundSettings.noiseReduction ? View.VISIBLE : View.GONE);
        // Set the progress without notifying the change listener
        noiseReductionLevelSeekBar.setOnSeekBarChangeListener(null);
        noiseReductionLevelSeekBar.setProgress(soundSettings.noiseReductionLevel);
        // A fresh listener is attached on each call, tagged with this bar's key.
        noiseReductionLevelSeekBar.setOnSeekBarChangeListener(
                new SeekBarChangeListener(this, "seek_bar_noise_reduction_level")
        );
        noiseReductionAccessibilityLayout.setContentDescription(String.format(Locale.US, "%d", soundSettings.noiseReductionLevel));
    }

    /**
     * Full model-to-view refresh, also run on every resume. Order matters: the bars get their
     * progress before checkShowWarning compares levels, and the final enable step runs last so
     * isControlDisabled overrides everything set earlier.
     */
    public final void updateUi() {
        Log.i(TAG, "UpadateUI()");
        // Set the switch state without notifying the listener
        SeslSwitchBar switchBar = customizeSwitchBar;
        switchBar.b(switchBarListener);
        switchBar.setChecked(soundSettings.customizeSound);
        switchBar.a(switchBarListener);

        ambientLeftSeekBar.setOnSeekBarChangeListener(null);
        ambientLeftSeekBar.setProgress(soundSettings.ambientLevelLeft);
        ambientLeftSeekBar.setOnSeekBarChangeListener(
                new SeekBarChangeListener(this, "seek_bar_ambient_level_left")
        );

        ambientRightSeekBar.setOnSeekBarChangeListener(null);
        ambientRightSeekBar.setProgress(soundSettings.ambientLevelRight);
        ambientRightSeekBar.setOnSeekBarChangeListener(
                new SeekBarChangeListener(this, "seek_bar_ambient_level_right")
        );
        // The spoken ambient levels are one-based, so a stored level of 0 is announced as "1".
        ambientLeftAccessibilityLayout.setContentDescription(String.format(Locale.US, "%d", 1 + soundSettings.ambientLevelLeft));
        ambientRightAccessibilityLayout.setContentDescription(String.format(Locale.US, "%d", 1 + soundSettings.ambientLevelRight));

        ambientLeftSeekBar.setEnable(isLeftAmbientAvailable() && soundSettings.customizeSound);
        ambientRightSeekBar.setEnable(isRightAmbientAvailable() && soundSettings.customizeSound);
        // checkShowWarning sets each bar's enabled state again, this time also applying
        // isControlDisabled.
        checkShowWarning(ambientLeftSeekBar);
        checkShowWarning(ambientRightSeekBar);


        noiseReductionSwitch.setChecked(soundSettings.noiseReduction);
        updateNoiseReductionLevel2();

        // When controls are disabled, the switch bar and all controls turn off regardless of
        // customizeSound. Otherwise the controls follow customizeSound, so they grey out while
        // customizing is off.
        if (DeviceFeatures.isControlDisabled()) {
            customizeSwitchBar.setEnabled(false);
            setControlsEnabled(false);
        } else {
            customizeSwitchBar.setEnabled(true);
            setControlsEnabled(soundSettings.customizeSound);
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(LayoutIds.activity_customize_sound);
        Toolbar toolbar = findViewById(ViewIds.toolbar);
        this.setSupportActionBar(toolbar);
        soundSettings = Application.coreService.earBudsInfo;
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("com.samsung.accessory.hearablemgr.core.service.CoreService.ACTION_MSG_ID_CALL_STATE");
        intentFilter.addAction("com.samsung.accessory.hearablemgr.core.service.CoreService.ACTION_MSG_ID_SCO_STATE_UPDATED");
        intentFilter.addAction("com.samsung.accessory.hearablemgr.core.service.CoreService.ACTION_MSG_ID_STATUS_UPDATED");
        intentFilter.addAction("com.samsung.accessory.hearablemgr.core.service.CoreService.ACTION_MSG_ID_CUSTOMIZE_SOUND_UPDATE");
        BroadcastUtil.registerReceiver(this, stateReceiver, intentFilter, null, 4);
        ambientSoundLevelTitle = findViewById(ViewIds.text_ambient_sound_level_title);
        ambientLevelLeftLayout = findViewById(ViewIds.layout_ambient_sound_level_left);
        ambientLevelRightLayout = findViewById(ViewIds.layout_ambient_sound_level_right);
        customizeSwitchBar = findViewById(ViewIds.switch_bar);
        // The stored state is applied before switchBarListener is attached, so that listener is
        // not yet registered to receive this initial change.
        customizeSwitchBar.setChecked(soundSettings.customizeSound);
        customizeSwitchBar.a(switchBarListener);
        ambientLeftSeekBar = findViewById(ViewIds.seekbar_ambient_sound_left);
        ambientRightSeekBar = findViewById(ViewIds.seekbar_ambient_sound_right);
        ambientLeftMinusButton = findViewById(ViewIds.image_ambient_sound_left_minus);
        ambientLeftPlusButton = findViewById(ViewIds.image_ambient_sound_left_plus);
        ambientRightMinusButton = findViewById(ViewIds.image_ambient_sound_right_minus);
        ambientRightPlusButton = findViewById(ViewIds.image_ambient_sound_right_plus);
        ambientLeftAccessibilityLayout = findViewById(ViewIds.layout_seekbar_ambient_sound_left);
        ambientRightAccessibilityLayout = findViewById(ViewIds.layout_seekbar_ambient_sound_right);
        ambientSoundWarningText = findViewById(ViewIds.text_ambient_sound_waring);
        ambientLeftSeekBar.updateWarningStyle();
        ambientRightSeekBar.updateWarningStyle();

        // Builds the warning string with a StyleSpan of style 0 (Typeface.NORMAL) and an
        // ActionSpan on it, then shows the resulting spannable.
        VelreViaController velreViaController = new VelreViaController(getString(StringRes.customzie_sound_warning), 1);
        velreViaController.setSpan(0, new StyleSpan(0));
        velreViaController.setSpan(0, new ActionSpan(2, this));
        ambientSoundWarningText.setText((SpannableString) velreViaController.spannable);
        // LinkMovementMethod is what lets clickable spans inside a TextView receive taps.
        ambientSoundWarningText.setMovementMethod(LinkMovementMethod.getInstance());
        // All six plus and minus buttons share CustomizeSoundSeekBarClickListener and are told
        // apart by the index. Ambient buttons use 2 to 5 here, and the noise reduction buttons use
        // 0 and 1 below.
        ambientLeftMinusButton.setOnClickListener(new CustomizeSoundSeekBarClickListener(this, 2));
        ambientLeftPlusButton.setOnClickListener(new CustomizeSoundSeekBarClickListener(this, 3));
        ambientRightMinusButton.setOnClickListener(new CustomizeSoundSeekBarClickListener(this, 4));
        ambientRightPlusButton.setOnClickListener(new CustomizeSoundSeekBarClickListener(this, 5));
        // Accessibility actions use CustomizeSoundKeyListener with index 1 for left and 2 for
        // right. The noise reduction bar uses 0.
        ambientLeftAccessibilityLayout.setOnPerformAccessibilityActionListener(new CustomizeSoundKeyListener(this, 1));
        ambientRightAccessibilityLayout.setOnPerformAccessibilityActionListener(new CustomizeSoundKeyListener(this, 2));
        noiseReductionLevelLayout = findViewById(ViewIds.layout_noise_reduction_level);
        noiseReductionSwitch = findViewById(ViewIds.switch_noise_reduction);
        // Both the switch and its surrounding row get the noise reduction listener, with indices 0
        // and 1 so each can be handled separately.
        noiseReductionSwitch.setOnClickListener(new CustomizeSoundNoiseReductionListener(this, 0));
        findViewById(ViewIds.layout_noise_reduction).setOnClickListener(new CustomizeSoundNoiseReductionListener(this, 1));

        noiseReductionLevelSeekBar = findViewById(ViewIds.seekbar_noise_reduction_level);
        noiseReductionLevelSeekBar.setProgressDrawable(Application.context.getDrawable(DrawableIds.seekbar_progress_warning));
        SeslSeekBar seekBar = noiseReductionLevelSeekBar;

        int color = Application.context.getColor(ColorResources.seek_bar_highlight_color);

        // A ColorStateList with one empty state set matches every state, so the highlight tint
        // applies whether or not the bar is enabled.
        int[][] states = new int[][]{
                new int[] {}
        };
        int[] progressTintColor = new int[] { color };
        ColorStateList progressTintList = new ColorStateList(states, progressTintColor);
        seekBar.setProgressTintList(progressTintList);
        noiseReductionLevelSeekBar.setThumb(getDrawable(DrawableIds.seekbar_thumb_ring));
        noiseReductionAccessibilityLayout = findViewById(ViewIds.layout_seekbar_noise_reduction_level);
        noiseReductionAccessibilityLayout.setOnPerformAccessibilityActionListener(new CustomizeSoundKeyListener(this, 0));
        noiseReductionMinusButton = findViewById(ViewIds.image_noise_reduction_minus);
        noiseReductionMinusButton.setOnClickListener(new CustomizeSoundSeekBarClickListener(this, 0));
        noiseReductionPlusButton = findViewById(ViewIds.image_noise_reduction_plus);
        noiseReductionPlusButton.setOnClickListener(new CustomizeSoundSeekBarClickListener(this, 1));
        searchIntentHandled = false;
    }

    @Override
    public final void onDestroy() {
        // Releases the receiver registered in onCreate, before the base class tears down.
        unregisterReceiver(stateReceiver);
        super.onDestroy();
    }

    @Override
    public final void onResume() {
        super.onResume();
        Util.sendPage2("272");
        // Re-syncs the views with the shared model, which may have changed while the screen was
        // away.
        updateUi();
        // Intents from the search screen are handled once, after a delay
        if (!searchIntentHandled && SearchUtil.isIntentDataForSearch(getIntent())) {
            searchIntentHandled = true;
            // Runs the search follow-up after one second rather than immediately on resume.
            new Handler().postDelayed(new C_2(21, this), 1000L);
        } else
            Log.i("Paran_CustomizeSoundActivity", "onResume : Intent is not from the search Activity");

    }
}
