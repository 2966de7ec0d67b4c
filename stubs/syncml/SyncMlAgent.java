/*
 * Stand-in for the device-management (FOTA) client's SyncML agent (the client library is not part of this tree). The
 * stand-in never uses the network, so its network state is always 0 (idle).
 */
package syncml;

public class SyncMlAgent {
    public SyncMlSession session;
    public Object listener;

    public static int getNetworkState() {
        return 0;
    }
}
