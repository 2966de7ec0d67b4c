package calibration;

/**
 * Result of the front calibration, handed to NeckPostureTrackingImpl's handler as message 7:
 * roll and pitch in radians and the initial x and y of the accelerometer.
 */
public final class FrontCalibrationData {
    public float roll;
    public float pitch;
    public float initX;
    public float initY;
}
