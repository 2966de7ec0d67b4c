/*
 * Applies each animation frame to the bar: kind 0 uses the animated int as the frame width, and
 * any other kind uses the animated float as the parent's alpha. DeviceBarAction attaches kind 0 to
 * the hide width animator and kind 1 to the hide fade.
 */
package com.samsung.accessory.hearablemgr.module.home.customView;

import app.ui3.UiUtils;

import android.animation.ValueAnimator;

public final class DeviceBarAnimatorListener implements ValueAnimator.AnimatorUpdateListener
{
    public final int kind;

    public final DeviceBar bar;

    public DeviceBarAnimatorListener(final DeviceBar bar, final int kind) {
        this.kind = kind;
        this.bar = bar;
    }

    @Override
    public final void onAnimationUpdate(final ValueAnimator valueAnimator) {
        switch (this.kind) {
            case 0: {
                // The cast needs an int-valued animator such as ValueAnimator.ofInt; a
                // float-valued animator here would throw ClassCastException.
                final int intValue = (int)valueAnimator.getAnimatedValue();
                UiUtils.setViewWidth(this.bar.frame, intValue);
                return;
            }
            default: {
                final float floatValue = (float)valueAnimator.getAnimatedValue();
                this.bar.parent.setAlpha(floatValue);
                return;
            }
        }
    }
}
