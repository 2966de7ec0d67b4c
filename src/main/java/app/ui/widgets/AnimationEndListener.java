/*
 * Listens to an Animator so that, when the animation ends, a BasicViewPagerAppBarView moves its
 * ViewPager2 on from a stored page position and then removes that position's indicator. The
 * cancel, repeat and start callbacks only null-check their argument and change nothing.
 */
package app.ui.widgets;

import kotlin.jvm.internal.Intrinsics;

import android.animation.Animator;

import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.model.view.BasicViewPagerAppBarView;

public final class AnimationEndListener implements Animator.AnimatorListener {
    public final BasicViewPagerAppBarView view;
    public final ViewPager2 pager;
    public final int position;

    /**
     * The view, pager and position are fixed here, so one listener serves the removal of exactly
     * one page position.
     */
    public AnimationEndListener(BasicViewPagerAppBarView view, ViewPager2 pager, int position) {
        this.view = view;
        this.pager = pager;
        this.position = position;
    }

    @Override
    public final void onAnimationCancel(Animator animation) {
        Intrinsics.checkNotNullParameter(animation, "animation");
    }

    @Override
    public final void onAnimationEnd(Animator animation) {
        Intrinsics.checkNotNullParameter(animation, "animation");
        BasicViewPagerAppBarView basicViewPagerAppBarView = this.view;
        ViewPager2 viewPager2 = this.pager;
        int i = this.position;
        // The pager is moved before the indicator is removed, and both calls receive the same
        // captured position.
        basicViewPagerAppBarView.moveNextAndRemove(viewPager2, i);
        basicViewPagerAppBarView.removeIndicator(i);
    }

    @Override
    public final void onAnimationRepeat(Animator animation) {
        Intrinsics.checkNotNullParameter(animation, "animation");
    }

    @Override
    public final void onAnimationStart(Animator animation) {
        Intrinsics.checkNotNullParameter(animation, "animation");
    }
}
