/*
 * Handles the notification-access dialog buttons raised from NotificationAppAdapter, with the
 * branch picked by the constructor's type. Both branches uncheck the adapter's allow switch and
 * then cancel the dialog. Type 0 also opens the system notification listener settings screen
 * through the adapter's context.
 */
package app.notificationsettings;

import android.content.DialogInterface;
import android.content.Intent;
import android.util.Log;

import app.provider.DebugLog;

import kotlin.jvm.internal.Intrinsics;

public final class NotificationListDialogListener implements DialogInterface.OnClickListener {
    public final NotificationAppAdapter listAdapter;
    public final int type;

    public NotificationListDialogListener(NotificationAppAdapter notificationAppAdapter, int type) {
        this.type = type;
        this.listAdapter = notificationAppAdapter;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int which) {
        int listenerType = this.type;
        NotificationAppAdapter notificationAppAdapter = this.listAdapter;
        switch (listenerType) {
            case 0:
                Intrinsics.checkNotNullParameter(notificationAppAdapter, "this$0");
                Log.i("Paran_NotificationListAdapter", "showAllowNotificationAccessDialog() : OK");
                // The allow switch is turned off on OK as well as on cancel, before the settings
                // screen is opened.
                notificationAppAdapter.getAllowSwitch().setChecked(false);
                dialogInterface.cancel();
                Log.i("Paran_NotificationListAdapter", "startNotificationListenerSettings()");
                try {
                    Intent intent = new Intent("android.settings.ACTION_NOTIFICATION_LISTENER_SETTINGS");
                    // The new-task flag is needed because startActivity is called on the adapter's
                    // context rather than on an activity. Any exception from the launch is caught
                    // and logged.
                    intent.addFlags(268435456);
                    notificationAppAdapter.context.startActivity(intent);
                    return;
                } catch (Exception e) {
                    DebugLog.logError(e, "startNotificationListenerSettings() : Exception : ", "Paran_NotificationListAdapter");
                    return;
                }
            default:
                Intrinsics.checkNotNullParameter(notificationAppAdapter, "this$0");
                Log.i("Paran_NotificationListAdapter", "showAllowNotificationAccessDialog() : cancel");
                notificationAppAdapter.getAllowSwitch().setChecked(false);
                dialogInterface.cancel();
                return;
        }
    }
}
