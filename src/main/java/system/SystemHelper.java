/*
 * Keeps one call-state listener and one flip-cover listener for the whole process in static
 * fields. Because register and release are synchronized on the class and register calls release
 * first, a second register replaces the earlier listeners rather than adding to them. A listener
 * is stored only after its registration succeeds, so release unregisters only what was actually
 * registered.
 */
package system;

import android.content.Context;
import android.telephony.PhoneStateListener;
import android.telephony.TelephonyManager;
import android.util.Log;

import com.samsung.android.sdk.cover.ScoverManager;

/**
 * Holds the process's listeners on the phone's system services that voice notifications follow:
 * the call state (TelephonyManager) and the flip cover (the vendor cover manager). register adds
 * them, release removes them again; both tolerate a missing service or permission.
 */
public final class SystemHelper {
    private static final String TAG = "Paran_SystemHelper";

    private static PhoneStateListener phoneStateListener;
    private static ScoverManager coverManager;
    private static ScoverManager.StateListener coverListener;

    private SystemHelper() {
    }

    public static synchronized void register(Context context, PhoneStateListener phoneListener, ScoverManager.StateListener stateListener) {
        // Removing the earlier pair first means that calling register twice leaves only the second
        // pair attached.
        release(context);
        try {
            TelephonyManager telephonyManager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
            if (telephonyManager != null && phoneListener != null) {
                telephonyManager.listen(phoneListener, PhoneStateListener.LISTEN_CALL_STATE);
                // This is set only after listen returns, so a failed or skipped registration
                // leaves nothing for release to undo.
                phoneStateListener = phoneListener;
            }
        } catch (Throwable e) {
            Log.e(TAG, "register() : call state : " + e);
        }
        try {
            if (stateListener != null) {
                coverManager = new ScoverManager(context);
                coverManager.registerListener(stateListener);
                coverListener = stateListener;
            }
        } catch (Throwable e) {
            Log.e(TAG, "register() : cover : " + e);
            // When the cover manager is created but registerListener throws, the manager is
            // dropped, so release does not unregister a listener that never got registered.
            coverManager = null;
        }
    }

    public static synchronized void release(Context context) {
        if (phoneStateListener != null) {
            try {
                TelephonyManager telephonyManager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
                if (telephonyManager != null) {
                    // LISTEN_NONE stops all callbacks to this listener.
                    telephonyManager.listen(phoneStateListener, PhoneStateListener.LISTEN_NONE);
                }
            } catch (Throwable e) {
                Log.e(TAG, "release() : call state : " + e);
            }
            // The field is cleared even when unlistening fails, so a later release does not try
            // again.
            phoneStateListener = null;
        }
        if (coverManager != null && coverListener != null) {
            try {
                coverManager.unregisterListener(coverListener);
            } catch (Throwable e) {
                Log.e(TAG, "release() : cover : " + e);
            }
        }
        // The cover manager and listener are cleared even when only one of them was set.
        coverManager = null;
        coverListener = null;
    }
}
