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
}
