package com.samsung.accessory.hearablemgr.core.selfdiagnostics.utils;

/**
 * Identifies the earbuds for the self-diagnostics support table (SDDatabaseUpdater).
 */
public final class SDDeviceInfoUtil {

    private SDDeviceInfoUtil() {
    }

    /**
     * The model's full number of the current earbuds, as saved from the SKU they report
     * (model_full_number_pref_key, per device); "" before they reported one.
     */
    public static String getDeviceInfo() {
        return com.bumptech.glide.c_2.X("model_full_number_pref_key", "", app.provider2.DeviceSession.getDeviceId());
    }
}
