/*
 * Stand-in for the device-management (FOTA) client's SyncML session (the client library is not part of this tree): holds
 * the listener that receives the session's results.
 */
package syncml;

public class SyncMlSession {
    public Object listener;
}
