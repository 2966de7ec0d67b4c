package com.samsung.accessory.hearablemgr.module.home.card;

import android.app.Activity;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SeslSeekBar;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.samsung.accessory.hearablemgr.Application;
import com.samsung.accessory.hearablemgr.module.noisecontrols.NoiseControlSeekBar;

import accessory.DeviceFeatures;
import app.connection.DeviceManager;
import app.earbuds.EarBudsInfo;
import app.gartetix.BroadcastSender;
import app.home.cards.BaseViewHolder;
import app.home.cards.CardNoiseControlsClickListener;
import app.home.cards.NoiseControlAccessibilityDelegate;
import app.home.cards.NoiseControlAnimatorListener;
import app.home.cards.NoiseControlViewHolder;
import app.home.cards.SeekBarStepListener;
import app.home.cards.TooltipLayoutListener;
import app.home.cards.ViewHolderFactory;
import app.message.MsgNoiseControl;
import app.resources.LayoutIds;
import app.resources.StringRes;
import app.resources.StyleIds;
import app.resources.ViewIds;
import app.ui3.UiUtils;

/**
 * Home card for the noise controls: four options on a stepped seek bar, plus the level bar of the
 * ambient sound and noise canceling modes. State is read from the core service's EarBudsInfo;
 * mode changes go through NoiseControl (in CardNoiseControlsClickListener) and level changes are
 * sent to the core service as MsgNoiseControl.
 *
 * Modes are the earbuds' values: 0 off, 1 noise canceling, 2 ambient sound, 3 adaptive. Seek bar
 * steps and click-listener indexes follow the on-screen order: 0 off, 1 ambient sound, 2 adaptive,
 * 3 noise canceling.
 */
public final class CardNoiseControls extends ViewHolderFactory {
    public static final String TAG = "Paran_CardNoiseControls";

    /** Message id of the ambient sound volume, as sent by the level bar. */
    public static final byte MSG_AMBIENT_SOUND_VOLUME = (byte) -125;
    /** Message id of the noise canceling level, as sent by the level bar. */
    public static final byte MSG_NOISE_CANCELING_LEVEL = (byte) -124;

    public final Activity activity;
    public NoiseControlViewHolder holder;
    /** The core service's earbuds state; refreshed on every release(). */
    public EarBudsInfo device;
    /** Time of the last accepted mode click; CardNoiseControlsClickListener throttles on it. */
    public long lastClickTime;

    /** Option rows and labels, indexed by seek bar step. */
    public final View[] optionLayouts = new View[4];
    public final TextView[] optionLabels = new TextView[4];
    public View levelLayout;
    /** True while updateNoiseState sets the level bar, so that the change is not sent back. */
    private boolean settingLevel;

    public CardNoiseControls(Activity activity) {
        this.activity = activity;
        this.device = Application.coreService.earBudsInfo;
    }

    /** Seek bar step of a mode: off 0, ambient sound 1, adaptive 2, noise canceling 3. */
    public static int getProgressFor(int mode) {
        switch (mode) {
            case 1:
                return 3;
            case 2:
                return 1;
            case 3:
                return 2;
            default:
                return 0;
        }
    }

    /** Mode of a seek bar step; the inverse of getProgressFor. */
    public static int getModeFor(int progress) {
        switch (progress) {
            case 1:
                return 2;
            case 2:
                return 3;
            case 3:
                return 1;
            default:
                return 0;
        }
    }

    @Override
    public void bind(BaseViewHolder baseViewHolder) {
        this.holder = (NoiseControlViewHolder) baseViewHolder;
        release();
    }

    @Override
    public BaseViewHolder createViewHolder(RecyclerView recyclerView) {
        View view = LayoutInflater.from(recyclerView.getContext()).inflate(LayoutIds.card_noise_control, recyclerView, false);
        NoiseControlViewHolder viewHolder = new NoiseControlViewHolder(view);
        viewHolder.noiseSeekBar = view.findViewById(ViewIds.seekbar_control);
        viewHolder.seekBar = view.findViewById(ViewIds.sesl_seekbar_sound_level);

        // Steps in on-screen order: off, ambient sound, adaptive, noise canceling.
        this.optionLayouts[0] = view.findViewById(ViewIds.layout_off_noise_control);
        this.optionLayouts[1] = view.findViewById(ViewIds.layout_ambient_sounds);
        this.optionLayouts[2] = view.findViewById(ViewIds.layout_adaptive);
        this.optionLayouts[3] = view.findViewById(ViewIds.layout_active_noise_canceling);
        this.optionLabels[0] = view.findViewById(ViewIds.text_off_noise_control);
        this.optionLabels[1] = view.findViewById(ViewIds.text_ambient_sounds);
        this.optionLabels[2] = view.findViewById(ViewIds.text_adaptive);
        this.optionLabels[3] = view.findViewById(ViewIds.text_active_noise_canceling);

        // The selection marks, named as NoiseControlAccessibilityDelegate reads them: index 0 of
        // the delegate describes noise canceling by ambientAnimation, 1 off by adaptiveAnimation,
        // 2 adaptive by voiceAnimation and 3 ambient sound by nightAnimation.
        viewHolder.ambientAnimation = view.findViewById(ViewIds.lottie_anc_noise_cancel_activate);
        viewHolder.adaptiveAnimation = view.findViewById(ViewIds.lottie_anc_off_activate);
        viewHolder.voiceAnimation = view.findViewById(ViewIds.lottie_adaptive_activate);
        viewHolder.nightAnimation = view.findViewById(ViewIds.lottie_anc_ambient_sound_activate);

        // The adaptive tip points at the adaptive option.
        viewHolder.tipTarget = (LinearLayout) this.optionLayouts[2];
        viewHolder.anchorView = this.optionLabels[2];

        this.levelLayout = view.findViewById(ViewIds.layout_seekbar_sound_level);

        for (int step = 0; step < 4; step++) {
            if (this.optionLayouts[step] != null) {
                this.optionLayouts[step].setOnClickListener(new CardNoiseControlsClickListener(this, step));
            }
        }
        String selected = this.activity.getString(StringRes.selected);
        String notSelected = this.activity.getString(StringRes.not_selected);
        String role = this.activity.getString(StringRes.radio_button);
        setDelegate(this.optionLayouts[3], selected, notSelected, role, 0);
        setDelegate(this.optionLayouts[0], selected, notSelected, role, 1);
        setDelegate(this.optionLayouts[2], selected, notSelected, role, 2);
        setDelegate(this.optionLayouts[1], selected, notSelected, role, 3);

        View customize = view.findViewById(ViewIds.layout_customize_ambient_sound);
        if (customize != null) {
            customize.setOnClickListener(new CardNoiseControlsClickListener(this, 4));
        }
        View autoAmbient = view.findViewById(ViewIds.layout_auto_ambient_sound);
        if (autoAmbient != null) {
            autoAmbient.setOnClickListener(new CardNoiseControlsClickListener(this, 5));
        }
        View plus = view.findViewById(ViewIds.image_noise_reduction_plus);
        if (plus != null) {
            plus.setOnClickListener(new SeekBarStepListener(viewHolder, 0));
        }
        View minus = view.findViewById(ViewIds.image_noise_reduction_minus);
        if (minus != null) {
            minus.setOnClickListener(new SeekBarStepListener(viewHolder, 1));
        }

        if (viewHolder.noiseSeekBar != null) {
            viewHolder.noiseSeekBar.setOnSeekBarChangeListener(new ModeBarListener());
        }
        if (viewHolder.seekBar != null) {
            viewHolder.seekBar.setOnSeekBarChangeListener(new LevelBarListener());
        }
        // The adaptive tip is offered once the card has been laid out.
        view.getViewTreeObserver().addOnGlobalLayoutListener(new TooltipLayoutListener(viewHolder, view));
        return viewHolder;
    }

    private void setDelegate(View option, String selected, String notSelected, String role, int index) {
        if (option != null) {
            option.setAccessibilityDelegate(new NoiseControlAccessibilityDelegate(this, selected, notSelected, role, index));
        }
    }

    /**
     * Refreshes the card from the core service. Does nothing before bind. The card is enabled only
     * while connected, and its marks are set without animation.
     */
    @Override
    public void release() {
        Log.i(TAG, "updateUI");
        if (this.holder == null) {
            return;
        }
        DeviceManager coreService = Application.coreService;
        this.device = coreService.earBudsInfo;
        this.holder.presenter = this.device;
        boolean connected = coreService.isConnected();
        UiUtils.setEnabledRecursive(this.holder.itemView, connected);
        this.holder.itemView.setAlpha(connected ? 1.0f : 0.4f);
        int mode = this.device.noiseControlMode;
        if (this.holder.noiseSeekBar != null) {
            this.holder.noiseSeekBar.setProgress(getProgressFor(mode));
            this.holder.noiseSeekBar.setEnabledSeekBar(connected);
        }
        updateNoiseState(mode);
        applyViewState(mode, false);
    }

    /**
     * Records the mode on the earbuds state and shows the level bar that belongs to it: the
     * ambient sound volume in mode 2, the noise canceling level in mode 1, none otherwise.
     */
    public void updateNoiseState(int mode) {
        Log.i(TAG, "updateNoiseState() : " + mode);
        this.device.noiseControlMode = mode;
        if (this.holder == null) {
            return;
        }
        boolean hasLevel = mode == 1 || mode == 2;
        if (this.levelLayout != null) {
            this.levelLayout.setVisibility(hasLevel ? View.VISIBLE : View.GONE);
        }
        SeslSeekBar levelBar = this.holder.seekBar;
        if (levelBar != null && hasLevel) {
            int level = mode == 2 ? this.device.ambientSoundVolume : this.device.ancLevel;
            if (levelBar.getProgress() != level) {
                this.settingLevel = true;
                try {
                    levelBar.setProgress(level);
                } finally {
                    this.settingLevel = false;
                }
            }
        }
    }

    /**
     * Shows the selection of the mode: its label turns bold and its mark animates in. The mode bar
     * takes no input until the mark's animation ends (NoiseControlAnimatorListener).
     */
    public void updateViewState(int mode) {
        applyViewState(mode, true);
    }

    private void applyViewState(int mode, boolean animate) {
        if (this.holder == null) {
            return;
        }
        int selectedStep = getProgressFor(mode);
        for (int step = 0; step < 4; step++) {
            TextView label = this.optionLabels[step];
            if (label != null) {
                label.setTextAppearance(step == selectedStep ? StyleIds.FontSemiBold : StyleIds.FontRegular);
                label.setSelected(step == selectedStep);
            }
            if (this.optionLayouts[step] != null) {
                this.optionLayouts[step].setSelected(step == selectedStep);
            }
            LottieAnimationView mark = markFor(getModeFor(step));
            if (mark == null) {
                continue;
            }
            mark.removeAllAnimatorListeners();
            if (step != selectedStep) {
                mark.cancelAnimation();
                mark.setVisibility(View.GONE);
            } else {
                mark.setVisibility(View.VISIBLE);
                if (animate) {
                    if (this.holder.noiseSeekBar != null) {
                        this.holder.noiseSeekBar.setEnabledSeekBar(false);
                    }
                    mark.addAnimatorListener(new NoiseControlAnimatorListener(this));
                    mark.setProgress(0.0f);
                    mark.playAnimation();
                } else {
                    mark.setProgress(1.0f);
                }
            }
        }
    }

    /** The selection mark of a mode; see createViewHolder for the field names. */
    private LottieAnimationView markFor(int mode) {
        switch (mode) {
            case 1:
                return this.holder.ambientAnimation;
            case 2:
                return this.holder.nightAnimation;
            case 3:
                return this.holder.voiceAnimation;
            default:
                return this.holder.adaptiveAnimation;
        }
    }

    /**
     * A drag on the mode bar ends on a step; that step is chosen as if its option was clicked. If
     * the click is refused (throttled or not allowed), the thumb goes back to the current mode.
     */
    private final class ModeBarListener implements SeslSeekBar.OnSeekBarChangeListener {
        @Override
        public void onProgressChanged(SeslSeekBar seekBar, int progress) {
        }

        @Override
        public void onStartTrackingTouch(SeslSeekBar seekBar) {
        }

        @Override
        public void onStopTrackingTouch(SeslSeekBar seekBar) {
            int step = seekBar.getProgress();
            int mode = getModeFor(step);
            if (mode != device.noiseControlMode) {
                new CardNoiseControlsClickListener(CardNoiseControls.this, step).onClick(seekBar);
            }
            NoiseControlSeekBar noiseSeekBar = holder.noiseSeekBar;
            int current = getProgressFor(device.noiseControlMode);
            if (noiseSeekBar.getProgress() != current) {
                noiseSeekBar.setProgressWithAnimation(current);
            }
        }
    }

    /**
     * Sends the ambient sound volume (mode 2) or the noise canceling level (mode 1) to the earbuds
     * when the user moves the level bar, and tells the app that the level changed.
     */
    private final class LevelBarListener implements SeslSeekBar.OnSeekBarChangeListener {
        @Override
        public void onProgressChanged(SeslSeekBar seekBar, int level) {
            if (settingLevel) {
                // Set by updateNoiseState from the earbuds' state, not by the user.
                return;
            }
            DeviceFeatures.performHapticFeedback(seekBar);
            EarBudsInfo info = device;
            byte msgId;
            if (info.noiseControlMode == 2) {
                if (info.ambientSoundVolume == level) {
                    return;
                }
                info.ambientSoundVolume = level;
                msgId = MSG_AMBIENT_SOUND_VOLUME;
            } else if (info.noiseControlMode == 1) {
                if (info.ancLevel == level) {
                    return;
                }
                info.ancLevel = level;
                msgId = MSG_NOISE_CANCELING_LEVEL;
            } else {
                return;
            }
            Log.i(TAG, "onProgressChanged() level = " + level + ", mode = " + info.noiseControlMode);
            Application.coreService.sendMessage(new MsgNoiseControl(msgId, (byte) level));
            BroadcastSender.sendBroadcast("com.samsung.accessory.hearablemgr.core.service.CoreService.ACTION_MSG_ID_ANC_AND_AMBIENT_SOUND_LEVEL_UPDATE", Application.instance);
        }

        @Override
        public void onStartTrackingTouch(SeslSeekBar seekBar) {
        }

        @Override
        public void onStopTrackingTouch(SeslSeekBar seekBar) {
        }
    }
}
