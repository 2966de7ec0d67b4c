package timefmt;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/** Formats times of the FOTA agent's log lines, e.g. 2024-03-01 14:05:09. */
public final class DateFormatter {
    private DateFormatter() {
    }

    /** timeMillis: ms since the epoch, shown in the device's time zone. */
    public static String format(long timeMillis) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).format(new Date(timeMillis));
    }
}
