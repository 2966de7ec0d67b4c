package listener;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import app.galteto.log.AppLog;

import com.samsung.accessory.hearablemgr.module.mainmenu.FitTestActivity;

/**
 * Start and end steps of a screen's progress animator; kind picks the screen:
 * <ul>
 * <li>10: the fit test check. The start asks the earbuds to check the fit. When the bar is full,
 * a result that already came in (ActivityEventReceiver sets fitTestRunning while the bar still
 * runs) is shown at once; otherwise the result gets FIT_TEST_TIMEOUT_MS more before the screen
 * goes back to its first state. A user stop removes these listeners first
 * (FitTestActivity.clearProgress2), so only a full bar reaches the end step.</li>
 * </ul>
 * (Not related to app.imaging.GyroCalibrationTask.)
 */
public final class GyroCalibrationTask extends AnimatorListenerAdapter {
    public static final long FIT_TEST_TIMEOUT_MS = 5000L;

    public final int kind;
    public final Object target;

    public GyroCalibrationTask(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onAnimationStart(Animator animation) {
        if (kind == 10) {
            FitTestActivity activity = (FitTestActivity) target;
            activity.fitTestRunning = false;
            FitTestActivity.sendFitTestMessage(true);
        }
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        if (kind != 10) {
            return;
        }
        FitTestActivity activity = (FitTestActivity) target;
        if (activity.fitTestRunning) {
            FitTestActivity.onFitTestFinished(activity);
            return;
        }
        // Posted callbacks carry what == 0, which is what clearProgress2 and the result receiver
        // look for when they cancel the timeout.
        activity.timeOutHandler.postDelayed(() -> {
            AppLog.d("Paran_FitTestActivity",
                    "Time out!!! It doesn't receive result about check the fit. Go to ready page");
            FitTestActivity.sendFitTestMessage(false);
            activity.updateInitialState();
        }, FIT_TEST_TIMEOUT_MS);
    }
}
