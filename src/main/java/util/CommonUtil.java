package util;

import android.os.Build;

import java.util.Arrays;

/** Small helpers of the home screen and of the logs. */
public final class CommonUtil {

    private CommonUtil() {
    }

    /**
     * Whether a connection request skips the phone's Bluetooth checks: on an emulator, which has
     * no Bluetooth radio of its own, the request goes straight to the core service.
     */
    public static boolean shouldSkipBluetoothCheck() {
        String fingerprint = Build.FINGERPRINT == null ? "" : Build.FINGERPRINT;
        return fingerprint.startsWith("generic") || fingerprint.contains("emulator")
                || "robolectric".equals(Build.FINGERPRINT);
    }

    /** The value as a log text: arrays with their elements, null as "null". */
    public static String toLogString(Object value) {
        if (value instanceof Object[]) {
            return Arrays.deepToString((Object[]) value);
        }
        if (value instanceof int[]) {
            return Arrays.toString((int[]) value);
        }
        if (value instanceof byte[]) {
            return Arrays.toString((byte[]) value);
        }
        if (value instanceof long[]) {
            return Arrays.toString((long[]) value);
        }
        return String.valueOf(value);
    }
}
