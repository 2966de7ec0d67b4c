package app.neck;

/**
 * Events of the neck posture calibration: the start guide, and the events of the front and the
 * neck-motion calibration steps.
 */
public interface NeckStretchListener {
    void onCalibrationStartGuide();

    void onFrontCalibrationEvent(int event);

    void onNeckMotionModeEvent(int mode);
}
