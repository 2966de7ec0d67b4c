package app.buds.control;

import android.util.Log;

import app.connection.NeckPostureHelper;

import neckposture.NeckPostureTrackingImpl;

import java.util.HashMap;

/**
 * Neck posture tracking as NeckPostureManager uses it: the calibration and context core (core), the
 * tracking state and message loop (impl) and the user's setting per earbuds address (settings).
 */
public final class NeckPostureLibrary {
    private static final String TAG = "hpt_NeckPostureTracking";

    public HashMap settings;
    public Object core;
    public Object impl;

    /** Starts tracking for the earbuds at address; the setting is applied when it is on. */
    @SuppressWarnings("unchecked")
    public final void initialize(NeckPostureHelper helper, String address, boolean enabled) {
        Log.i(TAG, "initialize() : " + enabled);
        if (this.settings == null) {
            this.settings = new HashMap();
        }
        this.settings.put(address, enabled);
        NeckPostureTrackingImpl tracking = new NeckPostureTrackingImpl(helper, address);
        this.impl = tracking;
        tracking.contextRelay = ((app.buds.neck.NeckPostureCore) this.core).contextDetector;
        ParanRetailHelper calibrator = ((app.buds.neck.NeckPostureCore) this.core).calibrator;
        calibrator.mainRef = new calibration.CalibrationSession(calibrator, tracking);
        if (enabled && tracking.handler != null) {
            tracking.settingKey = address;
            tracking.handler.obtainMessage(1, Boolean.TRUE).sendToTarget();
        }
    }

    /**
     * A message of the earbuds at address; messages of other earbuds are dropped (tracking built with no address
     * takes those of whichever earbuds are connected, as SppSendHelper sends to them).
     */
    public final void onSppMessage(String address, byte messageId, byte[] body) {
        NeckPostureTrackingImpl tracking = (NeckPostureTrackingImpl) this.impl;
        if (tracking == null || address == null || (tracking.deviceAddress != null && !address.equalsIgnoreCase(tracking.deviceAddress))) {
            return;
        }
        Log.d(TAG, "onSppMessage() : " + String.format("%02X", messageId & 0xff) + ", " + (body == null ? 0 : body.length));
        // The earbuds' neck context event (0xC8: 1 warning, 2 released) goes to the tracking's loop.
        if (messageId == (byte) 0xC8 && body != null && body.length > 0 && tracking.handler != null) {
            tracking.handler.obtainMessage(15, (short) body[0]).sendToTarget();
        }
        // The earbuds' calibration data (0xCA): 1 the front pose (roll, pitch in radians, the front x and y), 2 a batch
        // of accelerometer samples (count, then x, y, z each); floats little-endian.
        if (messageId == (byte) 0xCA && body != null && body.length > 1 && tracking.handler != null) {
            java.nio.ByteBuffer data = java.nio.ByteBuffer.wrap(body, 1, body.length - 1).order(java.nio.ByteOrder.LITTLE_ENDIAN);
            if (body[0] == 1) {
                calibration.FrontCalibrationData front = new calibration.FrontCalibrationData();
                front.roll = data.getFloat();
                front.pitch = data.getFloat();
                front.initX = data.getFloat();
                front.initY = data.getFloat();
                tracking.frontCalibrated = true;
                tracking.handler.obtainMessage(7, front).sendToTarget();
            } else if (body[0] == 2) {
                float[] samples = new float[(data.get() & 0xFF) * 3];
                data.asFloatBuffer().get(samples);
                tracking.accCount = samples.length / 3;
                tracking.handler.obtainMessage(13, samples).sendToTarget();
            }
        }
    }

    /**
     * The earbuds at address connected over SPP (ActionRunnable type 1, state 2): their stored
     * setting is applied again when it is on. Other earbuds are ignored.
     */
    public final void onDeviceConnected(String address) {
        Log.i(TAG, "onDeviceConnected()");
        NeckPostureTrackingImpl tracking = (NeckPostureTrackingImpl) this.impl;
        if (tracking == null || address == null || !address.equalsIgnoreCase(tracking.deviceAddress) || tracking.handler == null) {
            return;
        }
        if (this.settings != null && Boolean.TRUE.equals(this.settings.get(address))) {
            tracking.settingKey = address;
            tracking.handler.obtainMessage(1, Boolean.TRUE).sendToTarget();
        }
    }

    /**
     * The earbuds at address disconnected (ActionRunnable type 1, state 0): tracking of them is
     * turned off; the stored setting stays.
     */
    public final void onDeviceDisconnected(String address) {
        Log.i(TAG, "onDeviceDisconnected()");
        NeckPostureTrackingImpl tracking = (NeckPostureTrackingImpl) this.impl;
        if (tracking == null || address == null || !address.equalsIgnoreCase(tracking.deviceAddress) || tracking.handler == null) {
            return;
        }
        tracking.settingKey = address;
        tracking.handler.obtainMessage(1, Boolean.FALSE).sendToTarget();
    }
}
