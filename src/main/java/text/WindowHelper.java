package text;

import android.view.Window;

/** Window setup of the launch screen. */
public final class WindowHelper {

    private WindowHelper() {
    }

    /**
     * Lets the content draw behind the system bars (API 30 and above; callers check the level), so
     * the layout itself handles the insets.
     */
    public static void applyEdgeToEdge(Window window) {
        window.setDecorFitsSystemWindows(false);
    }
}
