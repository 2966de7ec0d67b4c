/*
 * Ties a target view's visibility to an animation's lifecycle; modes other than 1 and 2 change
 * nothing.
 */
package app.ui3;

import android.view.View;
import android.view.animation.Animation;

import kotlin.jvm.internal.Intrinsics;

public final class VisibilityAnimationListener extends SimpleAnimationListener {
    // 1 shows the target when the animation starts, 2 hides it when the animation ends.
    public final int visibilityMode;
    public final View target;

    public VisibilityAnimationListener(View view, int visibilityMode) {
        this.visibilityMode = visibilityMode;
        this.target = view;
    }

    @Override // app.ui3.SimpleAnimationListener, android.view.animation.Animation.AnimationListener
    public final void onAnimationEnd(Animation animation) {
        Intrinsics.checkNotNullParameter(animation, "animation");
        if (this.visibilityMode == 2) {
            // 8 is View.GONE, so the hidden view also gives up its layout space.
            this.target.setVisibility(8);
        }
    }

    @Override // android.view.animation.Animation.AnimationListener
    public final void onAnimationStart(Animation animation) {
        Intrinsics.checkNotNullParameter(animation, "animation");
        if (this.visibilityMode == 1) {
            // 0 is View.VISIBLE.
            this.target.setVisibility(0);
        }
    }
}
