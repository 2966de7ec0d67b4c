package com.samsung.accessory.hearablemgr.core.selfdiagnostics.utils;

/**
 * Helpers of the self-diagnostics feature.
 */
public final class SDUtil {

    private SDUtil() {
    }

    /**
     * The two bytes of a self-diagnostics sub command as they go into the 0xEA payload: low byte
     * first, like the payload's checksum.
     */
    public static byte[] subCommandBytes(int subCommand) {
        return new byte[]{(byte) (subCommand & 0xFF), (byte) ((subCommand >> 8) & 0xFF)};
    }

    /** Clears the flag that lets the next touch result go to the client (first release). */
    public static void clearTouchTestRequestState() {
        com.bumptech.glide.c_2.u0("touch_test_request_state_pref_key", Boolean.FALSE);
    }

    /** The phone's diagnostics app, the client of the self-diagnostics service. */
    public static final String MEMBERS_PACKAGE = "com.samsung.android.voc";

    /** Whether the phone has the diagnostics app that runs the tests. */
    public static boolean isDiagnosticsSupported(android.content.Context context) {
        if (context == null) {
            return false;
        }
        try {
            context.getPackageManager().getPackageInfo(MEMBERS_PACKAGE, 0);
            return true;
        } catch (android.content.pm.PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    /** Whether the user allowed sending diagnostic data (the phone's error log consent). */
    public static boolean isDiagnosticsReady(android.content.Context context) {
        if (context == null) {
            return false;
        }
        return android.provider.Settings.System.getInt(context.getContentResolver(), "samsung_errorlog_agree", 0) == 1;
    }

    /** Other names of the two checks above, as the search index and the home card call them. */
    public static boolean isAvailable(android.content.Context context) {
        return isDiagnosticsSupported(context);
    }

    public static boolean isEnabled(android.content.Context context) {
        return isDiagnosticsReady(context);
    }

    public static boolean isServerLogEnabled(android.content.Context context) {
        return isDiagnosticsReady(context);
    }

    public static boolean isDiagnosticsAvailable(android.content.Context context) {
        return isDiagnosticsSupported(context);
    }

    /**
     * Hands a test result bundle of the earbuds to the bound service's SDBudsMessageHandler, which
     * builds the "json" reply (what 3002) for the diagnostics client.
     */
    public static void notifyResult(android.os.Bundle bundle, android.content.Context context) {
        com.samsung.accessory.hearablemgr.core.selfdiagnostics.handler.SDBudsMessageHandler sender = SDInstanceHolder.getInstance().messageSender;
        if (sender == null) {
            android.util.Log.w("SDUtil", "notifyResult: no client bound");
            return;
        }
        android.os.Message msg = sender.obtainMessage(3002);
        msg.setData(bundle);
        sender.sendMessage(msg);
    }
}
