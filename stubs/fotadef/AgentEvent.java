/*
 * Stand-in for the device-management (FOTA) client's agent events (the client library is not part of this tree); only the
 * events this app sends.
 */
package fotadef;

public enum AgentEvent {
    XEVENT_DM_CONNECT,
    XEVENT_DM_ABORT,
    XEVENT_DL_CONNECT,
    XEVENT_DL_USER_CANCEL_DOWNLOAD
}
