/*
 * Base animation listener whose end and repeat callbacks only reject a null animation. Subclasses
 * must supply onAnimationStart and may override end, but repeat is final.
 */
package app.ui3;

import android.view.animation.Animation;

import kotlin.jvm.internal.Intrinsics;

public abstract class SimpleAnimationListener implements Animation.AnimationListener {
    @Override // android.view.animation.Animation.AnimationListener
    public void onAnimationEnd(Animation animation) {
        Intrinsics.checkNotNullParameter(animation, "animation");
    }

    @Override // android.view.animation.Animation.AnimationListener
    public final void onAnimationRepeat(Animation animation) {
        Intrinsics.checkNotNullParameter(animation, "animation");
    }
}
