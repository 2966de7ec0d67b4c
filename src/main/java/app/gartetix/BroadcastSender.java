/*
 * Sends broadcasts, writes debug log lines and joins text on a StringBuilder, all through static
 * methods that keep no state. Several methods in each group behave identically. The receiver-log
 * methods all go through logAction, which logs under the caller's tag but returns the intent's own
 * action. The text helpers change the builder they are given, so one builder keeps growing across
 * calls.
 */
package app.gartetix;

import android.content.Context;
import android.content.Intent;

import app.galteto.log.AppLog;
import logging.Logger2;

/** Sends the app's broadcasts and builds the log lines of its receivers. */
public final class BroadcastSender {

    /**
     * Private, so the class is never instantiated and serves only as a holder of static methods.
     */
    private BroadcastSender() {
    }

    // Broadcasts

    public static void sendAction(String action, Context context) {
        // The intent carries only the action; sendBroadcast and send(String, Context) do exactly
        // the same.
        context.sendBroadcast(new Intent(action));
    }

    public static void sendBroadcast(String action, Context context) {
        context.sendBroadcast(new Intent(action));
    }

    public static void send(String action, Context context) {
        context.sendBroadcast(new Intent(action));
    }

    public static void send(Context context, Intent intent) {
        context.sendBroadcast(intent);
    }

    // Receiver logs: logs prefix + action under the tag and returns the intent's action.

    private static String logAction(String prefix, String action, String tag, Intent intent) {
        AppLog.logDebug(tag, prefix + action);
        // The result comes from intent, not from the action argument, so the logged text and the
        // returned action can differ; prefix "got " with action "X" logs "got X".
        return intent.getAction();
    }

    public static String logAndGetAction(String prefix, String action, String tag, Intent intent) {
        return logAction(prefix, action, tag, intent);
    }

    public static String logBroadcastAction(String prefix, String action, String tag, Intent intent) {
        return logAction(prefix, action, tag, intent);
    }

    public static String logReceivedAction(String prefix, String action, String tag, Intent intent) {
        return logAction(prefix, action, tag, intent);
    }

    public static String formatLog(String prefix, String action, String tag, Intent intent) {
        return logAction(prefix, action, tag, intent);
    }

    public static String buildMessage(String prefix, String action, String tag, Intent intent) {
        return logAction(prefix, action, tag, intent);
    }

    // FOTA logs: prefix + value

    public static void logStatus(Object value, String prefix) {
        // Concatenation turns a null value into "null", so prefix "state=" gives "state=null".
        Logger2.debug(prefix + value);
    }

    public static void logResult(Object value, String prefix) {
        Logger2.debug(prefix + value);
    }

    // Text

    /** text1 + value + text2 */
    public static StringBuilder newBuilder(Object value, String text1, String text2) {
        // Value 3 with "a" and "b" gives a builder holding "a3b", ready for further appends.
        return new StringBuilder(text1).append(value).append(text2);
    }

    /** Appends the value and the suffix to the builder and returns its whole text. */
    public static String appendAndBuild(StringBuilder builder, Object value, String suffix) {
        // Appends in place, so a second call on the same builder adds to the first result.
        return builder.append(value).append(suffix).toString();
    }

    public static String buildString(StringBuilder builder, Object value, String suffix) {
        return builder.append(value).append(suffix).toString();
    }

    public static String buildPrefix(StringBuilder builder, Object value, String suffix) {
        return builder.append(value).append(suffix).toString();
    }

    public static String buildFingerprint(StringBuilder builder, String first, String second) {
        // Text already in the builder stays in front of first and second; null arguments append as
        // "null".
        return builder.append(first).append(second).toString();
    }

    public static String concat(StringBuilder builder, String first, String second) {
        return builder.append(first).append(second).toString();
    }
}
