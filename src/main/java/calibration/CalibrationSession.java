package calibration;

/**
 * The session of the neck calibrator (held in the calibrator's mainRef): the intro step of
 * NeckCalibrationActivity (NeckCalibrationStep) starts it once both earbuds are worn.
 */
public interface CalibrationSession {
    void start();
}
