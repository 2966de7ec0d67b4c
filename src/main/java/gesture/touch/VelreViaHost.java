package gesture.touch;

import android.os.Handler;

import app.net.MultiHandler;

/**
 * State of the head-tracking yaw calibration ("FindPsi"): the accelerometer samples recorded while
 * the user nods, the front pose they are compared with, the rotation work matrices of the yaw
 * search and its running sums. The search itself runs in app.runnable.TaskRunnable kind 12, on
 * handler's thread, and posts its result (or -1000) to levelHandler.
 */
public final class VelreViaHost {
    /** Cleared by the gesture check as soon as the nod is done in the wrong order. */
    public static volatile boolean calibrating;

    /** Thread that runs the search (LogDumpThread posts it here). */
    public Handler handler;
    /** Receives the calibration yaw in radians, or -1000 when none was found. */
    public MultiHandler levelHandler;

    /** Recorded samples (x, y, z) and how many of them are filled. */
    public float[][] samples;
    public int sampleCount;

    /** Front pitch in radians and the front x and y averages the nod is measured against. */
    public float thetaRad;
    public float refPitch;
    public float refRoll;

    /** baseRot is the front pose; rotZ, tmpRot and rotated are work matrices of each search step. */
    public float[][] baseRot = new float[3][3];
    public float[][] rotZ = new float[3][3];
    public float[][] tmpRot = new float[3][3];
    public float[][] rotated = new float[3][3];
    public float[] vec = new float[3];

    /** Angles of the sample being turned, in degrees. */
    public float yawDeg;
    public float pitchDeg;

    /** Sums of absolute yaw (E) and pitch (F) over all samples, this step and the previous one. */
    public float sumAbsE;
    public float sumAbsF;
    public float prevSumE;
    public float prevSumF;
    /** 1 when the sum grew since the previous step, -1 otherwise. */
    public int dirE;
    public int dirF;
    public int prevDirE;
    public int prevDirF;

    /** The angle of the previous search step and the calibration yaw found, both in radians. */
    public float lastAngle;
    public float caliYaw;
}
