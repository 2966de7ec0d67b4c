/*
 * Gathers stateless string building, auto-update state names, JSON token names and debug logging
 * helpers. Many public methods repeat one body word for word or just delegate to
 * autoUpdateStateName or log, so changing a shared body changes every alias that calls it. The +
 * based helpers accept null and print it as "null", while the builder helpers that start from a
 * text need it to be non-null.
 */
package app.galteto.text;

import app.galteto.log.AppLog;

/** Text building helpers, names of auto-update states and "prefix + value" log helpers. */
public final class StringUtil {

    private StringUtil() {
    }

    // Concatenation

    public static String concat(String first, String second) {
        // Java string concatenation turns a null argument into "null", so concat(null, "x") gives
        // "nullx"; the same holds for every + based helper below.
        return first + second;
    }

    public static String concat(String first, String second, String third) {
        return first + second + third;
    }

    public static String concat3(String first, String second, String third) {
        // Returns the same text as the three-argument concat, e.g. ("a", "b", "c") gives "abc".
        return first + second + third;
    }

    public static String concatPrefixed(String prefix, String text, String suffix) {
        return prefix + text + suffix;
    }

    public static String join(String first, String second) {
        return first + second;
    }

    /** first + separator + value, e.g. ("", "+", 3) gives "+3". */
    public static String join(String first, String separator, Object value) {
        // The value goes through String.valueOf, so an Integer 3 adds "3" and null adds "null".
        return first + separator + value;
    }

    public static String joinWith(String first, String separator, String second) {
        return first + separator + second;
    }

    public static String appendWith(String text, String separator) {
        return text + separator;
    }

    public static String prefixTag(String prefix, String tag) {
        return prefix + tag;
    }

    public static String buildLabel(String prefix, Object value) {
        return prefix + value;
    }

    /** text1 + value + text2, e.g. ("%", "%", 3) gives "%3%". */
    public static String concatInt(String text1, String text2, Object value) {
        return text1 + value + text2;
    }

    /** text1 + value1 + text2 + value2 */
    public static String concatWithInts(String text1, String text2, Object value1, Object value2) {
        return text1 + value1 + text2 + value2;
    }

    public static String formatStateMessage(String text1, String text2, Object value1, Object value2) {
        // Same body as concatWithInts: ("a=", ", b=", 1, 2) gives "a=1, b=2".
        return text1 + value1 + text2 + value2;
    }

    // Builders

    public static StringBuilder builderOf(String text) {
        // Returns a fresh builder on each call; the StringBuilder(String) constructor throws
        // NullPointerException for a null text, unlike the + helpers.
        return new StringBuilder(text);
    }

    public static StringBuilder newBuilder(String text) {
        return new StringBuilder(text);
    }

    public static StringBuilder builderOf(String text, String separator) {
        // A null separator is appended as "null". Eight two-argument builder methods here share
        // this exact body.
        return new StringBuilder(text).append(separator);
    }

    public static StringBuilder builderOfConcat(String text, String separator) {
        return new StringBuilder(text).append(separator);
    }

    public static StringBuilder newBuilder(String text, String separator) {
        return new StringBuilder(text).append(separator);
    }

    public static StringBuilder newSeparatedBuilder(String text, String separator) {
        return new StringBuilder(text).append(separator);
    }

    public static StringBuilder createBuilder(String text, String separator) {
        return new StringBuilder(text).append(separator);
    }

    public static StringBuilder appendSeparator(String text, String separator) {
        return new StringBuilder(text).append(separator);
    }

    public static StringBuilder appendWithSeparator(String text, String separator) {
        return new StringBuilder(text).append(separator);
    }

    public static StringBuilder concatWithSeparator(String text, String separator) {
        return new StringBuilder(text).append(separator);
    }

    /** Appends value1, text1, value2 and text2 to the builder and returns its whole text. */
    public static String appendAll(StringBuilder builder, Object value1, String text1, Object value2, String text2) {
        // Mutates the caller's builder, so repeated calls on one builder keep adding text to it.
        builder.append(value1).append(text1).append(value2).append(text2);
        return builder.toString();
    }

    public static void appendVersions(StringBuilder builder, Object value1, String text1, Object value2, String text2) {
        // Appends in the same order as appendAll but returns nothing; the caller reads the builder
        // afterwards.
        builder.append(value1).append(text1).append(value2).append(text2);
    }

    /** Appends the value and the suffix to the builder and returns its whole text. */
    public static String build(StringBuilder builder, Object value, String suffix) {
        return builder.append(value).append(suffix).toString();
    }

    public static String formatState(StringBuilder builder, Object value, String suffix) {
        // Same body as build, e.g. a builder holding "state=" with (3, ";") returns "state=3;".
        return builder.append(value).append(suffix).toString();
    }

    // Auto-update state names (1 NEVER, 2 WIFI_ONLY, 3 WIFI_OR_MOBILE; 0 is no state)

    public static String autoUpdateStateName(int state) {
        // State 0 and any unknown code give the four-letter string "null", not a null reference,
        // so the result can be logged or compared directly.
        switch (state) {
            case 1:
                return "NEVER";
            case 2:
                return "WIFI_ONLY";
            case 3:
                return "WIFI_OR_MOBILE";
            default:
                return "null";
        }
    }

    public static String autoStatusName(int state) {
        // This and the four methods below only delegate to autoUpdateStateName, so
        // toStringValue(2) gives "WIFI_ONLY".
        return autoUpdateStateName(state);
    }

    public static String getAutoUpdateStateName(int state) {
        return autoUpdateStateName(state);
    }

    public static String getAutoUpdateStateText(int state) {
        return autoUpdateStateName(state);
    }

    public static String getStateName(int state) {
        return autoUpdateStateName(state);
    }

    public static String toAutoStatusLabel(int state) {
        return autoUpdateStateName(state);
    }

    public static String toStringValue(int state) {
        return autoUpdateStateName(state);
    }

    /** Name of a JSON reader token (1 BEGIN_ARRAY ... 10 END_DOCUMENT). */
    public static String tokenName(int token) {
        // Codes outside 1 to 10, including 0, give the string "null"; e.g. 5 gives "NAME".
        switch (token) {
            case 1:
                return "BEGIN_ARRAY";
            case 2:
                return "END_ARRAY";
            case 3:
                return "BEGIN_OBJECT";
            case 4:
                return "END_OBJECT";
            case 5:
                return "NAME";
            case 6:
                return "STRING";
            case 7:
                return "NUMBER";
            case 8:
                return "BOOLEAN";
            case 9:
                return "NULL";
            case 10:
                return "END_DOCUMENT";
            default:
                return "null";
        }
    }

    // "prefix + value" logs

    private static void log(String prefix, String tag, Object value) {
        // The tag goes to AppLog unchanged and the message is prefix plus value, e.g. ("size=",
        // "Tag", 4) logs "size=4" under "Tag".
        AppLog.logDebug(tag, prefix + value);
    }

    public static void logBoolean(String prefix, String tag, Object value) {
        // The eight public log helpers pass their arguments straight to log and differ only in
        // name.
        log(prefix, tag, value);
    }

    public static void logChange(String prefix, String tag, Object value) {
        log(prefix, tag, value);
    }

    public static void logFlag(String prefix, String tag, Object value) {
        log(prefix, tag, value);
    }

    public static void logResult(String prefix, String tag, Object value) {
        log(prefix, tag, value);
    }

    public static void logState(String prefix, String tag, Object value) {
        log(prefix, tag, value);
    }

    public static void logValue(String prefix, String tag, Object value) {
        log(prefix, tag, value);
    }

    public static void logWithValue(String prefix, String tag, Object value) {
        log(prefix, tag, value);
    }

    /**
     * No format string is applied: "%d" in the prefix stays literal, so ("%d", "T", 1) logs "%d1".
     */
    public static void logFormat(String prefix, String tag, Object value) {
        log(prefix, tag, value);
    }
}
