package animation;

import android.animation.ValueAnimator;

import com.samsung.accessory.hearablemgr.module.mainmenu.NeckCalibrationActivity;

/**
 * Copies each animated value of a progress animator (ValueAnimator.ofInt) to a screen's progress
 * bar; kind picks the screen:
 * <ul>
 * <li>7: the neck calibration bar (NeckCalibrationActivity.startCalibratorAnimator, 0 to 1000).</li>
 * </ul>
 */
public final class AnimationUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    public final int kind;
    public final Object target;

    public AnimationUpdateListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        if (kind == 7) {
            ((NeckCalibrationActivity) target).progressBar.setProgress((Integer) animation.getAnimatedValue());
        }
    }
}
