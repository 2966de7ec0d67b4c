/*
 * Stand-in for the device-management (FOTA) client's pending update (the client library is not part of this tree). The
 * stand-in client never receives an update from a server, so there is no package: size 0 and no version.
 */
package updates;

public final class UpdateInfo {
    private UpdateInfo() {
    }

    /** Size in bytes of the pending update package; 0 when there is none. */
    public static long packageSize() {
        return 0L;
    }

    /** Firmware version of the pending update; null when there is none. */
    public static String version() {
        return null;
    }
}
