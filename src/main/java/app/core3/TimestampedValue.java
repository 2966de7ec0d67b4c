/*
 * Pairs any value with a millisecond timestamp and prints it as the value's log string, then the
 * month, day and 24-hour time in brackets.
 */
package app.core3;

import util.CommonUtil;

import java.text.SimpleDateFormat;
import java.util.Locale;

public final class TimestampedValue {
    public static final SimpleDateFormat DATE_FORMAT = new SimpleDateFormat("MM-dd HH:mm:ss", Locale.US);

    public Object value;
    public long timeMillis;

    @Override
    public synchronized String toString() {
        return CommonUtil.toLogString(value) + " [" + DATE_FORMAT.format(timeMillis) + "]";
    }
}
