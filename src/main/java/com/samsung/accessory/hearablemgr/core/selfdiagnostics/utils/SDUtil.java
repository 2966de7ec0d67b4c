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
}
