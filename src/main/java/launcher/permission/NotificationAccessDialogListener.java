/*
 * Handles the two buttons of a notification-access dialog on a LaunchActivity, with flag choosing
 * the branch. Flag 0 dismisses the dialog, stores true under
 * request_permission_notification_access_dialog and opens the system notification listener
 * settings. Any other flag moves the activity to continue state 9, runs that state and then
 * cancels the dialog.
 */
package launcher.permission;

import android.content.DialogInterface;
import android.content.Intent;
import android.util.Log;

import app.provider.DebugLog;
import com.bumptech.glide.c_2;
import com.samsung.accessory.hearablemgr.module.LaunchActivity;

public final class NotificationAccessDialogListener implements DialogInterface.OnClickListener {
    public final int flag;
    public final LaunchActivity launchActivity;

    public NotificationAccessDialogListener(final LaunchActivity launchActivity, final int flag) {
        this.flag = flag;
        this.launchActivity = launchActivity;
    }

    @Override
    public final void onClick(final DialogInterface dialogInterface, final int n) {
        final LaunchActivity launchActivity = this.launchActivity;
        switch (this.flag) {
            case 0:
                Log.i("Paran_LaunchActivity", "showAllowNotificationAccessDialog() : OK");
                dialogInterface.dismiss();
                final int requestCode = LaunchActivity.launchMode;
                Log.i("Paran_LaunchActivity", "startNotificationListenerSettings()");
                try {
                    final Intent intent = new Intent("android.settings.ACTION_NOTIFICATION_LISTENER_SETTINGS");
                    // FLAG_ACTIVITY_NEW_TASK opens the settings screen in a new task.
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    // The preference is written before startActivity, so it stays true even if
                    // starting the settings screen throws and the exception is only logged.
                    c_2.u0("request_permission_notification_access_dialog", Boolean.TRUE);
                    launchActivity.startActivity(intent);
                } catch (Exception e) {
                    DebugLog.logException(e, "startNotificationListenerSettings() : Exception : ", "Paran_LaunchActivity");
                }
                break;
            default:
                Log.i("Paran_LaunchActivity", "showAllowNotificationAccessDialog() : cancel");
                final int requestCode2 = LaunchActivity.launchMode;
                launchActivity.setContinueState(9);
                launchActivity.runContinueState();
                // Unlike dismiss in the OK branch, cancel also notifies any cancel listener on the
                // dialog, and here it runs only after the continue state has been run.
                dialogInterface.cancel();
                break;
        }
    }
}
