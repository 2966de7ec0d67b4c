package app.galteto.text;

import android.view.Window;
import android.view.WindowInsets;
import android.view.WindowInsetsController;

/**
 * Window set-up of the profile name dialog on API 30 and above (callers check the level): asks the
 * window's insets controller to show the keyboard, since the name field takes focus at once. Before
 * the dialog is shown the request waits and is applied when the window is attached.
 */
public final class PreviewContentLambda {

    private PreviewContentLambda() {
    }

    public static void applyToWindow(Window window) {
        if (window == null) {
            return;
        }
        WindowInsetsController controller = window.getInsetsController();
        if (controller != null) {
            controller.show(WindowInsets.Type.ime());
        }
    }
}
