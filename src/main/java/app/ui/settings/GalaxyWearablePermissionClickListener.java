/*
 * Handles clicks on the permission settings screen and chooses what to open from the `action`
 * given when the listener was built. Action 0 opens a permission page inside the app's own package
 * by explicit class name, passing extras whose keys come from the activity. Any other action opens
 * `BudsManagerPermissionActivity`.
 */
package app.ui.settings;

import android.content.Intent;
import android.util.Log;
import android.view.View;

import com.samsung.accessory.hearablemgr.module.aboutgalaxywearable.BudsManagerPermissionActivity;
import com.samsung.accessory.hearablemgr.module.aboutgalaxywearable.GalaxyWearableSettingPermissionActivity;

import app.provider.DebugLog;

import app.provider2.DeviceSession;

public final class GalaxyWearablePermissionClickListener implements View.OnClickListener {
    /**
     * This value selects the branch in `onClick`: 0 opens the permission page and every other
     * value opens the buds manager screen.
     */
    public final int action;
    public final GalaxyWearableSettingPermissionActivity activity;

    public GalaxyWearablePermissionClickListener(GalaxyWearableSettingPermissionActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        GalaxyWearableSettingPermissionActivity activity = this.activity;
        switch (this.action) {
            case 0:
                Log.i("Paran_GalaxyWearableSettingPermissionActivity", "mGalaxyWearablePermissionLayout clicked");
                Log.i("Paran_GalaxyWearableSettingPermissionActivity", "openGWPermissionPage()");
                // A failed launch, for example one whose target class cannot be found, is caught
                // and logged so that the click cannot crash the screen.
                try {
                    Intent intent = new Intent();
                    intent.setClassName(DeviceSession.getAppPackageName(), activity.launchActivityClassName);
                    // The extra keys, the target class name and the fragment value are all read
                    // from the activity's fields, so the listener holds no strings of its own.
                    intent.putExtra(activity.fromPluginExtraKey, true);
                    intent.putExtra(activity.launchFragmentExtraKey, activity.gwPermissionExtraKey);
                    activity.startActivity(intent);
                } catch (Exception e) {
                    DebugLog.logError(e, "openGWPermissionPage() Error: ", "Paran_GalaxyWearableSettingPermissionActivity");
                }

                return;
            default:
                Log.i("Paran_GalaxyWearableSettingPermissionActivity", "BudsManagerPermission clicked");
                Intent intent = new Intent(activity, BudsManagerPermissionActivity.class);
                activity.startActivity(intent);
        }
    }
}
