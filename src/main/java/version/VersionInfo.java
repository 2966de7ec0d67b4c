package version;

/**
 * A dotted version string such as "1.2" or "2.0.10" read as one comparable number: each part
 * weighs 1000 times the next, for up to four parts, so "1.10" is above "1.9". Non-digit characters
 * in a part are ignored, a part above 999 counts as 999, and a null or empty string gives 0.
 */
public final class VersionInfo {
    private static final int PARTS = 4;

    public final String text;
    public final long value;

    private VersionInfo(String text, long value) {
        this.text = text;
        this.value = value;
    }

    public static VersionInfo parse(String text) {
        long value = 0L;
        String[] parts = text == null || text.isEmpty() ? new String[0] : text.trim().split("\\.");
        for (int i = 0; i < PARTS; i++) {
            long part = 0L;
            if (i < parts.length) {
                String digits = parts[i].replaceAll("[^0-9]", "");
                if (!digits.isEmpty()) {
                    part = digits.length() > 9 ? 999L : Math.min(999L, Long.parseLong(digits));
                }
            }
            value = value * 1000L + part;
        }
        return new VersionInfo(text, value);
    }

    @Override
    public String toString() {
        return this.text + " (" + this.value + ")";
    }
}
