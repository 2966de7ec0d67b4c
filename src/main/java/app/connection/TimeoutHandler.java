package app.connection;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

/**
 * Timeouts for requests sent to the earbuds, keyed by message id (0..255). An answer with the
 * same id removes the timeout; otherwise the DeviceManager is told the request went unanswered.
 */
public final class TimeoutHandler extends Handler {
    public final DeviceManager deviceManager;

    public TimeoutHandler(DeviceManager deviceManager) {
        super(Looper.getMainLooper());
        this.deviceManager = deviceManager;
    }

    public final void startTimeout(int msgId, long delayMillis) {
        int what = msgId & 0xFF;
        removeMessages(what);
        sendEmptyMessageDelayed(what, delayMillis);
    }

    public final void removeTimeout(int msgId) {
        removeMessages(msgId & 0xFF);
    }

    public final void removeAll() {
        removeCallbacksAndMessages(null);
    }

    @Override
    public final void handleMessage(Message msg) {
        this.deviceManager.onTimeout(msg.what);
    }
}
