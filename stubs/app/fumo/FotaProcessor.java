/*
 * Stand-in for the FOTA client's firmware-update (FUMO) processor (the client library is not part of this tree). The
 * stand-in client's only paused step is the copy of a package that a poll downloaded in the background: resumeCopy
 * hands it to the app's transfer to the earbuds; nothing else is in progress to resume or refresh, and its progress
 * screens are never shown.
 */
package app.fumo;

import android.util.Log;

import app.fota.AccessoryState;
import com.samsung.accessory.hearablemgr.Application;

public final class FotaProcessor {
    private static final String TAG = "FotaProcessor";

    private FotaProcessor() {
    }

    /** Resumes an update that waits to be installed. */
    public static void resumeUpdate() {
        Log.d(TAG, "resumeUpdate: no update pending");
    }

    /** The package that a poll downloaded in the background, null when none. */
    public static volatile String downloaded;

    /** Resumes sending the downloaded package to the earbuds. */
    public static void resumeCopy() {
        if (downloaded == null) {
            Log.d(TAG, "resumeCopy: no package to copy");
            return;
        }
        synchronized (AccessoryState.lock) {
            AccessoryState.isInProgress = true;
            AccessoryState.requested = true;
        }
        Application.coreService.fotaService.startFota(downloaded);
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
