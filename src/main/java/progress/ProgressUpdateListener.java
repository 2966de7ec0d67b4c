package progress;

import android.animation.ValueAnimator;

import com.samsung.accessory.hearablemgr.module.mainmenu.FitTestActivity;

/**
 * Moves a screen's progress bar along with its progress animator; kind picks the screen:
 * <ul>
 * <li>6: the fit test's "checking" bar (FitTestActivity.progressBar), driven by the 4 s
 * ValueAnimator.ofInt(0, max) that FitTestActivity.startFitTest2 starts.</li>
 * </ul>
 */
public final class ProgressUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    public final int kind;
    public final Object target;

    public ProgressUpdateListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        switch (kind) {
            case 6:
                ((FitTestActivity) target).progressBar.setProgress((Integer) animation.getAnimatedValue());
                return;
            default:
                throw new IllegalStateException("unknown progress listener kind " + kind);
        }
    }
}
