/*
 * Quintic ease-out curve: (input − 1)^5 + 1. Every mode value computes the same result. For
 * example, input 0 gives 0, input 0.5 gives 0.96875 and input 1 gives 1, so motion is fast early
 * and slows near the end.
 */
package app.picker;

import android.view.animation.Interpolator;

public final class EaseOutInterpolator implements Interpolator {
    public final int mode;

    public EaseOutInterpolator(int mode) {
        this.mode = mode;
    }

    @Override
    public float getInterpolation(float input) {
        switch (this.mode) {
            case 0:
                float f = input - 1.0f;
                return (f * f * f * f * f) + 1.0f;

            case 1:
                f = input - 1.0f;
                return (f * f * f * f * f) + 1.0f;

            default:
                f = input - 1.0f;
                return (f * f * f * f * f) + 1.0f;
        }
    }
}
