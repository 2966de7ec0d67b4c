package strings;

import android.content.Context;

/** Appends string resources to text being built. */
public final class ResourceStrings {
    private ResourceStrings() {
    }

    /** builder's text followed by the string resId, e.g. "" and a label give the label. */
    public static String appendResourceString(Context context, int resId, StringBuilder builder) {
        return builder.append(context.getString(resId)).toString();
    }
}
