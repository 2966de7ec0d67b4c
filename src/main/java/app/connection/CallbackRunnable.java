/*
 * Calls start on the stored TtsController with the application instance and false, and does
 * nothing when the controller is null.
 */
package app.connection;

import app.notification.TtsController;
import com.samsung.accessory.hearablemgr.Application;

public final class CallbackRunnable
implements Runnable {
    public final TtsController callback;

    public CallbackRunnable(TtsController ttsController) {
        this.callback = ttsController;
    }

    @Override
    public final void run() {
        TtsController ttsController = this.callback;
        if (ttsController != null) {
            ttsController.start(Application.instance, false);
        }
    }
}
