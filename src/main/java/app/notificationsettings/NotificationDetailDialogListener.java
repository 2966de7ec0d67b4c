/*
 * Answers the two buttons of the notification-access dialog on the detail screen, with the branch
 * chosen by the constructor's type. Type 0 closes the dialog and opens the system notification
 * listener settings screen. Any other type turns the notification switch off and then closes the
 * dialog.
 */
package app.notificationsettings;

import android.content.DialogInterface;
import android.content.Intent;
import android.util.Log;

import com.bumptech.glide.c_2;
import com.samsung.accessory.hearablemgr.module.notification.NotificationDetailActivity;

import app.provider.DebugLog;

public final class NotificationDetailDialogListener implements DialogInterface.OnClickListener {
    public final NotificationDetailActivity activity;
    public final int type;

    public NotificationDetailDialogListener(NotificationDetailActivity notificationDetailActivity, int type) {
        this.type = type;
        this.activity = notificationDetailActivity;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int which) {
        int listenerType = this.type;
        NotificationDetailActivity notificationDetailActivity = this.activity;
        switch (listenerType) {
            case 0:
                Log.i("Paran_NotificationDetailActivity", "showAllowNotificationAccessDialog() : OK");
                dialogInterface.cancel();
                int initMarker = NotificationDetailActivity.INIT_MARKER;
                notificationDetailActivity.getClass();
                Log.i("Paran_NotificationDetailActivity", "startNotificationListenerSettings()");
                // The intent gets the new-task flag. c_2.u0 is called before startActivity, so its
                // key is written even when the launch throws.
                try {
                    Intent intent = new Intent("android.settings.ACTION_NOTIFICATION_LISTENER_SETTINGS");
                    intent.addFlags(268435456);
                    c_2.u0("request_permission_notification_access_dialog", true);
                    notificationDetailActivity.startActivity(intent);
                    return;
                } catch (Exception e) {
                    DebugLog.logError(e, "startNotificationListenerSettings() : Exception : ", "Paran_NotificationDetailActivity");
                    return;
                }
            default:
                Log.i("Paran_NotificationDetailActivity", "showAllowNotificationAccessDialog() : cancel");
                // The switch is turned off before the dialog closes, so after a cancel the screen
                // shows notifications off.
                notificationDetailActivity.notificationSwitch.setChecked(false);
                dialogInterface.cancel();
                return;
        }
    }
}
