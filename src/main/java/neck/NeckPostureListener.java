package neck;

/**
 * Told the steps of a neck-posture calibration by NeckPostureTrackingImpl's handler: the first
 * guide, the front guide steps (1 done, 0 not done, 2 and 3 the next steps, 4 failed) and the
 * calibration states (2 and 3 progress, 4 failed).
 */
public interface NeckPostureListener {
    void onFirstGuide();

    void onFrontGuide(int step);

    void onCalibrationState(int state);
}
