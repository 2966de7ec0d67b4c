/*
 * Stand-in for the device-management (FOTA) client's storage (the client library is not part of this tree). The stand-in
 * has no files: every size query answers -1 (no such file) and the database always opens.
 */
package fotadb;

public final class FotaStorage {
    private FotaStorage() {
    }

    public static void init() {
    }

    /** Size in bytes of the client file with this id, or -1 when it does not exist. */
    public static int getFileSize(int fileId) {
        return -1;
    }

    public static boolean initDatabase() {
        return true;
    }

    public static void resetDatabase() {
    }

    /** Whether the database may still hold an earlier device's records; the stand-in's never does. */
    public static boolean needsReset() {
        return false;
    }
}
