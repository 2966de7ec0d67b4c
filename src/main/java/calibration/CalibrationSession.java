package calibration;

import android.os.Handler;
import android.os.Looper;

import app.buds.control.ParanRetailHelper;
import app.neck.NeckStretchListener;

import neck.NeckPostureListener;
import neckposture.NeckPostureTrackingImpl;

/**
 * The session of the neck calibrator (held in the calibrator's mainRef, built by
 * NeckPostureLibrary with the tracking of the earbuds): the intro step of NeckCalibrationActivity
 * (NeckCalibrationStep) starts it once both earbuds are worn. It hands the calibrator the
 * tracking's calibration core (auxRef), which the steps drive, and is the listener the tracking
 * tells the guide and calibration steps; these go on to the screen's callback on the main thread.
 */
public final class CalibrationSession implements NeckPostureListener {
    public final ParanRetailHelper calibrator;
    public final NeckPostureTrackingImpl tracking;
    private final Handler main = new Handler(Looper.getMainLooper());

    public CalibrationSession(ParanRetailHelper calibrator, NeckPostureTrackingImpl tracking) {
        this.calibrator = calibrator;
        this.tracking = tracking;
    }

    public void start() {
        if (tracking.calibration == null || tracking.handler == null) {
            return;
        }
        calibrator.auxRef = tracking.calibration.auxRef;
        tracking.calibration.mainRef = this;
        // Message 4: the first calibration guide.
        tracking.handler.sendEmptyMessage(4);
    }

    @Override
    public void onFirstGuide() {
        main.post(() -> {
            NeckStretchListener callback = calibrator.callback;
            if (callback != null) {
                callback.onCalibrationStartGuide();
            }
        });
    }

    /** The front guide's steps as the front calibration events: 0 fail, 1 done, 2 and 3 progress, 4 stopped. */
    @Override
    public void onFrontGuide(int step) {
        main.post(() -> {
            NeckStretchListener callback = calibrator.callback;
            if (callback != null) {
                callback.onFrontCalibrationEvent(step);
            }
        });
    }

    /** The neck-motion calibration states, numbered as the front events. */
    @Override
    public void onCalibrationState(int state) {
        main.post(() -> {
            NeckStretchListener callback = calibrator.callback;
            if (callback != null) {
                callback.onNeckMotionModeEvent(state);
            }
        });
    }
}
