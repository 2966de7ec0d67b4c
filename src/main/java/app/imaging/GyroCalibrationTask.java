package app.imaging;

/** A job handed to an executor. */
public interface GyroCalibrationTask extends Runnable {
}
