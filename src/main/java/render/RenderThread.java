package render;

import android.os.Handler;

/**
 * The side of the neck calibration core's callback (VelreViaController.renderThread) that takes
 * its result, which is the neck posture tracking (NeckPostureTrackingImpl extends it): message 9
 * on its handler carries the calibrated {x, y, yaw}, touching says whether a yaw was found.
 */
public class RenderThread {
    public volatile Handler handler;
    public volatile boolean touching;
}
