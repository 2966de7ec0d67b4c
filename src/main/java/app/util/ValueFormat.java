package app.util;

/**
 * Formats raw message values for log lines.
 */
public final class ValueFormat {
    private ValueFormat() {
    }

    /** The byte as a signed decimal number, as string concatenation of a byte would print it. */
    public static String format(byte value) {
        return String.valueOf((int) value);
    }
}
