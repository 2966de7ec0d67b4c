/*
 * Stand-in for the device-management (FOTA) client's shared state (the client library is not part of this tree): whether
 * the client has new update information for the app.
 */
package shared;

public final class SharedUtils {
    private static volatile boolean updateFlag;

    private SharedUtils() {
    }

    public static void setUpdateFlag(boolean value) {
        updateFlag = value;
    }
}
