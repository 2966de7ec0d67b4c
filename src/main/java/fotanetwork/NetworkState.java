package fotanetwork;

/**
 * Network policy of the software update: roamingEnabled tells whether the update may use the
 * network while roaming (CommonUtils2.isRoamingWithoutWifi then blocks roaming without Wi-Fi).
 */
public final class NetworkState {
    public static final NetworkState INSTANCE = new NetworkState();

    /** On by default: updates then wait for Wi-Fi while roaming. */
    public boolean roamingEnabled = true;

    private NetworkState() {
    }
}
