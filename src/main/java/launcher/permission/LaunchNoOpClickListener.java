/*
 * Handles clicks only by reading LaunchActivity's static launchMode, which can trigger that
 * class's static initialization.
 */
package launcher.permission;

import android.view.View;

import com.samsung.accessory.hearablemgr.module.LaunchActivity;

public final class LaunchNoOpClickListener implements View.OnClickListener {
    @Override
    public final void onClick(View view) {
        int requestCode = LaunchActivity.launchMode;
    }
}
