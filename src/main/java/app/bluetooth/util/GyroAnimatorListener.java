/*
 * Listens to the gyro calibration animations; the mode fixed at construction chooses what happens
 * at start and end. A cancel in any mode sets the cancelled flag, and each end action runs only
 * while that flag is false. On end, mode 0 chains into a slower progress animation toward 900.
 * Mode 1 posts GyroCalibrationStateHandler 0 to the activity's handler, and any other mode posts
 * handler 2. Mode 2 also applies error colors when its animation starts.
 */
package app.bluetooth.util;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.view.animation.DecelerateInterpolator;

import app.ui3.SimpleAnimatorListener;

import com.samsung.accessory.hearablemgr.module.mainmenu.GyroCalibrationActivity;

import app.home.handlers.MainThreadTask;

public final class GyroAnimatorListener extends SimpleAnimatorListener {
    /**
     * Android calls onAnimationEnd after onAnimationCancel, so this flag separates a normal finish
     * from a cancel. Nothing here clears it, so a reused instance keeps skipping its end action.
     */
    public boolean cancelled;
    public final GyroCalibrationActivity activity;
    public final int mode;

    public GyroAnimatorListener(GyroCalibrationActivity activity, int mode) {
        super();
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void onAnimationCancel(Animator animator) {
        switch (this.mode) {
            case 0:
                this.cancelled = true;
                break;
            case 1:
                this.cancelled = true;
                break;
            default:
                this.cancelled = true;
                break;
        }
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        GyroCalibrationActivity activity = this.activity;
        switch (this.mode) {
            case 0:
                if (!this.cancelled) {
                    ValueAnimator valueAnimator = activity.progressAnimator;
                    if (valueAnimator != null) {
                        // The activity's previous progress animator is cancelled before being
                        // replaced, so it stops driving the bar.
                        valueAnimator.cancel();
                    }
                    // The new run starts from the bar's present value, for example 600 to 900,
                    // over 5 seconds with deceleration. Its updates go through
                    // GyroAnimatorUpdateListener mode 3, which sets the progress directly.
                    ValueAnimator valueAnimatorOfInt = ValueAnimator.ofInt(activity.progressBar.getProgress(), 900);
                    activity.progressAnimator = valueAnimatorOfInt;
                    valueAnimatorOfInt.setDuration(5000L);
                    ValueAnimator valueAnimator2 = activity.progressAnimator;
                    valueAnimator2.setInterpolator(new DecelerateInterpolator());
                    ValueAnimator valueAnimator3 = activity.progressAnimator;
                    valueAnimator3.addUpdateListener(new GyroAnimatorUpdateListener(activity, 3));
                    ValueAnimator valueAnimator4 = activity.progressAnimator;
                    valueAnimator4.start();
                    break;
                }
                break;
            case 1:
                if (!this.cancelled) {
                    // Posting to the handler runs the state change on a later pass of the
                    // handler's loop, not inside this callback.
                    activity.handler.post(new MainThreadTask(activity, 2, new GyroCalibrationStateHandler(activity, 0)));
                    break;
                }
                break;
            default:
                if (!this.cancelled) {
                    activity.handler.post(new MainThreadTask(activity, 2, new GyroCalibrationStateHandler(activity, 2)));
                    break;
                }
                break;
        }
    }

    @Override
    public void onAnimationStart(Animator animationValueAnimator) {
        switch (this.mode) {
            case 2:
                GyroCalibrationActivity.applyErrorColors(this.activity, true);
                break;
            default:
                // Modes other than 2 keep the base class's start behavior.
                super.onAnimationStart(animationValueAnimator);
                break;
        }
    }
}
