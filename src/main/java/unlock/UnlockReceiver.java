package unlock;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import app.core2.AppHelper;
import fotalog.FotaLog;

/**
 * Registered by AppHelper.initializeUpdateServices while the device is still locked: on
 * USER_UNLOCKED the set-up is run again, which unregisters this receiver once it succeeds.
 */
public final class UnlockReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        if (intent == null || !Intent.ACTION_USER_UNLOCKED.equals(intent.getAction())) {
            return;
        }
        FotaLog.debug("user unlocked");
        AppHelper.initializeUpdateServices();
    }
}
