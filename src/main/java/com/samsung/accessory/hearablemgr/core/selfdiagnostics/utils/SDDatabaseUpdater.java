package com.samsung.accessory.hearablemgr.core.selfdiagnostics.utils;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import app.resources.AccessoryFeature;
import app.resources.CoreServiceModel;

/**
 * The self-diagnostics support table: per earbuds model, whether the diagnostics (run by Samsung
 * Members through SelfDiagnosticsServiceUI8x) support it. update() records the current earbuds'
 * entry from the feature they report (AccessoryFeature.SELF_DIAGNOSTIC); the home screen calls it
 * in onCreate, and the diagnostics menu rows read the entry with getSupportStatus().
 */
public final class SDDatabaseUpdater {

    private static final String TAG = "Paran_SDDatabaseUpdater";
    private static final String KEY_PREFIX = "self_diagnostics.support_status.";

    public static final String SUPPORTED = "SUPPORTED";
    public static final String NOT_SUPPORTED = "NOT_SUPPORTED";
    public static final String UNKNOWN = "UNKNOWN";

    private SDDatabaseUpdater() {
    }

    /** Records the support status of the current earbuds' model (nothing without a model yet). */
    public static void update(Context context) {
        String model = SDDeviceInfoUtil.getDeviceInfo();
        if (TextUtils.isEmpty(model)) {
            Log.i(TAG, "update() : no earbuds model yet");
            return;
        }
        String status = CoreServiceModel.isSupported(AccessoryFeature.SELF_DIAGNOSTIC) ? SUPPORTED : NOT_SUPPORTED;
        Log.i(TAG, "update() : " + model + " = " + status);
        com.bumptech.glide.c_2.x0(KEY_PREFIX + model, status, "manager", false);
    }

    /** SUPPORTED, NOT_SUPPORTED, or UNKNOWN for a model not recorded yet. */
    public static String getSupportStatus(Context context, String deviceInfo) {
        if (TextUtils.isEmpty(deviceInfo)) {
            return UNKNOWN;
        }
        return com.bumptech.glide.c_2.X(KEY_PREFIX + deviceInfo, UNKNOWN, "manager");
    }
}
