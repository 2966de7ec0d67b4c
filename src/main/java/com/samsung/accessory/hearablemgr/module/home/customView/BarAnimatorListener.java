/*
 * Tracks a DeviceBar's animation state around one animator run. Start marks the bar as animating.
 * End runs the given finish action, clears the flag and hands off any action queued while the
 * animation played. Both action codes take the same path.
 */
package com.samsung.accessory.hearablemgr.module.home.customView;

import android.animation.Animator;

import app.ui3.SimpleAnimatorListener;

public final class BarAnimatorListener extends SimpleAnimatorListener {
    public final int action;
    public final DeviceBar bar;
    public final Runnable onEnd;

    public BarAnimatorListener(DeviceBar bar, Runnable onEnd, int action) {
        this.action = action;
        this.bar = bar;
        this.onEnd = onEnd;
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        int action = this.action;
        DeviceBar bar = this.bar;
        Runnable runnable = this.onEnd;
        switch(action) {
            case 0:
                // The finish step runs before animating is cleared, so anything it triggers still
                // sees the bar as busy.
                runnable.run();
                bar.animating = false;
                Runnable next = bar.pendingAction;
                if (next != null) {
                    // The queued action is posted to the frame's message queue rather than run
                    // here, so it starts after this callback returns; clearing the field ensures
                    // it is posted only once.
                    bar.frame.post(next);
                    bar.pendingAction = null;
                }
                return;
            default:
                runnable.run();
                bar.animating = false;
                Runnable pending = bar.pendingAction;
                if (pending != null) {
                    bar.frame.post(pending);
                    bar.pendingAction = null;
                }
                return;
        }
    }

    @Override
    public final void onAnimationStart(Animator animator) {
        int action = this.action;
        DeviceBar bar = this.bar;
        switch(action) {
            case 0:
                bar.animating = true;
                return;
            default:
                bar.animating = true;
                return;
        }
    }
}
