/*
 * Moves the gyro calibration progress bar to each animated value. Every mode, including mode 3
 * used by GyroAnimatorListener, does the same thing.
 */
package app.bluetooth.util;

import android.animation.ValueAnimator;

import com.samsung.accessory.hearablemgr.module.mainmenu.GyroCalibrationActivity;

public final class GyroAnimatorUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    public final GyroCalibrationActivity activity;
    public final int mode;

    public GyroAnimatorUpdateListener(GyroCalibrationActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override // android.animation.ValueAnimator.AnimatorUpdateListener
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        switch (this.mode) {
            case 0:
                // getAnimatedValue is cast to Integer, so the animator must be built with
                // ValueAnimator.ofInt; a float animator would throw ClassCastException here.
                this.activity.progressBar.setProgress(((Integer) valueAnimator.getAnimatedValue()).intValue());
                return;
            case 1:
                this.activity.progressBar.setProgress(((Integer) valueAnimator.getAnimatedValue()).intValue());
                return;
            case 2:
                this.activity.progressBar.setProgress(((Integer) valueAnimator.getAnimatedValue()).intValue());
                return;
            default:
                this.activity.progressBar.setProgress(((Integer) valueAnimator.getAnimatedValue()).intValue());
                return;
        }
    }
}
