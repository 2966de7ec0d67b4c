package util;

import java.util.regex.Pattern;

/** Bluetooth helpers of the home screen: the address format and the radio state. */
public final class BluetoothUtil {

    /** A Bluetooth address: six hexadecimal pairs separated by colons, e.g. "00:11:22:AA:BB:CC". */
    public static final Pattern PATTERN = Pattern.compile("^[0-9A-Fa-f]{2}(:[0-9A-Fa-f]{2}){5}$");

    private BluetoothUtil() {
    }

    /** True when the phone has a Bluetooth adapter and it is switched on. */
    public static boolean isEnabled() {
        return BluetoothState.isEnabled();
    }
}
