/*
 * Stand-in for the device-management (FOTA) client's event dispatcher (the client library is not part of this tree). The
 * stand-in client has no agent or UI task to deliver to, so events are logged and dropped.
 */
package events;

import android.util.Log;

import fotadef.AgentEvent;
import fotadef.UiEventType;

public final class EventDispatcher {
    private static final String TAG = "FotaEvents";

    private EventDispatcher() {
    }

    public static void sendAgentEvent(AgentEvent event, Object payload) {
        Log.d(TAG, "agent event " + event + " dropped");
    }

    public static void sendUiEvent(UiEventType event, Object payload) {
        Log.d(TAG, "ui event " + event + " dropped");
    }
}
