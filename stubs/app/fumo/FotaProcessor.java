/*
 * Stand-in for the FOTA client's firmware-update (FUMO) processor (the client library is not part of this tree). The
 * stand-in client never downloads or installs a package: nothing is in progress to resume or refresh, and its progress
 * screens are never shown.
 */
package app.fumo;

import android.util.Log;

public final class FotaProcessor {
    private static final String TAG = "FotaProcessor";

    private FotaProcessor() {
    }

    /** Resumes an update that waits to be installed. */
    public static void resumeUpdate() {
        Log.d(TAG, "resumeUpdate: no update pending");
    }

    /** Resumes sending the downloaded package to the earbuds. */
    public static void resumeCopy() {
        Log.d(TAG, "resumeCopy: no package to copy");
    }

    /** Re-reads the update state after another app changed it. */
    public static void refresh() {
        Log.d(TAG, "refresh: no update state");
    }

    /** Whether the copy progress screen is shown. */
    public static boolean isCopyProgressVisible() {
        return false;
    }

    /** Whether the download progress screen is shown. */
    public static boolean isDownloadProgressVisible() {
        return false;
    }
}
