package switchChecked;

/**
 * Progress reports of the head-motion sensor while it is tracked: each report carries two values
 * (for example the two earbuds, or a value and its range).
 */
public interface Callback {
    void onSensorEvent(int first, int second);

    void onPositionChanged(int first, int second);

    void onStatusChanged(int first, int second);

    void onCalibrationProgress(int first, int second);
}
