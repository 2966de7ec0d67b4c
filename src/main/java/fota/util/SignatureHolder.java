package fota.util;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/** Time stamps of the firmware-update log lines (install, update and polling times). */
public final class SignatureHolder {
    private SignatureHolder() {
    }

    /** The moment, in milliseconds since the epoch, as local "yyyy-MM-dd HH:mm:ss". */
    public static String format(long timeMillis) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).format(new Date(timeMillis));
    }
}
