package callbacks;

import android.os.Handler;
import android.os.Message;

import app.base.AppTaskBase;

import com.samsung.accessory.hearablemgr.module.mainmenu.NeckCalibrationActivity;

/**
 * Handler callback of a screen driven by state messages; kind picks the screen:
 * <ul>
 * <li>5: NeckCalibrationActivity. Each message (its what maps to a state through
 * NeckCalibrationActivity.parseMessageState) goes to the step the screen is in (calibrator, a
 * NeckCalibrationStep); without a step, or when the step does not take it, it is left to the
 * handler (false).</li>
 * </ul>
 */
public final class MessageCallback implements Handler.Callback {
    public final int kind;
    public final Object target;

    public MessageCallback(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public boolean handleMessage(Message message) {
        if (kind == 5) {
            AppTaskBase step = ((NeckCalibrationActivity) target).calibrator;
            return step != null && step.handleMessage(message);
        }
        return false;
    }
}
