/*
 * Stand-in for the device-management (FOTA) client's store of the downloaded update package and its information (the
 * client library is not part of this tree). The stand-in client never downloads a package, so there is nothing to delete
 * or reset.
 */
package update;

import android.util.Log;

public final class UpdateFiles {
    private static final String TAG = "FotaUpdateFiles";

    private UpdateFiles() {
    }

    /** Deletes the downloaded update package. */
    public static void deleteFile() {
        Log.d(TAG, "deleteFile: no package");
    }

    /** Forgets the information of the downloaded update package. */
    public static void resetInfo() {
        Log.d(TAG, "resetInfo: no package");
    }
}
