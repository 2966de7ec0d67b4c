package com.samsung.accessory.hearablemgr.core.selfdiagnostics.utils;

import android.text.TextUtils;

import com.samsung.accessory.hearablemgr.Application;

/**
 * Identifies the earbuds for the self-diagnostics support table (SDDatabaseUpdater).
 */
public final class SDDeviceInfoUtil {

    private SDDeviceInfoUtil() {
    }

    /**
     * The model of the connected (or last connected) earbuds as the earbuds report it (their SKU,
     * 0x22); "" when no earbuds state is there yet.
     */
    public static String getDeviceInfo() {
        if (Application.coreService == null) {
            return "";
        }
        String model = Application.coreService.earBudsInfo.skuRight;
        if (TextUtils.isEmpty(model)) {
            model = Application.coreService.earBudsInfo.skuLeft;
        }
        return model == null ? "" : model;
    }
}
