/*
 * Routes clicks on the wearable settings screen by an integer fixed at construction. Every branch
 * first sends an analytics event through Util.sendEvent2, and the default branch sends two. Value
 * 0 launches an activity inside the host package named by DeviceSession. Values 1 and 3 start
 * local activities, and 2 opens the system notification settings for this package. Any other value
 * returns to Home through openFromDrawer.
 */
package app.home.listeners;

import accessory.DeviceFeatures;

import app.galteto.analytics.Util;
import app.provider2.DeviceSession;
import app.ui3.SingleClickListener;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.util.Log;
import android.view.View;

import com.samsung.accessory.hearablemgr.module.aboutgalaxywearable.AboutGalaxyWearableActivity;
import com.samsung.accessory.hearablemgr.module.aboutgalaxywearable.GalaxyWearableSettingPermissionActivity;
import com.samsung.accessory.hearablemgr.module.home.GalaxyWearableSettingActivity;
import com.samsung.accessory.hearablemgr.module.home.activity.HomeOneUI8xActivity;

/**
 * Click listener for GalaxyWearableSettingActivity.
 * 处理设置界面的点击事件。
 */
public final class GalaxyWearableSettingClickListener extends SingleClickListener {

    /**
     * Branch selector for onSingleClick. Values other than 0 to 3, including negatives, take the
     * default path.
     */
    public final int action;
    public final GalaxyWearableSettingActivity activity;

    public GalaxyWearableSettingClickListener(GalaxyWearableSettingActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void onSingleClick(View v) {
        GalaxyWearableSettingActivity activity = this.activity;
        switch (this.action) {
            case 0:
                Util.sendEvent2("DRAW0108", "DRAW010", null, null);
                // Builds an explicit intent into the host package, with the target class chosen by
                // DeviceFeatures.isAtLeast(80000). Any Throwable thrown while building or starting
                // it, such as an unresolvable class, is caught and logged under the auto-update
                // tag. A failed launch therefore leaves the user on this screen.
                try {
                    Intent intent = new Intent();
                    intent.setPackage(DeviceSession.getHostPackageName());
                    String targetActivity = DeviceFeatures.isAtLeast(80000)
                            ? "com.samsung.accessory.hearablemgr.WelcomeActivity"
                            : "com.samsung.android.app.watchmanager.setupwizard.LaunchActivityFromPlugin";

                    intent.setClassName(DeviceSession.getHostPackageName(), targetActivity);
                    // Both extras are sent whichever target class was chosen.
                    intent.putExtra("isFromPlugin", true);
                    intent.putExtra("launchGWFragment", "isUpdateSetting");

                    // Only the target chosen when isAtLeast(80000) returns false gets
                    // FLAG_ACTIVITY_NEW_TASK. The other target starts with no extra flags.
                    if (!DeviceFeatures.isAtLeast(80000)) {
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    }
                    activity.startActivity(intent);
                } catch (Throwable t) {
                    Log.e("Paran_AutoUpdateUtil", "startGwAutoUpdateSetting() : Exception : " + t.getMessage());
                }
                return;
            case 1:
                Util.sendEvent2("DRAW0103", "DRAW010", null, null);
                activity.startActivity(new Intent(activity, GalaxyWearableSettingPermissionActivity.class));
                return;
            case 2:
                Util.sendEvent2("DRAW0018", "DRAW010", null, null);
                goToAppNotificationSettings(activity);
                return;
            case 3:
                Util.sendEvent2("DRAW0007", "DRAW010", null, null);
                activity.startActivity(new Intent(activity, AboutGalaxyWearableActivity.class));
                return;
            default:
                // The default branch sends these two events, in this order, before opening Home.
                Util.sendEvent2("1030", "DRAW010", null, null);
                Util.sendEvent2("DRAW0006", "DRAW010", null, null);
                HomeOneUI8xActivity.openFromDrawer(activity);
                return;
        }
    }

    /**
     * Opens the standard Android per-app notification settings for this package. When no activity
     * handles the intent, it catches ActivityNotFoundException and logs it under this screen's
     * tag, so the click has no further effect.
     */
    private void goToAppNotificationSettings(GalaxyWearableSettingActivity activity) {
        final int initialIndex = GalaxyWearableSettingActivity.DEFAULT_INDEX;
        Intent intent = new Intent();
        intent.setAction("android.settings.APP_NOTIFICATION_SETTINGS");
        intent.putExtra("android.provider.extra.APP_PACKAGE", activity.getPackageName());
        try {
            activity.startActivity(intent);
        } catch (ActivityNotFoundException ex) {
            Log.e("Paran_GalaxyWearableSettingActivity", "can not find activity, intent[" + intent + "]");
        }
    }
}
