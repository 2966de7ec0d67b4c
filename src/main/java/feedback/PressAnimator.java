package feedback;

import android.animation.ValueAnimator;
import android.content.Context;
import android.view.View;
import android.view.animation.Interpolator;
import android.view.animation.PathInterpolator;

/**
 * Shrinks a pressed view a little and grows it back on release. One animator is reused for
 * whichever view it is given; scale is the size it shrinks to, isGroup tells whether the view is a
 * ViewGroup.
 */
public class PressAnimator {

    public static final Interpolator INTERPOLATOR = new PathInterpolator(0.22f, 0.25f, 0.0f, 1.0f);

    public final Context context;
    public final ValueAnimator animator;
    public View view;
    public boolean isGroup;
    public boolean pressed;
    public float scale = 1.0f;

    public PressAnimator(Context context, View view) {
        this.context = context;
        this.view = view;
        this.animator = ValueAnimator.ofFloat(1.0f, 1.0f);
        this.animator.addUpdateListener(animation -> {
            View target = this.view;
            if (target != null) {
                float value = (Float) animation.getAnimatedValue();
                target.setScaleX(value);
                target.setScaleY(value);
            }
        });
        // Gives the animator a current value (full size) before it first runs.
        this.animator.setCurrentFraction(0.0f);
    }

    /** True while the view is held down or still animating. */
    public boolean isBusy() {
        return pressed || animator.isRunning();
    }

    /** Grows the view back to its full size. */
    public void release() {
        if (!pressed) {
            return;
        }
        pressed = false;
        if (animator.isRunning()) {
            animator.cancel();
        }
        float from = (Float) animator.getAnimatedValue();
        animator.setFloatValues(from, 1.0f);
        animator.setDuration(300L);
        animator.setInterpolator(INTERPOLATOR);
        animator.start();
    }
}
