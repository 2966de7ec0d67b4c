package util.pattern;

import java.util.ArrayList;
import java.util.List;

/** String helpers of the voice command files and the name lookups. */
public final class StringUtil {

    private StringUtil() {
    }

    /**
     * The parts of the text between the delimiters, in order, empty parts included (as Kotlin's
     * split): "a\nb\n" split at "\n" gives "a", "b" and "". At each position the first delimiter
     * of the array that matches is used.
     */
    public static List<String> split(CharSequence text, String[] delimiters) {
        List<String> parts = new ArrayList<>();
        String s = text.toString();
        int start = 0;
        int i = 0;
        while (i <= s.length()) {
            String found = null;
            for (String delimiter : delimiters) {
                if (!delimiter.isEmpty() && s.startsWith(delimiter, i)) {
                    found = delimiter;
                    break;
                }
            }
            if (found != null) {
                parts.add(s.substring(start, i));
                i += found.length();
                start = i;
            } else {
                i++;
            }
        }
        parts.add(s.substring(start));
        return parts;
    }

    /** The text without the prefix when it starts with it, else the text unchanged. */
    public static String removePrefix(String prefix, String text) {
        return text.startsWith(prefix) ? text.substring(prefix.length()) : text;
    }
}
