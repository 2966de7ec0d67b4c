/*
 * Animator update listener that copies each animated Float value onto a view's alpha. Both kind
 * branches behave the same way: the animator passed in is cast to ChangeDaClickListener, and its
 * viewRef supplies the view.
 */
package app.ui;

import android.animation.ValueAnimator;
import android.view.View;

import com.google.android.material.chip.SeslChipGroup;

public final class AlphaAnimatorUpdater implements ValueAnimator.AnimatorUpdateListener {
    public final int kind;

    public AlphaAnimatorUpdater(int kind) {
        this.kind = kind;
    }

    @Override // android.animation.ValueAnimator.AnimatorUpdateListener
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        switch (this.kind) {
            case 0:
                int staticValue = SeslChipGroup.I;
                // The animator must be a ChangeDaClickListener, or the cast throws
                // ClassCastException; a null from viewRef skips that frame.
                View view = (View) ((ChangeDaClickListener) valueAnimator).viewRef.get();
                if (view != null) {
                    // getAnimatedValue must hold a Float, so the animator has to run on float
                    // values.
                    view.setAlpha(((Float) valueAnimator.getAnimatedValue()).floatValue());
                    return;
                }
                return;
            default:
                int staticValue2 = SeslChipGroup.I;
                View view2 = (View) ((ChangeDaClickListener) valueAnimator).viewRef.get();
                if (view2 != null) {
                    view2.setAlpha(((Float) valueAnimator.getAnimatedValue()).floatValue());
                    return;
                }
                return;
        }
    }
}
