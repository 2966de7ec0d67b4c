package app.text2;

import java.util.regex.Pattern;

/**
 * The reluctant pattern would find two matches in ${a}${b}, not one.
 */
public abstract class PlaceholderSyntax {
    public static final int NONE = 0;

    static {
        // compiled once when the class loads; the result is not kept
        Pattern.compile("\\$\\{(.*?)\\}");
    }
}
