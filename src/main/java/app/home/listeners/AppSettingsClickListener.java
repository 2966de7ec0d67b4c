/*
 * Routes clicks on the app settings screen to another screen, chosen by an integer fixed at
 * construction. onSingleClick switches on that integer. Values 0, 1 and 3 start an activity by
 * explicit Intent. Value 2 sends an analytics event and opens the system notification settings for
 * this package. Any other value calls HomeOneUI8xActivity.openFromDrawer. The stored
 * AppSettingsActivity is both the Context for each Intent and the activity that starts it.
 */
package app.home.listeners;

import app.galteto.log.CommonUtils2;
import app.galteto.analytics.Util;
import app.ui3.SingleClickListener;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.util.Log;
import android.view.View;

import com.samsung.accessory.hearablemgr.module.aboutgalaxybuds.AboutGalaxyBudsActivity;
import com.samsung.accessory.hearablemgr.module.home.AppSettingsActivity;
import com.samsung.accessory.hearablemgr.module.home.PermissionActivity;
import com.samsung.accessory.hearablemgr.module.home.activity.HomeOneUI8xActivity;
import com.samsung.accessory.hearablemgr.module.softwareupdate.AutoUpdateBudsUniteActivity;

/**
 * Click listener for AppSettingsActivity.
 * 点击监听器，处理UI交互和导航。
 */
public final class AppSettingsClickListener extends SingleClickListener {
    /**
     * Selects the branch in onSingleClick. Values outside 0 to 3, including negatives, fall to the
     * default branch, which opens Home.
     */
    public final int action;
    public final AppSettingsActivity activity;

    public AppSettingsClickListener(AppSettingsActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void onSingleClick(View v) {
        AppSettingsActivity activity = this.activity;
        // Every case returns right after starting its screen, so no case falls through into the
        // next.
        switch (this.action) {
            case 0:
                CommonUtils2.logDebug("Paran_AppSettingsActivity", "mOnClickAutoUpdate");
                Intent unite = new Intent(activity, AutoUpdateBudsUniteActivity.class);
                activity.startActivity(unite);
                return;
            case 1:
                Intent permission = new Intent(activity, PermissionActivity.class);
                activity.startActivity(permission);
                return;
            case 2:
                Util.sendEvent2("DRAW0018", "DRAW010", null, null);
                goToAppNotificationSettings(activity);
                return;
            case 3:
                Intent about = new Intent(activity, AboutGalaxyBudsActivity.class);
                activity.startActivity(about);
                return;
            default:
                HomeOneUI8xActivity.openFromDrawer(activity);
                return;
        }
    }

    /**
     * Builds the standard Android per-app notification settings intent, naming this app's package
     * in the standard extra. If no activity resolves it, the ActivityNotFoundException is caught
     * and logged, so the click ends with no screen change instead of crashing the listener.
     */
    private void goToAppNotificationSettings(AppSettingsActivity activity) {
        final int initialIndex = AppSettingsActivity.DEFAULT_INDEX;
        Intent intent = new Intent();
        intent.setAction("android.settings.APP_NOTIFICATION_SETTINGS");
        intent.putExtra("android.provider.extra.APP_PACKAGE", activity.getPackageName());
        try {
            activity.startActivity(intent);
        } catch (ActivityNotFoundException ex) {
            Log.e("Paran_AppSettingsActivity", "can not find activity, intent[" + intent + "]");
        }
    }

}
