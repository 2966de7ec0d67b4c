package update;

/**
 * The last firmware update the app installed on the earbuds: its version and its description
 * (what changed), kept for the "last update" screen. Empty until an update is recorded.
 */
public final class UpdateInfo {
    private static final UpdateInfo instance = new UpdateInfo();

    public volatile String version;
    public volatile String description;

    private UpdateInfo() {
    }

    public static UpdateInfo getInstance() {
        return instance;
    }
}
