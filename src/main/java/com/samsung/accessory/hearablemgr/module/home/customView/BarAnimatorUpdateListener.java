/*
 * Applies each animation frame's value to a DeviceBar, either as the frame's width in pixels or as
 * the parent view's alpha.
 */
package com.samsung.accessory.hearablemgr.module.home.customView;

import android.animation.ValueAnimator;
import android.view.ViewGroup;

import app.ui3.UiUtils;

public final class BarAnimatorUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    public final int action;
    public final DeviceBar bar;

    public BarAnimatorUpdateListener(DeviceBar bar, int action) {
        this.action = action;
        this.bar = bar;
    }

    // 0 animates the bar width, any other value animates the parent alpha
    @Override
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        int action = this.action;
        DeviceBar bar = this.bar;
        switch(action) {
            case 0:
                // Needs an int-valued animator such as ValueAnimator.ofInt, since a Float value
                // would fail this cast.
                int newWidth = (Integer) valueAnimator.getAnimatedValue();
                ViewGroup frame = bar.frame;
                UiUtils.setViewWidth(frame, newWidth);
                return;
            default:
                // Needs a float animator; for example, the 1.0 to 0.0 fade in hide sets an alpha
                // of 0.5 when its animated value reaches halfway.
                float newAlpha = (Float) valueAnimator.getAnimatedValue();
                bar.parent.setAlpha(newAlpha);
                return;
        }
    }
}
