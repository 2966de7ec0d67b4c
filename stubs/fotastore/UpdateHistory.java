/*
 * Stand-in for the device-management (FOTA) client's update history (the client library is not part of this tree). The
 * stand-in keeps only the last record, which FotaDb.getLastUpdateInfo then returns.
 */
package fotastore;

import fotadb.FotaDbException;
import model.UpdateInfo;

public final class UpdateHistory {
    private UpdateHistory() {
    }

    public static void save(UpdateInfo info) throws FotaDbException {
        if (info == null) {
            throw new FotaDbException("update info is null");
        }
        fotadb.FotaDb.setLastUpdateInfo(info);
    }
}
