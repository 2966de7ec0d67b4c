/*
 * Builds, once at class load, a shared holder whose target is the telephony system service, or
 * null when fetching that service throws.
 */
package app.audio2;

import android.telephony.TelephonyManager;

import app.helper.AppUtil;
import app.holder2.TypedHolder;
import app.provider.DebugLog;

public abstract class CallManagerHolder {

    public static final TypedHolder callManager;

    static {
        final TypedHolder holder = new TypedHolder(4, false);
        try {
            final TelephonyManager telephonyManager = (TelephonyManager) AppUtil.application.getSystemService("phone");
            holder.target = telephonyManager;
        } catch (final Exception e) {
            DebugLog.logException(e, "CallManager() : can't get telephony service, ", "CallManager");
            // The holder is still published after a failed lookup, so readers of
            // callManager.target must handle null.
            holder.target = null;
        }
        callManager = holder;
    }
}
