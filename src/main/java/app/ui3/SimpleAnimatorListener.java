/*
 * Base animator listener whose four callbacks only reject a null animator, so subclasses override
 * just the events they need.
 */
package app.ui3;

import android.animation.Animator;

import kotlin.jvm.internal.Intrinsics;

public abstract class SimpleAnimatorListener implements Animator.AnimatorListener {
    @Override // android.animation.Animator.AnimatorListener
    public void onAnimationCancel(Animator animator) {
        Intrinsics.checkNotNullParameter(animator, "animation");
    }

    @Override // android.animation.Animator.AnimatorListener
    public void onAnimationEnd(Animator animator) {
        Intrinsics.checkNotNullParameter(animator, "animation");
    }

    /**
     * Final, so subclasses cannot react to repeats; cancel, end and start stay overridable.
     */
    @Override // android.animation.Animator.AnimatorListener
    public final void onAnimationRepeat(Animator animator) {
        Intrinsics.checkNotNullParameter(animator, "animation");
    }

    @Override // android.animation.Animator.AnimatorListener
    public void onAnimationStart(Animator animator) {
        Intrinsics.checkNotNullParameter(animator, "animation");
    }
}
