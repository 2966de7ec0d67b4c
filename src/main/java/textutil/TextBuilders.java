package textutil;

import android.content.Context;

import app.provider.DebugLog;

/** Builds the texts of the tips screens: log lines and accessibility descriptions. */
public final class TextBuilders {

    private TextBuilders() {
    }

    /** A builder holding the five parts in order, e.g. ("width = ", 360, " (", 480, "), result = "). */
    public static StringBuilder concat(String first, int second, String third, int fourth, String fifth) {
        return new StringBuilder(first).append(second).append(third).append(fourth).append(fifth);
    }

    /** Appends the value and writes the whole line to the debug log under the tag. */
    public static void appendAndLog(StringBuilder builder, int value, String tag) {
        DebugLog.appendAndLog(builder, value, tag);
    }

    /** Appends the string resource, then the separator, e.g. "Image, ". */
    public static void appendString(Context context, int resId, StringBuilder builder, String separator) {
        builder.append(context.getString(resId)).append(separator);
    }
}
