package accessory;

import android.app.Activity;
import android.companion.CompanionDeviceManager;
import android.content.ComponentName;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;
import android.util.Log;

import com.bumptech.glide.c_2;
import com.samsung.accessory.hearablemgr.Application;

import setupwizard.ActionCallback;

/**
 * Permission steps of the setup flow that depend on the earbuds being a companion device of the
 * app (associated through CompanionDeviceManager).
 */
public final class PermissionRequester {
    private static final String TAG = "Paran_PermissionRequester";

    private PermissionRequester() {
    }

    /** True when the earbuds with this address are associated with the app as a companion device. */
    public static boolean isPermissionGranted(String address) {
        if (TextUtils.isEmpty(address) || Build.VERSION.SDK_INT < 26) {
            return false;
        }
        try {
            CompanionDeviceManager manager = Application.instance.getSystemService(CompanionDeviceManager.class);
            if (manager == null) {
                return false;
            }
            for (String associated : manager.getAssociations()) {
                if (address.equalsIgnoreCase(associated)) {
                    return true;
                }
            }
        } catch (RuntimeException e) {
            Log.w(TAG, "isPermissionGranted() : " + e);
        }
        return false;
    }

    /**
     * The app's runtime permissions: when they are all granted, callback runs at once. Otherwise
     * the app's details in the settings open so the user can grant them; the return is noticed
     * through "request_permission_from_setting" in onResume.
     */
    public static void requestSettingPermissions(ActionCallback callback, Activity activity, String address) {
        Log.i(TAG, "requestSettingPermissions()");
        String[] needed = c_2.R();
        if (c_2.d0(activity, needed)) {
            callback.run();
            return;
        }
        c_2.u0("request_permission_from_setting", Boolean.TRUE);
        Intent intent = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS",
                Uri.parse("package:" + activity.getPackageName()));
        activity.startActivity(intent);
    }

    /** Asks the system to let the listener read notifications; needs the earbuds associated. */
    public static void requestNotificationAccess(ComponentName listener) {
        CompanionDeviceManager manager = Application.instance.getSystemService(CompanionDeviceManager.class);
        manager.requestNotificationAccess(listener);
    }
}
