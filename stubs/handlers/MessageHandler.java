/*
 * Stand-in for the device-management (FOTA) client's message handler (the client library is not part of this tree): a
 * Handler on the calling thread's looper (the main looper when the thread has none) with the
 * callback that handles the client's messages.
 */
package handlers;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

public class MessageHandler extends Handler {
    public final int kind;
    public Handler.Callback callback;

    public MessageHandler(int kind) {
        super(Looper.myLooper() != null ? Looper.myLooper() : Looper.getMainLooper());
        this.kind = kind;
    }

    @Override
    public void handleMessage(Message msg) {
        Handler.Callback current = callback;
        if (current != null) {
            current.handleMessage(msg);
        }
    }
}
