package widget;

import android.content.res.Resources;
import android.view.View;
import android.view.ViewGroup;

/** Small view helpers: dp to pixels, and enabling or disabling a view with all its children. */
public final class ViewUtils {
    /** The alpha of a disabled view, so the user sees it cannot be used. */
    private static final float DISABLED_ALPHA = 0.4f;

    private ViewUtils() {
    }

    /** dp in pixels on this device's screen. */
    public static float dpToPx(float dp) {
        return dp * Resources.getSystem().getDisplayMetrics().density;
    }

    /**
     * Enables or disables view and all views inside it, and dims it while disabled. A null view is
     * ignored.
     */
    public static void setViewEnabled(View view, boolean enabled) {
        if (view == null) {
            return;
        }
        setEnabledTree(view, enabled);
        view.setAlpha(enabled ? 1.0f : DISABLED_ALPHA);
    }

    private static void setEnabledTree(View view, boolean enabled) {
        view.setEnabled(enabled);
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                setEnabledTree(group.getChildAt(i), enabled);
            }
        }
    }
}
