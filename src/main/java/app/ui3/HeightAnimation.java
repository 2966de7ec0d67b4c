/*
 * Animates a view's layout height from fromHeight to toHeight by overwriting its layout params on
 * every frame and requesting a new layout.
 */
package app.ui3;

import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.Transformation;

import kotlin.jvm.internal.Intrinsics;

public final class HeightAnimation extends Animation {
    public final View view;
    public final int fromHeight;
    public final int toHeight;

    public HeightAnimation(View view, int fromHeight, int toHeight) {
        Intrinsics.checkNotNullParameter(view, "view");
        this.view = view;
        this.fromHeight = fromHeight;
        this.toHeight = toHeight;
    }

    @Override // android.view.animation.Animation
    public final void applyTransformation(float f, Transformation transformation) {
        Intrinsics.checkNotNullParameter(transformation, "t");
        View view = this.view;
        int height = view.getHeight();
        int toHeight = this.toHeight;
        // Once the laid-out height equals toHeight, frames stop touching the params, so no further
        // layouts are requested.
        if (height != toHeight) {
            ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
            int fromHeight = this.fromHeight;
            // Linear interpolation over the time fraction f: from 100 to 300 at f 0.5 gives
            // 200*0.5+100 = 200, and the cast truncates any fraction.
            layoutParams.height = (int) (((toHeight - fromHeight) * f) + fromHeight);
            view.requestLayout();
        }
    }

    @Override // android.view.animation.Animation
    public final void initialize(int width, int height, int parentWidth, int parentHeight) {
        super.initialize(width, height, parentWidth, parentHeight);
    }

    @Override // android.view.animation.Animation
    public final boolean willChangeBounds() {
        return true;
    }
}
