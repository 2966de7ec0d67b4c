package resutil;

import android.content.Context;

/** Appends string resources to a text being built. */
public final class ResourceAppender {

    private ResourceAppender() {
    }

    /** Appends the string resource, then the suffix (e.g. a blank line) to the builder. */
    public static void appendWithSuffix(Context context, int resId, StringBuilder builder, String suffix) {
        builder.append(context.getString(resId));
        builder.append(suffix);
    }
}
