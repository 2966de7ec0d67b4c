/*
 * Keeps every view of the noise control card: labels, option layouts, a seek bar, several Lottie
 * animations, and the tooltip anchor and target. It also holds two mode flags and an EarBudsInfo
 * reference. Its one behavior is showing the adaptive tooltip popup over the target view.
 */
package app.home.cards;

import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SeslSeekBar;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.samsung.accessory.hearablemgr.Application;
import com.samsung.accessory.hearablemgr.common.ui.FocusBlockLayout;
import com.samsung.accessory.hearablemgr.module.noisecontrols.NoiseControlSeekBar;
import com.samsung.android.widget.SemTipPopup;

import app.earbuds.EarBudsInfo;
import app.resources.ColorResources;
import app.resources.StringRes;

public final class NoiseControlViewHolder extends BaseViewHolder {
    public EarBudsInfo presenter;
    public boolean adaptiveEnabled;
    public boolean ambientEnabled;
    public FocusBlockLayout focusBlock;
    public TextView titleText;
    public TextView summaryText;
    public TextView valueText;
    public LinearLayout leftLayout;
    public LinearLayout centerLayout;
    public LinearLayout rightLayout;
    public NoiseControlSeekBar noiseSeekBar;
    public SeslSeekBar seekBar;
    public LottieAnimationView focusAnimation;
    public LottieAnimationView sideAnimation;
    public LottieAnimationView bubbleAnimation;
    public LottieAnimationView noiseAnimation;
    public LottieAnimationView ambientAnimation;
    public LottieAnimationView adaptiveAnimation;
    public LottieAnimationView voiceAnimation;
    public LottieAnimationView nightAnimation;
    public TextView labelOne;
    public TextView labelTwo;
    public TextView labelThree;
    public ConstraintLayout optionOne;
    public ConstraintLayout optionTwo;
    public ConstraintLayout footer;
    public TextView footerText;
    public ViewGroup tipContainer;
    public TextView anchorView;
    public LinearLayout tipTarget;

    public NoiseControlViewHolder(View view) {
        super(view);
    }

    /** Shows the adaptive tool tip once, when its target is fully visible. */
    public final void showTooltip() {
        // The popup is built only when this call on the adaptive tool-tip key returns false; after
        // showing, the same key is passed Boolean.TRUE.
        if (!com.bumptech.glide.c_2.x("preference_showed_tool_tip_adaptive", false)) {
            Rect rect = new Rect();
            // getGlobalVisibleRect is true when any part of the view is on screen, so the height
            // comparison also requires no vertical clipping; a half-scrolled target shows nothing.
            if (this.tipTarget.getGlobalVisibleRect(rect) && rect.height() == this.tipTarget.getHeight()) {
                SemTipPopup semTipPopup = new SemTipPopup(anchorView);
                semTipPopup.setMessage(Application.getContext().getString(StringRes.noise_control_tool_tip_adaptive_content));
                semTipPopup.setExpanded(true);
                int[] location = new int[2];
                tipTarget.getLocationInWindow(location);
                // The arrow points at the horizontal center of the target's bottom edge in window
                // coordinates: a 200-wide, 60-tall target at (40, 500) gives (140, 560).
                semTipPopup.setTargetPosition(tipTarget.getWidth() / 2 + location[0], tipTarget.getHeight() + location[1]);
                semTipPopup.show(2);
                semTipPopup.setBackgroundColor(Application.getContext().getColor(ColorResources.tool_tip_background_color));
                com.bumptech.glide.c_2.u0("preference_showed_tool_tip_adaptive", Boolean.TRUE);
            }
        }
    }
}
