package app.galteto.text;

import android.animation.ValueAnimator;
import android.util.Log;

import chartui.GraphBar;
import chartui.GraphChart;

/* left out: a copy of library internals that no app code calls
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.textfield.TextInputLayout;

import fade.FadeController;

import shape.ShapeBackground;
*/

/**
 * kind selects the target type. Kind 3 animates a GraphChart bar with a Float value; a value of
 * another type throws ClassCastException.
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
            // Kinds 0 to 2 were Material's CollapsingToolbarLayout scrim, BottomSheetBehavior shape and
            // TextInputLayout label animators (no app code builds them); the real library serves them.
/* left out: Kinds 0 to 2 were Material's CollapsingToolbarLayout scrim, BottomSheetBehavior shape and TextInputLayout label animators (no app code builds them); t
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
*/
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
                // Here stood a library cross-fade of two drawables (no app code builds it); the real library serves it.
                return;
        }
    }
}
