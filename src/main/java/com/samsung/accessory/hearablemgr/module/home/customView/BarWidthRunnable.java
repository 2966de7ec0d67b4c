/*
 * Applies a DeviceBar's end state after a width change, making the parent transparent and pinning
 * the frame to a fixed pixel width.
 */
package com.samsung.accessory.hearablemgr.module.home.customView;

import android.view.View;
import android.view.ViewGroup;

import app.ui3.UiUtils;

public final class BarWidthRunnable implements Runnable {
    public final int action;
    public final DeviceBar bar;
    public final int width;

    public BarWidthRunnable(DeviceBar bar, int width, int action) {
        this.action = action;
        this.bar = bar;
        this.width = width;
    }

    // 0 finishes hiding the bar, any other value keeps it visible at the given width
    @Override
    public final void run() {
        int action = this.action;
        int width = this.width;
        DeviceBar bar = this.bar;
        switch(action) {
            case 0:
                bar.parent.setAlpha(0.0f);
                ViewGroup frame = bar.frame;
                // INVISIBLE, unlike GONE, keeps the frame's layout space, and it also makes hide's
                // visibility check treat the bar as hidden, so a second hide returns early.
                frame.setVisibility(View.INVISIBLE);
                UiUtils.setViewWidth(frame, width);
                // Passing false reverses the padding that the show finish step adds with true.
                bar.addRecyclerViewBottomPadding(false);
                return;
            default:
                bar.parent.setAlpha(0.0f);
                ViewGroup frame2 = bar.frame;
                frame2.setVisibility(View.VISIBLE);
                UiUtils.setViewWidth(frame2, width);
                return;
        }
    }
}
