/*
 * Handler bound to a HandlerThread's looper that posts Worker 1 when built and Worker 0 on reset,
 * and forwards messages to an optional callback.
 */
package accessory;

import android.os.Handler;
import android.os.HandlerThread;
import android.os.Message;

public final class LooperHandler extends Handler {
    public static final int ZERO_WHAT = 0;
    public Callback callback;
    public final HandlerThread thread;

    public LooperHandler(HandlerThread handlerThread) {
        super(handlerThread.getLooper());
        this.thread = handlerThread;
        post(new Worker(this, 1));
    }

    public final void reset() {
        // Null removes every pending callback and message, so the Worker posted next is the only
        // queued item.
        removeCallbacksAndMessages(null);
        post(new Worker(this, 0));
    }

    @Override // android.os.Handler
    public final void handleMessage(Message message) {
        Callback callback = this.callback;
        if (callback != null) {
            callback.handleMessage(message);
        }
    }
}
