package shtcore;

import android.util.Log;

/**
 * Helpers of the spatial head-tracking core: its log lines and the decoding of the little-endian
 * integers in the earbuds' sensor frames.
 */
public final class ShtUtils {

    private static final String TAG = "ShtCore";

    private ShtUtils() {
    }

    public static void logDebug(String message) {
        logDebug(TAG, message);
    }

    public static void logDebug(String tag, String message) {
        Log.d(tag, message);
    }

    public static void logInfo(String tag, String message) {
        Log.i(tag, message);
    }

    public static void logWarning(String tag, String message) {
        Log.w(tag, message);
    }

    public static void logError(String message) {
        logError(TAG, message);
    }

    public static void logError(String tag, String message) {
        Log.e(tag, message);
    }

    /**
     * The unsigned little-endian integer in data[offset .. offset+length-1] (length 1 to 4); callers
     * cast to short for signed 16-bit values. {0x10, 0x27} gives 10000.
     */
    public static int bytesToInt(byte[] data, int offset, int length) {
        int value = 0;
        for (int i = length - 1; i >= 0; i--) {
            value = (value << 8) | (data[offset + i] & 0xFF);
        }
        return value;
    }
}
