package app.callback;

import android.os.Handler;
import android.os.Message;

import app.base.AppTaskBase;

import com.samsung.accessory.hearablemgr.module.mainmenu.GyroCalibrationActivity;

/**
 * Handler callback of a screen driven by state messages; kind picks the screen:
 * <ul>
 * <li>4: GyroCalibrationActivity. Each state message goes to the step the screen is in
 * (calibrationStep, a GyroCalibrationStateHandler); before the first step is set, or when the step
 * does not take the message, it is left to the handler (false).</li>
 * </ul>
 */
public final class StateMessageCallback implements Handler.Callback {
    public final int kind;
    public final Object target;

    public StateMessageCallback(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public boolean handleMessage(Message message) {
        if (kind == 4) {
            AppTaskBase step = ((GyroCalibrationActivity) target).calibrationStep;
            return step != null && step.handleMessage(message);
        }
        return false;
    }
}
