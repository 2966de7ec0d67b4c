package app.galteto.text;

import android.animation.ValueAnimator;
import android.util.Log;

import chartui.GraphBar;
import chartui.GraphChart;

import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.textfield.TextInputLayout;

import fade.FadeController;

import shape.ShapeBackground;

/**
 * kind selects the target type and the animated value type. Kind 0 expects an Integer, and every
 * other kind expects a Float. A mismatch throws ClassCastException.
 */
public final class AnimatorUpdater implements ValueAnimator.AnimatorUpdateListener {

    public final int kind;
    public final Object target;

    public AnimatorUpdater(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator animator) {
        switch (kind) {
            case 0:
                {
                    int alpha = (Integer) animator.getAnimatedValue();
                    ((CollapsingToolbarLayout) target).setScrimAlpha(alpha);
                    return;
                }
            case 1:
                {
                    float fraction = (Float) animator.getAnimatedValue();
                    ShapeBackground background = ((BottomSheetBehavior) target).i;
                    if (background != null) {
                        background.setFraction(fraction);
                    }
                    return;
                }
            case 2:
                ((TextInputLayout) target).O0.p((Float) animator.getAnimatedValue());
                return;
            case 3:
                {
                    GraphChart chart = (GraphChart) target;
                    Object barIndex = chart.animators.get(animator);
                    // An animator with no bar registered is logged and skipped instead of
                    // throwing.
                    if (barIndex == null) {
                        Log.e("GraphChart", "onAnimationUpdate() : object is null");
                    } else {
                        int index = (Integer) barIndex;
                        float fraction = (Float) animator.getAnimatedValue();
                        ((GraphBar) chart.animationBars.get(index)).animationFraction = fraction;
                    }
                    return;
                }
            default:
                {
                    // A fraction from 0 to 1 maps to an alpha from 0 to 255, truncated. For
                    // example, 0.5 gives 127. Both drawables get the same alpha.
                    int alpha = (int) ((Float) animator.getAnimatedValue() * 255.0F);
                    FadeController controller = (FadeController) target;
                    controller.firstDrawable.setAlpha(alpha);
                    controller.secondDrawable.setAlpha(alpha);
                    controller.view.invalidate();
                    return;
                }
        }
    }
}
