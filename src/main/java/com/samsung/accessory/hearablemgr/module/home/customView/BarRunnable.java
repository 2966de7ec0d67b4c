/*
 * Runs a DeviceBar's show and hide transitions. Each returns early when the frame is already in
 * the requested state, then either animates or jumps straight to a finish step. Show finishes
 * through another BarRunnable and hide through a BarWidthRunnable. Each animator set carries a
 * BarAnimatorListener, which keeps the bar's animating flag set while it plays and runs the finish
 * step at the end.
 */
package com.samsung.accessory.hearablemgr.module.home.customView;

import android.animation.AnimatorSet;
import android.animation.ValueAnimator;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

import android.view.animation.PathInterpolator;

import com.bumptech.glide.d_2;

import app.resources.DimenIds;

import app.ui3.UiUtils;

public final class BarRunnable implements Runnable {
    public final int action;
    public final DeviceBar bar;

    public BarRunnable(DeviceBar bar, int action) {
        this.action = action;
        this.bar = bar;
    }

    // 0 shows the bar, 1 hides it, any other value finishes showing it
    @Override
    public final void run() {
        int action = this.action;
        DeviceBar bar = this.bar;
        switch (action) {
            case 0:
                View anotherView = bar.parent;
                d_2.R("Paran_DeviceBar", "show() : " + anotherView.isShown());
                View barFrame = bar.frame;
                // A repeated show is dropped, so a visible bar is not reset.
                if (barFrame.getVisibility() == View.VISIBLE) {
                    Log.w("Paran_DeviceBar", "show() : already show");
                    return;
                }
                // The minimum width is the starting width when showing and the end width when
                // hiding.
                int barWidth = barFrame.getResources().getDimensionPixelSize(DimenIds.device_bar_min_width);
                // Action 2 is the finish step, run either by the animator set's end callback or
                // directly below.
                BarRunnable onEndAction = new BarRunnable(bar, 2);
                // Animates only while the parent is shown or the bar is initializing; otherwise
                // the end state is applied at once with no animation.
                if (anotherView.isShown() || bar.initializing) {
                    AnimatorSet animatorSet = new AnimatorSet();
                    animatorSet.addListener(new BarAnimatorListener(bar, onEndAction, 0));
                    // The parent starts transparent and the frame narrow, so the finish step's
                    // change to alpha 1 and wrap-content width is what appears.
                    bar.parent.setAlpha(0.0f);
                    ViewGroup frameGroup = bar.frame;
                    frameGroup.setVisibility(View.VISIBLE);
                    UiUtils.setViewWidth(frameGroup, barWidth);
                    animatorSet.start();
                    return;
                } else {
                    onEndAction.run();
                    return;
                }
            case 1:
                View refView = bar.parent;
                d_2.R("Paran_DeviceBar", "hide() : " + refView.isShown());
                View barFrame2 = bar.frame;
                // Only VISIBLE counts as shown here, so an INVISIBLE or GONE frame is treated as
                // already hidden.
                if (barFrame2.getVisibility() != View.VISIBLE) {
                    Log.w("Paran_DeviceBar", "hide() : already hide");
                    return;
                }
                int barWidth2 = barFrame2.getResources().getDimensionPixelSize(DimenIds.device_bar_min_width);
                BarWidthRunnable onEndAction2 = new BarWidthRunnable(bar, barWidth2, 0);
                if (refView.isShown()) {
                    // Shrinks from the frame's current width to the minimum over 400 ms; a 600 px
                    // frame with a 200 px minimum narrows by 400 px.
                    ValueAnimator anim1 = ValueAnimator.ofInt(barFrame2.getWidth(), barWidth2);
                    anim1.addUpdateListener(new BarAnimatorUpdateListener(bar, 0));
                    anim1.setDuration(400L);
                    anim1.setInterpolator(new PathInterpolator(0.25f, 0.22f, 0.0f, 1.0f));

                    ValueAnimator anim2 = ValueAnimator.ofFloat(1.0f, 0.0f);
                    anim2.setDuration(400L);
                    anim2.setInterpolator(new PathInterpolator(0.25f, 0.22f, 0.0f, 1.0f));

                    ValueAnimator anim3 = ValueAnimator.ofFloat(1.0f, 0.0f);
                    anim3.addUpdateListener(new BarAnimatorUpdateListener(bar, 1));
                    anim3.setDuration(200L);
                    anim3.setInterpolator(new PathInterpolator(0.66f, 0.0f, 0.34f, 1.0f));

                    AnimatorSet animSet = new AnimatorSet();
                    animSet.play(anim1).with(anim2);
                    // The fade starts only after the width animation ends, so the whole hide takes
                    // 400 ms plus 200 ms, or 600 ms, before the finish step runs.
                    animSet.play(anim3).after(anim1);
                    animSet.addListener(new BarAnimatorListener(bar, onEndAction2, 1));
                    animSet.start();
                    return;
                } else {
                    onEndAction2.run();
                    return;
                }
            default:
                // Restores full opacity and lets the frame size to its content, then asks the bar
                // to add its list bottom padding.
                bar.parent.setAlpha(1.0f);
                ViewGroup frame = bar.frame;
                frame.setVisibility(View.VISIBLE);
                UiUtils.setViewWidth(frame, ViewGroup.LayoutParams.WRAP_CONTENT);
                bar.addRecyclerViewBottomPadding(true);
                return;
        }
    }
}
