/*
 * Animator callbacks that keep the bar's animating flag in step with a running show or hide
 * animation, and that run that animation's final step when it ends. Both kind values behave the
 * same.
 */
package com.samsung.accessory.hearablemgr.module.home.customView;

import app.ui3.SimpleAnimatorListener;

import android.animation.Animator;

public final class DeviceBarAnimatorAdapter extends SimpleAnimatorListener
{
    public final int kind;

    public final DeviceBar bar;
    public final Runnable endAction;

    public DeviceBarAnimatorAdapter(final DeviceBar bar, final Runnable endAction, final int kind) {
        this.kind = kind;
        this.bar = bar;
        this.endAction = endAction;
    }

    /**
     * On end, the final step runs first, then animating is cleared. Any deferred visibility
     * request is posted to the frame's queue rather than run inline, so it starts after this
     * callback returns. The field is cleared so the request runs only once.
     */
    @Override
    public final void onAnimationEnd(final Animator animator) {
        switch (this.kind) {
            case 0: {
                this.endAction.run();
                final DeviceBar bar = this.bar;
                bar.animating = false;
                final Runnable pendingAction = bar.pendingAction;
                if (pendingAction != null) {
                    bar.frame.post(pendingAction);
                    bar.pendingAction = null;
                }
                return;
            }
            default: {
                this.endAction.run();
                final DeviceBar bar2 = this.bar;
                bar2.animating = false;
                final Runnable pendingAction2 = bar2.pendingAction;
                if (pendingAction2 != null) {
                    bar2.frame.post(pendingAction2);
                    bar2.pendingAction = null;
                }
                return;
            }
        }
    }

    /**
     * Setting the flag here makes updateVisibility defer requests that arrive during the
     * animation.
     */
    @Override
    public final void onAnimationStart(final Animator animator) {
        switch (this.kind) {
            case 0: {
                this.bar.animating = true;
                return;
            }
            default: {
                this.bar.animating = true;
                return;
            }
        }
    }
}
