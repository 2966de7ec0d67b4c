package holders;

import android.os.Handler;

import debugwin.GyroCalWindow;
import velrevia.VelreViaCallback;

/**
 * Receives head-tracking callbacks for one owner. Kind 20 holds a GyroCalWindow and turns the
 * manual gyro calibration results into the window's status messages: onIxnoTroOn 6 (ready),
 * onRecenter 7 (not ready), onIxnoTroOff 8 (completed) and onAlign 9 (failed). Any other kind
 * passes each callback on to target when target is itself a VelreViaCallback.
 */
public final class TargetHolder implements VelreViaCallback {
    public final int kind;
    public Object target;

    public TargetHolder(int kind) {
        this.kind = kind;
    }

    public TargetHolder(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    private void post(int gyroWhat, int callback) {
        if (kind == 20) {
            Handler handler = ((GyroCalWindow) target).handler;
            if (handler != null) {
                handler.obtainMessage(gyroWhat).sendToTarget();
            }
            return;
        }
        if (target instanceof VelreViaCallback) {
            VelreViaCallback next = (VelreViaCallback) target;
            switch (callback) {
                case 0:
                    next.onIxnoTroOn();
                    break;
                case 1:
                    next.onIxnoTroOff();
                    break;
                case 2:
                    next.onRecenter();
                    break;
                default:
                    next.onAlign();
                    break;
            }
        }
    }

    @Override
    public void onIxnoTroOn() {
        post(6, 0);
    }

    @Override
    public void onIxnoTroOff() {
        post(8, 1);
    }

    @Override
    public void onRecenter() {
        post(7, 2);
    }

    @Override
    public void onAlign() {
        post(9, 3);
    }
}
