package util.pattern;

/**
 * String comparisons that may ignore case and accept null: two nulls are equal, and a null never
 * starts with or contains anything.
 */
public final class StringCompare {

    private StringCompare() {
    }

    /** Whether a and b are equal (ignoring case if asked); two nulls are equal. */
    public static boolean equals(String a, String b, boolean ignoreCase) {
        if (a == null || b == null) {
            return a == b;
        }
        return ignoreCase ? a.equalsIgnoreCase(b) : a.equals(b);
    }

    /** Same as {@link #equals}: whether value matches expected exactly (ignoring case if asked). */
    public static boolean matches(String value, String expected, boolean ignoreCase) {
        return equals(value, expected, ignoreCase);
    }

    /** Whether text starts with prefix (ignoring case if asked). */
    public static boolean startsWithBooleanIgnoreCase(String text, String prefix, boolean ignoreCase) {
        if (text == null || prefix == null) {
            return false;
        }
        return text.regionMatches(ignoreCase, 0, prefix, 0, prefix.length());
    }

    /** Whether text contains part (ignoring case if asked). */
    public static boolean containsText(CharSequence text, CharSequence part, boolean ignoreCase) {
        if (text == null || part == null) {
            return false;
        }
        String haystack = text.toString();
        String needle = part.toString();
        if (!ignoreCase) {
            return haystack.contains(needle);
        }
        int last = haystack.length() - needle.length();
        for (int i = 0; i <= last; i++) {
            if (haystack.regionMatches(true, i, needle, 0, needle.length())) {
                return true;
            }
        }
        return false;
    }
}
