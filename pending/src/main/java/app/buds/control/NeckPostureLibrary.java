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
        if (enabled && tracking.handler != null) {
            tracking.settingKey = address;
            tracking.handler.obtainMessage(1, Boolean.TRUE).sendToTarget();
        }
    }

    /** A message of the earbuds at address; messages of other earbuds are dropped. */
    public final void onSppMessage(String address, byte messageId, byte[] body) {
        NeckPostureTrackingImpl tracking = (NeckPostureTrackingImpl) this.impl;
        if (tracking == null || address == null || !address.equalsIgnoreCase(tracking.deviceAddress)) {
            return;
        }
        Log.d(TAG, "onSppMessage() : " + String.format("%02X", messageId & 0xff) + ", " + (body == null ? 0 : body.length));
    }
}
