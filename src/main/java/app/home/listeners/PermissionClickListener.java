/*
 * Routes a click on one of two permission rows of PermissionActivity to the matching permissions
 * screen and logs which row was clicked. One instance is built per row, and the constructor's mode
 * picks the row.
 */
package app.home.listeners;

import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.view.View;

import com.samsung.accessory.hearablemgr.module.aboutgalaxybuds.AboutGalaxyBudsUnitePermissionsActivity;
import com.samsung.accessory.hearablemgr.module.aboutgalaxywearable.BudsManagerPermissionActivity;
import com.samsung.accessory.hearablemgr.module.home.PermissionActivity;

public final class PermissionClickListener implements View.OnClickListener
{
    // 0: Buds Manager permissions, otherwise Buds Unite permissions
    public final int mode;
    public final PermissionActivity activity;

    public PermissionClickListener(PermissionActivity activity, int n) {
        this.mode = n;
        this.activity = activity;
    }
    
    @Override
    public final void onClick(final View view) {
        // Any nonzero mode, negative ones included, falls to the default branch and opens
        // AboutGalaxyBudsUnitePermissionsActivity. The activity itself serves as the Context for
        // the Intent.
        switch (this.mode) {
            default: {
                Log.i("Paran_PermissionActivity", "mBudsUnitePermissionLayout clicked");
                this.activity.startActivity(new Intent((Context)this.activity, AboutGalaxyBudsUnitePermissionsActivity.class));
                return;
            }
            case 0: {
                Log.i("Paran_PermissionActivity", "mBudsManagerPermissionLayout clicked");
                this.activity.startActivity(new Intent((Context)this.activity, BudsManagerPermissionActivity.class));
                return;
            }
        }
    }
}
