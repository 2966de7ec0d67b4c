/*
 * Base for tip pages that show a LottieAnimationSwitcher. onCreate creates the switcher with its
 * click listener, onPause resets it, and onResume plays the current animation and refreshes its
 * accessibility delegate. Subclasses place animationView in their layout during setupLayout.
 */
package com.samsung.accessory.hearablemgr.module.tipsmanual;

import setupwizard.DispatchingClickListener;
import setupwizard.DescriptionAccessibilityDelegate;

import app.resources.StringRes;

import app.tips.TipsBasicFragment;

import app.ui3.LottieAnimationSwitcher;

import android.os.Bundle;
import android.view.View;

import com.samsung.accessory.hearablemgr.Application;

public abstract class TipsVIListFragment extends TipsBasicFragment {
    public LottieAnimationSwitcher animationView;
    /**
     * Only TipsUseTouchpadFragment assigns this, pointing it at itself, so other pages leave it
     * null.
     */
    public TipsUseTouchpadFragment touchpadFragment;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LottieAnimationSwitcher lottieAnimationSwitcher = new LottieAnimationSwitcher(getContext());
        this.animationView = lottieAnimationSwitcher;
        lottieAnimationSwitcher.setOnClickListener(new DispatchingClickListener(19, this));
    }

    @Override
    public void onPause() {
        super.onPause();
        LottieAnimationSwitcher lottieAnimationSwitcher = this.animationView;
        // The null check covers a pause or resume that arrives before onCreate has created the
        // switcher.
        if (lottieAnimationSwitcher != null) {
            lottieAnimationSwitcher.resetState();
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        LottieAnimationSwitcher lottieAnimationSwitcher = this.animationView;
        if (lottieAnimationSwitcher != null) {
            lottieAnimationSwitcher.playCurrent();
            // isPlaying is cleared right after playCurrent, so the setContentDescription call
            // below always takes the branch that uses 5.
            this.animationView.isPlaying = false;
            setContentDescription(Application.instance.getString(StringRes.animation_tips_control_your_earbuds_with_gestures_title_desc));
        }
    }

    public final void setContentDescription(final String description) {
        // Forces the switcher visible and picks delegate argument 4 while playing or 5 otherwise.
        // Any exception, such as from a null animationView, is printed and not thrown.
        try {
            this.animationView.setVisibility(View.VISIBLE);
            if (this.animationView.isPlaying) {
                this.animationView.setAccessibilityDelegate(new DescriptionAccessibilityDelegate(description, 4));
            } else {
                this.animationView.setAccessibilityDelegate(new DescriptionAccessibilityDelegate(description, 5));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
