// Stand-in for the vendor software-pedometer library (a step detector fed with accelerometer
// samples). Only the calls the app makes. It detects a step as a peak of the acceleration
// magnitude above gravity: the magnitude must rise above a threshold and fall back below half of
// it, and two steps are at least MIN_STEP_INTERVAL_MS apart. Taller users get a slightly lower
// threshold (a longer stride gives softer peaks).
package com.sec.swpedometer;

public final class Pedometer {

    /** Screen state told to the library; it only records it. */
    public enum Lcd { ON, OFF }

    /** Outcome of one DetectStep call: NORMAL when a step ended on this sample. */
    public enum StepResult { NONE, NORMAL }

    static final float GRAVITY = 9.80665f;
    static final float BASE_THRESHOLD = 1.2f;
    static final long MIN_STEP_INTERVAL_MS = 250L;

    private static Pedometer instance;

    private UserInfo user;
    private Lcd lcd = Lcd.ON;
    private float threshold = BASE_THRESHOLD;
    private boolean aboveThreshold;
    private float peak;
    private long elapsedMs;
    private long lastStepMs = -MIN_STEP_INTERVAL_MS;
    private long steps;

    public static synchronized Pedometer getInstance() {
        if (instance == null) {
            instance = new Pedometer();
        }
        return instance;
    }

    /** Resets the detector for this user. */
    public synchronized void Init(UserInfo userInfo) {
        this.user = userInfo;
        float height = userInfo == null ? 170.0f : userInfo.heightCm;
        this.threshold = BASE_THRESHOLD * (170.0f / Math.max(120.0f, Math.min(220.0f, height)));
        this.aboveThreshold = false;
        this.peak = 0f;
        this.elapsedMs = 0L;
        this.lastStepMs = -MIN_STEP_INTERVAL_MS;
        this.steps = 0L;
    }

    public synchronized void SetLcdStatus(Lcd status) {
        this.lcd = status;
    }

    public synchronized Lcd getLcdStatus() {
        return lcd;
    }

    /** Steps detected since Init. */
    public synchronized long getStepCount() {
        return steps;
    }

    /**
     * Feeds one sample. acceleration holds x, y, z in m/s^2 (gravity included); the time since the
     * previous call is intervalUnits / unitsPerSecond seconds.
     */
    public synchronized StepResult DetectStep(float[] acceleration, float unitsPerSecond, int intervalUnits) {
        if (acceleration == null || acceleration.length < 3 || unitsPerSecond <= 0f) {
            return StepResult.NONE;
        }
        elapsedMs += Math.max(0L, (long) (intervalUnits * 1000.0f / unitsPerSecond));
        float x = acceleration[0];
        float y = acceleration[1];
        float z = acceleration[2];
        float dynamic = (float) Math.sqrt(x * x + y * y + z * z) - GRAVITY;
        if (!aboveThreshold) {
            if (dynamic > threshold) {
                aboveThreshold = true;
                peak = dynamic;
            }
            return StepResult.NONE;
        }
        peak = Math.max(peak, dynamic);
        if (dynamic < threshold / 2f) {
            aboveThreshold = false;
            if (elapsedMs - lastStepMs >= MIN_STEP_INTERVAL_MS) {
                lastStepMs = elapsedMs;
                steps++;
                return StepResult.NORMAL;
            }
        }
        return StepResult.NONE;
    }
}
