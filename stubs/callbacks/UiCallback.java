/*
 * Stand-in for the device-management (FOTA) client's UI message callback (the client library is not part of this tree).
 * The stand-in client sends no UI messages, so every message is left unhandled.
 */
package callbacks;

import android.os.Handler;
import android.os.Message;

public class UiCallback implements Handler.Callback {
    public final int kind;

    public UiCallback(int kind) {
        this.kind = kind;
    }

    @Override
    public boolean handleMessage(Message msg) {
        return false;
    }
}
