package common;

/**
 * State of one neck-posture calibration run of NeckPostureTrackingImpl (built by its handler
 * message 0). mainRef holds the NeckPostureListener that is told the guide and calibration steps,
 * auxRef the calibration core (gesture.touch.TouchTracker) that collects the accelerometer
 * samples. The window settings are static and shared by every run: a null model name leaves them
 * as they are.
 */
public final class CalibrationHolder {
    /** True for the models with the longer 18 s window. */
    public static boolean extendedModel = false;
    /** Length of the sample window in ms. */
    public static int calibrationDurationMs = 13000;
    /** Expected samples in the window, one every 20 ms. */
    public static int sampleCount = 650;

    public final int kind;
    public final boolean flag;
    public Object mainRef;
    public Object auxRef;

    public CalibrationHolder(int kind, boolean flag) {
        this.kind = kind;
        this.flag = flag;
    }
}
