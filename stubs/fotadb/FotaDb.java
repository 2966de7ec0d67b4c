/*
 * Stand-in for the device-management (FOTA) client's database facade (the client library is not part of this tree). The stand-in
 * keeps the values in memory for the life of the process; it starts idle (state 0) with no result
 * code, no firmware information and no last update.
 */
package fotadb;

import model.UpdateInfo;

public final class FotaDb {
    private static int state;
    private static int sessionState;
    private static int updateMode;
    private static String resultCode = "";
    private static UpdateInfo lastUpdateInfo;

    private FotaDb() {
    }

    public static synchronized int getState() {
        return state;
    }

    public static synchronized void setState(int value) {
        state = value;
    }

    public static synchronized void setSessionState(int value) {
        sessionState = value;
    }

    /** The result of copying the package to the earbuds: 1 when the copy failed; the stand-in never copies, so 0. */
    public static int getCopyResult() {
        return 0;
    }

    public static synchronized void setUpdateMode(int value) {
        updateMode = value;
    }

    public static synchronized String getResultCode() {
        return resultCode;
    }

    public static synchronized void setResultCode(String value) {
        resultCode = value;
    }

    public static String getFirmwareVersion() {
        return "";
    }

    public static String getModelName() {
        return "";
    }

    public static long getDeltaSize() {
        return 0L;
    }

    public static synchronized UpdateInfo getLastUpdateInfo() {
        return lastUpdateInfo;
    }

    public static synchronized void setLastUpdateInfo(UpdateInfo info) {
        lastUpdateInfo = info;
    }

    /** The stored schema information; null while no schema version is stored. */
    public static TableInfo getTableInfo() {
        return null;
    }
}
