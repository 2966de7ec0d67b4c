/*
 * Builds and logs text for the app's debug output, and keeps no state of its own. Most of the
 * tagged log helpers end in the private debug step, which hands the line to AppLog.logDebug, so it
 * may come out at info level. The methods d, i, logInfo, logInfoInt and logException call
 * android.util.Log directly at a fixed level, and logResult writes to the FOTA logger instead.
 * Most public names are aliases that pass straight through to one of a few private helpers, so a
 * change to a helper changes every alias. Argument order differs between the groups, so check
 * where the tag and the prefix stand before calling.
 */
package app.galteto.logutil;

import android.content.Context;
import android.util.Log;

import app.galteto.log.AppLog;
import logging.Logger2;

/**
 * Helpers that build log and description texts and log them.
 *
 * <p>Builder helpers return a StringBuilder the caller keeps appending to. Log helpers taking a
 * StringBuilder append the value to it and log the whole text under the tag.
 */
public final class LogUtil {

    /**
     * The class holds only static helpers, so no instance is ever made.
     */
    private LogUtil() {
    }

    private static void debug(String tag, String message) {
        // AppLog.logDebug raises the line to info on Samsung devices running Android 11 or later,
        // so text logged through here is not always at debug level.
        AppLog.logDebug(tag, message);
    }

    // Tagged logs

    public static void logDebug(String tag, String message) {
        debug(tag, message);
    }

    public static void log(String tag, String message) {
        debug(tag, message);
    }

    public static void d(String tag, String message) {
        // Unlike logDebug and log, this always logs at debug level, even where AppLog would raise
        // debug lines to info.
        Log.d(tag, message);
    }

    public static void i(String tag, String message) {
        Log.i(tag, message);
    }

    // prefix + value, tag second

    public static void logInt(String prefix, String tag, int value) {
        // In this overload the tag comes second and the int last. The overload below takes the int
        // second and the tag last. Both log the same prefix + value text.
        debug(tag, prefix + value);
    }

    public static void logWithValue(String prefix, String tag, Object value) {
        debug(tag, prefix + value);
    }

    // prefix + value, tag last

    public static void logInt(String prefix, int value, String tag) {
        // Tag-last group: each method here logs prefix + value under the tag given last. The
        // two-argument log(tag, message) above takes its tag first.
        debug(tag, prefix + value);
    }

    public static void log(String prefix, String value, String tag) {
        debug(tag, prefix + value);
    }

    public static void logString(String prefix, String value, String tag) {
        debug(tag, prefix + value);
    }

    public static void logInfo(String prefix, Object value, String tag) {
        // Goes straight to Log.i, so the level is info on every device, not only where AppLog
        // raises debug lines.
        Log.i(tag, prefix + value);
    }

    public static void logInfoInt(String prefix, Object value, String tag) {
        Log.i(tag, prefix + value);
    }

    public static void logException(Throwable throwable, String message, String tag) {
        // Only the throwable's toString() is appended, so the text carries its class and message
        // but no stack trace. For example, "read failed: " with an IOException gives "read failed:
        // java.io.IOException: ...".
        Log.e(tag, message + throwable);
    }

    /** Logs a FOTA call result (a configuration or an error code) to the FOTA log. */
    public static void logResult(Object result) {
        // String.valueOf turns a null result into the text "null" rather than failing.
        Logger2.debug(String.valueOf(result));
    }

    // StringBuilder + value, logged under the tag

    public static void appendAndLog(StringBuilder builder, Object value, String tag) {
        // The caller's builder is changed in place: the value stays appended after the call, and
        // the whole accumulated text, not just the value, is logged.
        builder.append(value);
        debug(tag, builder.toString());
    }

    public static void appendBoolean(StringBuilder builder, Object value, String tag) {
        appendAndLog(builder, value, tag);
    }

    public static void logAppended(StringBuilder builder, Object value, String tag) {
        appendAndLog(builder, value, tag);
    }

    public static void logBoolean(StringBuilder builder, Object value, String tag) {
        appendAndLog(builder, value, tag);
    }

    public static void logMessage(StringBuilder builder, Object value, String tag) {
        appendAndLog(builder, value, tag);
    }

    public static void logValue(StringBuilder builder, Object value, String tag) {
        appendAndLog(builder, value, tag);
    }

    public static void logWithBoolean(StringBuilder builder, Object value, String tag) {
        appendAndLog(builder, value, tag);
    }

    public static void logWithFlag(StringBuilder builder, Object value, String tag) {
        appendAndLog(builder, value, tag);
    }

    public static void logWithInt(StringBuilder builder, Object value, String tag) {
        appendAndLog(builder, value, tag);
    }

    public static void logWithTag(StringBuilder builder, Object value, String tag) {
        appendAndLog(builder, value, tag);
    }

    public static void logWithValue(StringBuilder builder, Object value, String tag) {
        appendAndLog(builder, value, tag);
    }

    // Appends the value, logs the line and starts the next line with the given text.

    public static StringBuilder appendAndLogNext(StringBuilder builder, Object value, String tag, String next) {
        appendAndLog(builder, value, tag);
        // The old builder is left holding the logged line and is not used again here. The caller
        // continues with this fresh builder, which starts with next.
        return new StringBuilder(next);
    }

    public static StringBuilder logAndStartNext(StringBuilder builder, Object value, String tag, String next) {
        return appendAndLogNext(builder, value, tag, next);
    }

    public static StringBuilder appendLogAndStart(StringBuilder builder, Object value, String tag, String next) {
        return appendAndLogNext(builder, value, tag, next);
    }

    public static StringBuilder appendLogAndBegin(StringBuilder builder, Object value, String tag, String next) {
        return appendAndLogNext(builder, value, tag, next);
    }

    // Builders: text1 + value1 + text2 + value2 + text3

    private static StringBuilder build(String text1, Object value1, String text2, Object value2, String text3) {
        // Appends in argument order. For example, ("a=", 1, ", b=", 2, ";") gives "a=1, b=2;", and
        // a null value is appended as "null".
        StringBuilder builder = new StringBuilder(text1);
        builder.append(value1);
        builder.append(text2);
        builder.append(value2);
        builder.append(text3);
        return builder;
    }

    public static StringBuilder buildHardwareLog(String text1, Object value1, String text2, Object value2, String text3) {
        return build(text1, value1, text2, value2, text3);
    }

    public static StringBuilder buildLog(String text1, Object value1, String text2, Object value2, String text3) {
        return build(text1, value1, text2, value2, text3);
    }

    public static StringBuilder buildMessage(String text1, Object value1, String text2, Object value2, String text3) {
        return build(text1, value1, text2, value2, text3);
    }

    public static StringBuilder builderOf(String text1, Object value1, String text2, Object value2, String text3) {
        return build(text1, value1, text2, value2, text3);
    }

    public static StringBuilder builderOfInts(String text1, Object value1, String text2, Object value2, String text3) {
        return build(text1, value1, text2, value2, text3);
    }

    public static StringBuilder concat(String text1, Object value1, String text2, Object value2, String text3) {
        return build(text1, value1, text2, value2, text3);
    }

    public static StringBuilder concatWithValues(String text1, Object value1, String text2, Object value2, String text3) {
        return build(text1, value1, text2, value2, text3);
    }

    public static StringBuilder newBuilder(String text1, Object value1, String text2, Object value2, String text3) {
        return build(text1, value1, text2, value2, text3);
    }

    public static StringBuilder newBuilderWithInts(String text1, Object value1, String text2, Object value2, String text3) {
        return build(text1, value1, text2, value2, text3);
    }

    public static StringBuilder startMessage(String text1, Object value1, String text2, Object value2, String text3) {
        return build(text1, value1, text2, value2, text3);
    }

    public static StringBuilder startWithStrings(String text1, Object value1, String text2, Object value2, String text3) {
        return build(text1, value1, text2, value2, text3);
    }

    public static StringBuilder startWithTwoInts(String text1, Object value1, String text2, Object value2, String text3) {
        return build(text1, value1, text2, value2, text3);
    }

    // Builders: text1 + value + text2

    private static StringBuilder build(String text1, String text2, Object value) {
        // The value is put between the two texts even though it is the last parameter. For
        // example, ("n=", " items", 3) gives "n=3 items".
        StringBuilder builder = new StringBuilder(text1);
        builder.append(value);
        builder.append(text2);
        return builder;
    }

    public static StringBuilder buildLog(String text1, String text2, Object value) {
        return build(text1, text2, value);
    }

    public static StringBuilder buildLogMessage(String text1, String text2, Object value) {
        return build(text1, text2, value);
    }

    public static StringBuilder buildMessage(String text1, String text2, Object value) {
        return build(text1, text2, value);
    }

    public static StringBuilder concat(String text1, String text2, int value) {
        // The int is boxed and placed between the texts. A call with a String third argument goes
        // instead to concat(first, separator, second), which keeps the given order.
        return build(text1, text2, value);
    }

    public static StringBuilder startWithInt(String text1, String text2, Object value) {
        return build(text1, text2, value);
    }

    // prefix + value as a String

    public static String append(Object value, String prefix) {
        // The prefix comes first in the result although it is the second parameter. For example,
        // (3, "index ") gives "index 3", and a null value gives "index null".
        return prefix + value;
    }

    public static String appendIndex(Object value, String prefix) {
        return prefix + value;
    }

    public static String concat(Object value, String prefix) {
        return prefix + value;
    }

    public static String format(Object value, String prefix) {
        return prefix + value;
    }

    public static String formatIndex(Object value, String prefix) {
        return prefix + value;
    }

    public static String formatWithPrefix(Object value, String prefix) {
        return prefix + value;
    }

    public static String makeTag(Object value, String prefix) {
        return prefix + value;
    }

    public static String withPosition(Object value, String prefix) {
        return prefix + value;
    }

    public static String withPrefix(Object value, String prefix) {
        return prefix + value;
    }

    public static String buildUriMessage(Object uri, String prefix) {
        return prefix + uri;
    }

    /** first + separator + second */
    public static String concat(String first, String separator, String second) {
        // Joined in argument order. For example, ("a", ", ", "b") gives "a, b".
        return first + separator + second;
    }

    public static String joinWithSeparator(String first, String separator, String second) {
        return first + separator + second;
    }

    // Appends a string resource and then the separator to the builder.

    private static void appendRes(Context context, int resId, StringBuilder builder, String separator) {
        builder.append(context.getString(resId));
        // The separator follows every resource, so a run of calls leaves a trailing separator for
        // the caller to trim or accept. An unknown resId makes getString throw
        // Resources.NotFoundException.
        builder.append(separator);
    }

    public static void appendResString(Context context, int resId, StringBuilder builder, String separator) {
        appendRes(context, resId, builder, separator);
    }

    public static void appendResource(Context context, int resId, StringBuilder builder, String separator) {
        appendRes(context, resId, builder, separator);
    }

    public static void appendResourceString(Context context, int resId, StringBuilder builder, String separator) {
        appendRes(context, resId, builder, separator);
    }

    public static void appendResourceText(Context context, int resId, StringBuilder builder, String separator) {
        appendRes(context, resId, builder, separator);
    }

    public static void appendStringRes(Context context, int resId, StringBuilder builder, String separator) {
        appendRes(context, resId, builder, separator);
    }

    public static void appendStringResource(Context context, int resId, StringBuilder builder, String separator) {
        appendRes(context, resId, builder, separator);
    }

    public static void appendStringWithSeparator(Context context, int resId, StringBuilder builder, String separator) {
        appendRes(context, resId, builder, separator);
    }

    public static void appendText(Context context, int resId, StringBuilder builder, String separator) {
        appendRes(context, resId, builder, separator);
    }

    // Other

    /** (end - start) / divisor + offset, e.g. the centre x of a range when divisor is 2. */
    public static int computeAnchorX(int end, int start, int divisor, int offset) {
        // Division happens before the offset is added and truncates toward zero. For example, end
        // 11, start 4, divisor 2, offset 10 gives 7 / 2 = 3, plus 10 = 13. A divisor of 0 throws
        // ArithmeticException.
        return (end - start) / divisor + offset;
    }

    /** Log text of a network id of the FOTA network timer. */
    public static String toLogName(int networkId) {
        // The id is logged only as its decimal number.
        return String.valueOf(networkId);
    }

    /** Name of a Bluetooth profile connection state. */
    public static String stateToString(int state) {
        switch (state) {
            case 0:
                return "DISCONNECTED";
            case 1:
                return "CONNECTING";
            case 2:
                return "CONNECTED";
            case 3:
                return "DISCONNECTING";
            default:
                // Any value outside 0 to 3 is still named, with the number kept. For example, 5
                // gives "UNKNOWN(5)".
                return "UNKNOWN(" + state + ")";
        }
    }

    /**
     * A Bluetooth address for the log: only the last two bytes are shown, e.g.
     * "12:34:56:78:9A:BC" gives "XX:XX:XX:XX:9A:BC". Shorter or null values are returned unchanged.
     */
    public static String formatAddress(String address) {
        // Only the length is checked, not the format. Any 17-character string is masked, and
        // longer values are also returned unchanged.
        if (address == null || address.length() != 17) {
            return address;
        }
        // substring(12) keeps the last five characters. For example, "AA-BB-CC-DD-EE-FF" gives
        // "XX:XX:XX:XX:EE-FF".
        return "XX:XX:XX:XX:" + address.substring(12);
    }
}
