/*
 * Static helpers with no shared state. Debug-level text goes through AppLog.logDebug; info,
 * warning and error text goes straight to android.util.Log; the one-argument log goes to Logger2.
 * The receiver helpers null-check a Context and an Intent and hand back the intent's action. The
 * text helpers build strings from numbers, string resources or status codes.
 */
package app.provider;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.util.Log;

import app.galteto.log.AppLog;
import kotlin.jvm.internal.Intrinsics;
import logging.Logger2;

/**
 * Small logging and text helpers shared by the receivers, messages and screens.
 *
 * <p>The three-argument log helpers build "prefix + value" and log it under the tag. Where the
 * value is a String the tag comes last (prefix, value, tag); for other values the tag comes second
 * (prefix, tag, value). Helpers that take a StringBuilder append the value to it and log the
 * result.
 */
public final class DebugLog {

    /**
     * No instances: every member is static.
     */
    private DebugLog() {
    }

    /**
     * Every debug-level helper below funnels through here, so changing the sink here changes all
     * of them at once; AppLog.logDebug takes the tag first.
     */
    private static void debug(String tag, String message) {
        AppLog.logDebug(tag, message);
    }

    // Plain tagged logs

    public static void logDebug(String tag, String message) {
        // The message is passed on unchanged, with no prefix added.
        debug(tag, message);
    }

    public static void log(String message) {
        // Logger2.debug takes no tag, so the caller cannot choose one here.
        Logger2.debug(message);
    }

    // prefix + value, tag second

    public static void log(String prefix, String tag, Object value) {
        // String concatenation turns the value into text with String.valueOf, so a null value logs
        // as the prefix followed by "null"; for example "count=" and 3 log "count=3".
        debug(tag, prefix + value);
    }

    public static void logValue(String prefix, String tag, Object value) {
        debug(tag, prefix + value);
    }

    public static void logWithValue(String prefix, String tag, Object value) {
        debug(tag, prefix + value);
    }

    public static void logWithTag(String prefix, String tag, Object value) {
        debug(tag, prefix + value);
    }

    public static void logInt(String prefix, String tag, int value) {
        // The int overload concatenates the number directly; "id=" and 7 log "id=7".
        debug(tag, prefix + value);
    }

    public static void logBoolean(String prefix, String tag, Object value) {
        debug(tag, prefix + value);
    }

    public static void logBooleanFlag(String prefix, String tag, Object value) {
        debug(tag, prefix + value);
    }

    public static void logFlag(String prefix, String tag, Object value) {
        debug(tag, prefix + value);
    }

    public static void logWithFlag(String prefix, String tag, Object value) {
        debug(tag, prefix + value);
    }

    public static void logLabeledBoolean(String prefix, String tag, Object value) {
        debug(tag, prefix + value);
    }

    public static void logState(String prefix, String tag, Object value) {
        debug(tag, prefix + value);
    }

    public static void logByte(String prefix, String tag, Object value) {
        debug(tag, prefix + value);
    }

    public static void logByteValue(String prefix, String tag, Object value) {
        debug(tag, prefix + value);
    }

    public static void logEvent(String prefix, String tag, Object value) {
        debug(tag, prefix + value);
    }

    public static void logIntValue(String prefix, String tag, Object value) {
        debug(tag, prefix + value);
    }

    public static void logLabeledInt(String prefix, String tag, Object value) {
        debug(tag, prefix + value);
    }

    public static void logPosition(String prefix, String tag, Object value) {
        debug(tag, prefix + value);
    }

    public static void logProgress(String prefix, String tag, Object value) {
        debug(tag, prefix + value);
    }

    public static void logTaggedInt(String prefix, String tag, Object value) {
        debug(tag, prefix + value);
    }

    public static void logWithCode(String prefix, String tag, Object value) {
        debug(tag, prefix + value);
    }

    public static void logWithCount(String prefix, String tag, Object value) {
        debug(tag, prefix + value);
    }

    public static void logWithNumber(String prefix, String tag, Object value) {
        debug(tag, prefix + value);
    }

    public static void printValue(String prefix, String tag, Object value) {
        debug(tag, prefix + value);
    }

    public static void info(String prefix, String tag, Object value) {
        // Written straight to Log.i at info level, not through AppLog.
        Log.i(tag, prefix + value);
    }

    public static void w(String prefix, String tag, Object value) {
        // Warning level through Log.w; w, warn and logWarning behave the same.
        Log.w(tag, prefix + value);
    }

    public static void warn(String prefix, String tag, Object value) {
        Log.w(tag, prefix + value);
    }

    public static void logWarning(String prefix, String tag, Object value) {
        Log.w(tag, prefix + value);
    }

    // prefix + String value, tag last

    public static void logDebug(String prefix, String value, String tag) {
        // Differs from logDebug(String, String) by its third argument, which is the tag.
        debug(tag, prefix + value);
    }

    public static void logDebugWithValue(String prefix, String value, String tag) {
        debug(tag, prefix + value);
    }

    /**
     * With three String arguments, Java picks this overload over logValue(String, String, Object),
     * so the second String is the value and the third the tag, not the other way round.
     */
    public static void logValue(String prefix, String value, String tag) {
        debug(tag, prefix + value);
    }

    public static void logWithTag(String prefix, String value, String tag) {
        debug(tag, prefix + value);
    }

    public static void logConcat(String prefix, String value, String tag) {
        debug(tag, prefix + value);
    }

    public static void logLabeledString(String prefix, String value, String tag) {
        debug(tag, prefix + value);
    }

    public static void logMessage(String prefix, String value, String tag) {
        debug(tag, prefix + value);
    }

    public static void logPackage(String prefix, String value, String tag) {
        debug(tag, prefix + value);
    }

    public static void logString(String prefix, String value, String tag) {
        debug(tag, prefix + value);
    }

    public static void logTagged(String prefix, String value, String tag) {
        debug(tag, prefix + value);
    }

    public static void logText(String prefix, String value, String tag) {
        debug(tag, prefix + value);
    }

    public static void printLog(String prefix, String value, String tag) {
        debug(tag, prefix + value);
    }

    /**
     * Unlike its neighbours, x takes any Object as the value, still with the tag last.
     */
    public static void x(String prefix, Object value, String tag) {
        debug(tag, prefix + value);
    }

    public static void logInfo(String prefix, String value, String tag) {
        Log.i(tag, prefix + value);
    }

    // StringBuilder + value, tag last

    public static void appendAndLog(StringBuilder builder, Object value, String tag) {
        // The builder is changed in place: the value stays appended after the call, so logging
        // again with the same builder repeats the earlier text.
        builder.append(value);
        debug(tag, builder.toString());
    }

    public static void log(StringBuilder builder, Object value, String tag) {
        builder.append(value);
        debug(tag, builder.toString());
    }

    public static void logAppended(StringBuilder builder, Object value, String tag) {
        builder.append(value);
        debug(tag, builder.toString());
    }

    public static void logStatus(StringBuilder builder, Object value, String tag) {
        builder.append(value);
        debug(tag, builder.toString());
    }

    public static void logWithInt(StringBuilder builder, Object value, String tag) {
        builder.append(value);
        debug(tag, builder.toString());
    }

    public static void logWithValue(StringBuilder builder, Object value, String tag) {
        builder.append(value);
        debug(tag, builder.toString());
    }

    public static void logInt(StringBuilder builder, int value, String tag) {
        // The int is appended as decimal digits; a builder holding "level " and 4 log "level 4".
        builder.append(value);
        debug(tag, builder.toString());
    }

    // Errors: message + throwable

    public static void error(String message, String tag, Throwable throwable) {
        // Concatenating the throwable uses its toString (class name and message). Because it is
        // not passed as Log.e's third argument, no stack trace is logged.
        Log.e(tag, message + throwable);
    }

    public static void logError(String message, String tag, Throwable throwable) {
        Log.e(tag, message + throwable);
    }

    /**
     * Same output as the other logError, but the throwable comes first; the two overloads are told
     * apart by their parameter types.
     */
    public static void logError(Throwable throwable, String message, String tag) {
        Log.e(tag, message + throwable);
    }

    public static void logException(String message, String tag, Throwable throwable) {
        Log.e(tag, message + throwable);
    }

    public static void logException(Throwable throwable, String message, String tag) {
        Log.e(tag, message + throwable);
    }

    public static void logThrowable(String message, String tag, Throwable throwable) {
        Log.e(tag, message + throwable);
    }

    public static void printException(Throwable throwable, String message, String tag) {
        Log.e(tag, message + throwable);
    }

    // Receiver helpers: both parameters must be non-null; the intent's action is returned.

    private static String checkedAction(Context context, String contextName, Intent intent, String intentName) {
        // checkNotNullParameter throws a NullPointerException naming contextName or intentName
        // when that argument is null. The context is checked before the intent. The returned
        // action can still be null when the intent carries none.
        Intrinsics.checkNotNullParameter(context, contextName);
        Intrinsics.checkNotNullParameter(intent, intentName);
        return intent.getAction();
    }

    public static String describeIntent(Context context, String contextName, Intent intent, String intentName) {
        return checkedAction(context, contextName, intent, intentName);
    }

    public static String describeParams(Context context, String contextName, Intent intent, String intentName) {
        return checkedAction(context, contextName, intent, intentName);
    }

    public static String formatArgs(Context context, String contextName, Intent intent, String intentName) {
        return checkedAction(context, contextName, intent, intentName);
    }

    public static String getCheckedAction(Context context, String contextName, Intent intent, String intentName) {
        return checkedAction(context, contextName, intent, intentName);
    }

    public static String requireAction(Context context, String contextName, Intent intent, String intentName) {
        return checkedAction(context, contextName, intent, intentName);
    }

    public static void addActions(IntentFilter filter, String action1, String action2, String action3, String action4) {
        // Takes exactly four actions. The filter then matches an intent carrying any one of them.
        filter.addAction(action1);
        filter.addAction(action2);
        filter.addAction(action3);
        filter.addAction(action4);
    }

    // Text helpers

    /** Appends the string resource to the builder and returns the whole text. */
    public static String appendResource(Context context, int resId, StringBuilder builder) {
        // Appends to the caller's builder in place. The result therefore includes any text already
        // there: a builder holding "Hi " and a resource reading "there" give "Hi there".
        builder.append(context.getString(resId));
        return builder.toString();
    }

    public static String appendAndBuild(Context context, int resId, StringBuilder builder) {
        return appendResource(context, resId, builder);
    }

    public static String getString(Context context, int resId, StringBuilder builder) {
        return appendResource(context, resId, builder);
    }

    public static String getStringWithBuilder(Context context, int resId, StringBuilder builder) {
        return appendResource(context, resId, builder);
    }

    /** The number followed by the suffix, e.g. 21 and "st" give "21st". */
    public static String format(int value, String suffix) {
        // Choosing the right suffix is left to the caller; the number and suffix are joined with
        // nothing between them, so 3 and "rd" give "3rd".
        return value + suffix;
    }

    public static String pad(int value, String suffix) {
        return value + suffix;
    }

    /** Log text of a setup-flow state of the launch screen. */
    public static String stateName(int state) {
        // Only the decimal digits of the state are returned; state 5 gives "5".
        return String.valueOf(state);
    }

    /** Name of a transport backend response status (1 OK ... 4 INVALID_PAYLOAD). */
    public static String statusName(int status) {
        // Status 2 gives "TRANSIENT_ERROR". Any value outside 1 to 4, including 0 and negatives,
        // reaches the default, which returns the four-letter text "null", not a null reference.
        switch (status) {
            case 1:
                return "OK";
            case 2:
                return "TRANSIENT_ERROR";
            case 3:
                return "FATAL_ERROR";
            case 4:
                return "INVALID_PAYLOAD";
            default:
                return "null";
        }
    }
}
