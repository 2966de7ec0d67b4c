/*
 * Performs one step of the bar's show or hide sequence, chosen by kind: 0 shows, 1 hides, and any
 * other value finishes a show. Show and hide each return early when the frame is already in the
 * requested state. When the parent view is not on screen, they skip animation and run their final
 * step directly. When they do animate, a DeviceBarAnimatorAdapter runs the final step at the end
 * and releases any request the bar queued in the meantime.
 */
package com.samsung.accessory.hearablemgr.module.home.customView;

import app.resources.DimenIds;

import app.galteto.log.AppLog;

import app.ui3.UiUtils;

import app.ui.widgets.TaskRunnable;

import android.animation.AnimatorSet;
import android.animation.ValueAnimator;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.PathInterpolator;

public final class DeviceBarAction implements Runnable
{
    public final int kind;

    public final DeviceBar bar;

    public DeviceBarAction(final DeviceBar bar, final int kind) {
        this.kind = kind;
        this.bar = bar;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0: {
                final DeviceBar deviceBar = this.bar;
                final View parent = deviceBar.parent;
                AppLog.d("Paran_DeviceBar", "show() : " + parent.isShown());
                final ViewGroup frame = deviceBar.frame;
                // Visibility 0 is View.VISIBLE, so a second show request is ignored.
                if (frame.getVisibility() == 0) {
                    Log.w("Paran_DeviceBar", "show() : already show");
                    return;
                }
                final int dimensionPixelSize = frame.getResources().getDimensionPixelSize(DimenIds.device_bar_min_width);
                final DeviceBarAction deviceBarAction = new DeviceBarAction(deviceBar, 2);
                // During construction the animated path is taken even when the parent is not yet
                // shown.
                if (!parent.isShown() && !deviceBar.initializing) {
                    deviceBarAction.run();
                    return;
                }
                final AnimatorSet set = new AnimatorSet();
                set.addListener(new DeviceBarAnimatorAdapter(deviceBar, deviceBarAction, 0));
                // The parent starts fully transparent with the frame at its minimum width; the
                // finish step (kind 2) later restores alpha to 1.
                deviceBar.parent.setAlpha(0.0f);
                frame.setVisibility(0);
                UiUtils.setViewWidth(frame, dimensionPixelSize);
                set.start();
                return;
            }
            case 1: {
                final DeviceBar bar = this.bar;
                final View parent2 = bar.parent;
                AppLog.d("Paran_DeviceBar", "hide() : " + parent2.isShown());
                final View frame2 = bar.frame;
                // A frame that is not VISIBLE counts as already hidden, so a repeated hide request
                // does nothing.
                if (frame2.getVisibility() != 0) {
                    Log.w("Paran_DeviceBar", "hide() : already hide");
                    return;
                }
                final int dimensionPixelSize2 = frame2.getResources().getDimensionPixelSize(DimenIds.device_bar_min_width);
                final TaskRunnable task = new TaskRunnable(dimensionPixelSize2, 3, bar);
                if (!parent2.isShown()) {
                    task.run();
                    return;
                }
                // The width shrinks from its current value to the minimum width over 400 ms,
                // alongside a 1 to 0 float animator of the same length. The parent's 200 ms fade
                // to alpha 0 starts only after the width animation ends, so a full hide takes 600
                // ms.
                final ValueAnimator ofInt = ValueAnimator.ofInt(new int[] { frame2.getWidth(), dimensionPixelSize2 });
                ofInt.addUpdateListener(new DeviceBarAnimatorListener(bar, 0));
                ofInt.setDuration(400L);
                ofInt.setInterpolator(new PathInterpolator(0.25f, 0.22f, 0.0f, 1.0f));
                final ValueAnimator ofFloat = ValueAnimator.ofFloat(new float[] { 1.0f, 0.0f });
                ofFloat.setDuration(400L);
                ofFloat.setInterpolator(new PathInterpolator(0.25f, 0.22f, 0.0f, 1.0f));
                final ValueAnimator ofFloat2 = ValueAnimator.ofFloat(new float[] { 1.0f, 0.0f });
                ofFloat2.addUpdateListener(new DeviceBarAnimatorListener(bar, 1));
                ofFloat2.setDuration(200L);
                ofFloat2.setInterpolator(new PathInterpolator(0.66f, 0.0f, 0.34f, 1.0f));
                final AnimatorSet set2 = new AnimatorSet();
                set2.play(ofInt).with(ofFloat);
                set2.play(ofFloat2).after(ofInt);
                set2.addListener(new DeviceBarAnimatorAdapter(bar, task, 1));
                set2.start();
                return;
            }
            default: {
                final DeviceBar bar2 = this.bar;
                // Final show state: the parent is opaque, the frame is visible, its width is set
                // to 0 through UiUtils, and the list is padded by the bar's height so its last
                // items stay clear.
                bar2.parent.setAlpha(1f);
                final ViewGroup frame3 = bar2.frame;
                frame3.setVisibility(0);
                UiUtils.setViewWidth(frame3, 0);
                bar2.addRecyclerViewBottomPadding(true);
            }
        }
    }
}
