/*
 * Stand-in for com.samsung.sht.sensor.RelativeQuat of the vendor's spatial head-tracking (SHT)
 * library, which is not part of this build. It keeps the state the app's head-tracking code reads
 * and writes (handlers, sensor registration, sample bookkeeping, recentering) and computes the
 * head orientation relative to a reference with plain quaternion math (w, x, y, z order).
 * App-side helper objects are held as Object, since this stand-in compiles on its own.
 */
package com.samsung.sht.sensor;

import android.hardware.Sensor;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.os.Handler;

import java.util.LinkedList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class RelativeQuat {
    /** Android sensor type of the game rotation vector. */
    private static final int TYPE_GAME_ROTATION_VECTOR = 15;

    /** The last cumulative step count seen (step counter sensor). */
    public static int stepCount;

    /** Runs this tracker's messages (1 enable, 2 disable, 4 sample, 5 buds quaternion). */
    public Handler handler;
    /** Runs the context (motion) work. */
    public Handler contextHandler;
    /** Runs the monitoring tasks of incoming rotation and step samples. */
    public Handler monitorHandler;
    /** Runs the updates of the buds' own sensor samples. */
    public Handler v;

    public SensorManager sensorManager;
    public SensorEventListener sensorListener;
    public Sensor activeSensor;
    /** Told each orientation relative to the reference. */
    public Listener listener;
    public Object relay;
    public Object motionDetector;
    public Object contextHelper;
    public Object attitudeFilter;
    public Object currentQuat;
    public Object referenceQuat;
    public Object resultQuat;

    /** Tracking strategies told of each sample. */
    public final List<Object> listeners = new CopyOnWriteArrayList<>();
    /** Sensor controllers stopped when tracking is disabled. */
    public final List<Object> controllers = new CopyOnWriteArrayList<>();
    public LinkedList<Object> pendingSamples = new LinkedList<>();

    public int modelIndex;
    public boolean firstSample = true;
    public boolean paused;
    public long lastTimestamp = -1L;
    public long firstTimestamp = -1L;
    public long sampleCount;
    public float maxInterval = 400.0f;
    public double elapsed;
    /** The latest quaternion reported by the buds (w, x, y, z), kept while a sensor is active. */
    public float[] budsQuat;

    public boolean recenterPending;
    public long recenterPendingSince;
    public boolean recentering;
    public float recenterYaw;
    public float recenterYawStep;
    /** The yaw of the head relative to the reference, in degrees. */
    public final YawFilter yawFilter = new YawFilter();

    /** The reference orientation (w, x, y, z) and the latest orientation relative to it. */
    private float[] reference;
    private final float[] relative = {1.0f, 0.0f, 0.0f, 0.0f};

    /** Starts the sensor module; sensorOn tells whether the phone's rotation sensor is used. */
    public void c(boolean sensorOn) {
        if (this.handler != null) {
            this.handler.obtainMessage(1, sensorOn).sendToTarget();
        }
    }

    /** Stops the sensor module. */
    public void d() {
        if (this.handler != null) {
            this.handler.sendEmptyMessage(2);
        }
    }

    /**
     * Enabling registers the sensor listener for the game rotation vector on the tracker's handler;
     * disabling asks the handler to unregister it (message 2).
     */
    public static void setEnabled(RelativeQuat quat, boolean enabled) {
        if (enabled) {
            quat.paused = false;
            if (quat.activeSensor != null || quat.sensorManager == null || quat.sensorListener == null) {
                return;
            }
            Sensor sensor = quat.sensorManager.getDefaultSensor(TYPE_GAME_ROTATION_VECTOR);
            if (sensor != null && quat.sensorManager.registerListener(quat.sensorListener, sensor,
                    SensorManager.SENSOR_DELAY_GAME, quat.handler)) {
                quat.activeSensor = sensor;
            }
        } else if (quat.handler != null) {
            quat.handler.sendEmptyMessage(2);
        }
    }

    /**
     * Takes one orientation sample (w, x, y, z) of the buds, valid or not. The first valid sample
     * becomes the reference; every valid sample gives the orientation relative to the reference
     * and its yaw.
     */
    public static void onSample(RelativeQuat quat, float[] sample, boolean valid) {
        if (!valid || sample == null || sample.length < 4) {
            return;
        }
        long now = System.currentTimeMillis();
        if (quat.firstSample || quat.reference == null) {
            quat.reference = normalize(new float[]{sample[0], sample[1], sample[2], sample[3]});
            quat.firstSample = false;
            quat.firstTimestamp = now;
            quat.elapsed = 0.0;
        } else if (quat.lastTimestamp >= 0L) {
            quat.elapsed += now - quat.lastTimestamp;
        }
        quat.lastTimestamp = now;
        quat.sampleCount++;
        float[] current = normalize(new float[]{sample[0], sample[1], sample[2], sample[3]});
        multiply(conjugate(quat.reference), current, quat.relative);
        quat.yawFilter.angle = yawDegrees(quat.relative);
        if (quat.listener != null) {
            quat.listener.onRelativeAttitude((float) quat.yawFilter.angle, pitchDegrees(quat.relative), rollDegrees(quat.relative));
        }
    }

    private static float[] normalize(float[] q) {
        double n = Math.sqrt(q[0] * q[0] + q[1] * q[1] + q[2] * q[2] + q[3] * q[3]);
        if (n == 0.0) {
            q[0] = 1.0f;
            q[1] = q[2] = q[3] = 0.0f;
            return q;
        }
        for (int i = 0; i < 4; i++) {
            q[i] = (float) (q[i] / n);
        }
        return q;
    }

    private static float[] conjugate(float[] q) {
        return new float[]{q[0], -q[1], -q[2], -q[3]};
    }

    /** Hamilton product a * b into out. */
    private static void multiply(float[] a, float[] b, float[] out) {
        float w = a[0] * b[0] - a[1] * b[1] - a[2] * b[2] - a[3] * b[3];
        float x = a[0] * b[1] + a[1] * b[0] + a[2] * b[3] - a[3] * b[2];
        float y = a[0] * b[2] - a[1] * b[3] + a[2] * b[0] + a[3] * b[1];
        float z = a[0] * b[3] + a[1] * b[2] - a[2] * b[1] + a[3] * b[0];
        out[0] = w;
        out[1] = x;
        out[2] = y;
        out[3] = z;
    }

    /** Rotation about the vertical (z) axis, in degrees. */
    private static double yawDegrees(float[] q) {
        double sinYaw = 2.0 * (q[0] * q[3] + q[1] * q[2]);
        double cosYaw = 1.0 - 2.0 * (q[2] * q[2] + q[3] * q[3]);
        return Math.toDegrees(Math.atan2(sinYaw, cosYaw));
    }

    /** Rotation about the side (y) axis, in degrees. */
    private static float pitchDegrees(float[] q) {
        return (float) Math.toDegrees(Math.asin(Math.max(-1.0, Math.min(1.0, 2.0 * (q[0] * q[2] - q[3] * q[1])))));
    }

    /** Rotation about the forward (x) axis, in degrees. */
    private static float rollDegrees(float[] q) {
        return (float) Math.toDegrees(Math.atan2(2.0 * (q[0] * q[1] + q[2] * q[3]), 1.0 - 2.0 * (q[1] * q[1] + q[2] * q[2])));
    }

    /** Takes the head's orientation relative to the reference: yaw, pitch and roll in degrees. */
    public interface Listener {
        void onRelativeAttitude(float yaw, float pitch, float roll);
    }

    /** The head's yaw relative to the reference. */
    public static final class YawFilter {
        volatile double angle;

        public double getAngle() {
            return this.angle;
        }
    }
}
