package app.ui4;

/**
 * Carries an object of the app to code that gets it back later by kind: kind 14 the gyro
 * calibration screen for the head-tracking callbacks, kind 21 the notification screen for its
 * permission dialog. A holder that carries a system service (such as the AudioManager) keeps it
 * in service.
 */
public final class ActivityHolder {
    public final int kind;
    public final Object activity;
    public Object service;

    public ActivityHolder(int kind, Object activity) {
        this.kind = kind;
        this.activity = activity;
    }
}
