package system;

import android.content.Context;
import android.content.Intent;
import android.os.UserManager;

import app.core2.AppHelper;
import fotalog.FotaLog;

/** System helpers of the FOTA provider. */
public final class SystemUtil {
    private SystemUtil() {
    }

    /**
     * Sends the broadcast from the FOTA provider's application (AppHelper.application); without
     * it, the broadcast is dropped with a warning.
     */
    public static void sendBroadcast(Intent intent) {
        Context context = AppHelper.application;
        if (context == null) {
            FotaLog.warn("context is null");
            return;
        }
        context.sendBroadcast(intent);
    }

    /**
     * Whether the user's credential-protected storage is available, i.e. the device has been
     * unlocked once since boot. A null context counts as locked.
     */
    public static boolean isUserUnlocked(Context context) {
        if (context == null) {
            return false;
        }
        UserManager userManager = (UserManager) context.getSystemService(Context.USER_SERVICE);
        return userManager != null && userManager.isUserUnlocked();
    }
}
