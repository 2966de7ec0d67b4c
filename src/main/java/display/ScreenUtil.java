package display;

import android.content.res.Resources;

/**
 * Screen-dependent layout choices of the settings screens.
 */
public final class ScreenUtil {
    private ScreenUtil() {
    }

    /**
     * True while the user's font scale is above the default. Larger text changes the height of
     * the account item's text block, so its top margin is then derived from that height
     * (94dp minus the height, at least 13dp) instead of the fixed 13dp.
     */
    public static boolean useDynamicTopMargin() {
        return Resources.getSystem().getConfiguration().fontScale > 1.0f;
    }
}
