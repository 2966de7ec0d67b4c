/*
 * Stand-in for the device-management (FOTA) client's event dispatcher (the client library is not part of this tree). The
 * stand-in client has no agent or UI task to deliver to, so events are logged and dropped.
 */
package events;

import android.os.Message;
import android.util.Log;

import fotadef.AgentEvent;
import fotadef.UiEventType;

public final class EventDispatcher {
    private static final String TAG = "FotaEvents";

    private EventDispatcher() {
    }

    /** The payload of an agent event: a message whose what is the given code. */
    public static Message createMessage(int what) {
        Message message = Message.obtain();
        message.what = what;
        return message;
    }

    public static void sendAgentEvent(AgentEvent event, Object payload) {
        Log.d(TAG, "agent event " + event + " dropped");
    }

    public static void sendUiEvent(UiEventType event, Object payload) {
        Log.d(TAG, "ui event " + event + " dropped");
    }
}
