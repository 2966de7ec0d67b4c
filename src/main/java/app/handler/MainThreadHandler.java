package app.handler;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import app.core.BindRunnable;
import app.feature.UhqAudioController;

/**
 * A handler of delayed UI work, its job chosen by kind. Kind 6 serves the UHQ audio switch of the
 * search results: message 2000 (posted 2 s after a change) ends the progress state and redraws the
 * switch. Other kinds and messages are ignored.
 */
public final class MainThreadHandler extends Handler {

    public final int kind;

    public MainThreadHandler(Looper looper, int kind) {
        super(looper);
        this.kind = kind;
    }

    @Override
    public void handleMessage(Message msg) {
        if (kind == 6 && msg.what == 2000) {
            UhqAudioController.progressShowing = false;
            BindRunnable callback = UhqAudioController.uiCallback;
            if (callback != null) {
                callback.run();
            }
        }
    }
}
