package accessory;

import android.app.Activity;
import android.text.TextUtils;
import android.util.Log;

import androidx.appcompat.app.AlertDialog;

import app.base.AppTaskBase;
import app.resources.StringRes;
import app.util3.AppUtil;

/**
 * The SmartThings Find association alert of the home screen: once per earbuds, when the Find
 * service can take them, the user is asked to add them to SmartThings Find. The answer goes to the
 * callback's onResultText: null when the Find app was opened, else the error text.
 */
public final class TypedHolder {

    private static final String TAG = "Paran_SmartThingsUtil";

    /** Per-device flag (in the device's preferences) set once the alert was offered. */
    private static final String KEY_ASSOCIATE_ALERT_SHOWN = "smartthings_find.associate_alert_shown";

    private TypedHolder() {
    }

    /** True when the alert was not offered yet for this address and the Find service is ready. */
    public static boolean shouldRequest(String address) {
        if (TextUtils.isEmpty(address)) {
            return false;
        }
        if (com.bumptech.glide.c_2.w(KEY_ASSOCIATE_ALERT_SHOWN, address, false)) {
            return false;
        }
        return AppUtil.checkFmeServiceReady2(false);
    }

    /**
     * Offers the alert now and records it for the address, so it is offered once. "OK" opens the
     * Find app on these earbuds.
     */
    public static void request(AppTaskBase callback, Activity activity, String address) {
        if (activity.isFinishing()) {
            callback.onResultText("activity finishing");
            return;
        }
        com.bumptech.glide.c_2.x0(KEY_ASSOCIATE_ALERT_SHOWN, Boolean.TRUE, address, false);
        Log.i(TAG, "showAssociateAlert()");
        new AlertDialog.Builder(activity)
                .setTitle(StringRes.smartthings_find)
                .setPositiveButton(StringRes.ok, (dialog, which) -> {
                    try {
                        AppUtil.startSmartThingsFind3(activity, address);
                        callback.onResultText(null);
                    } catch (RuntimeException e) {
                        callback.onResultText(e.toString());
                    }
                })
                .setNegativeButton(StringRes.cancel, (dialog, which) -> callback.onResultText("cancelled"))
                .setOnCancelListener(dialog -> callback.onResultText("cancelled"))
                .show();
    }
}
