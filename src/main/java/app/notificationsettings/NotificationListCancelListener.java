/*
 * Cancel listener for the list adapter's notification-access dialog; it only writes an info log
 * entry and changes no state.
 */
package app.notificationsettings;

import android.content.DialogInterface;
import android.util.Log;

public final class NotificationListCancelListener implements DialogInterface.OnCancelListener {
    @Override // android.content.DialogInterface.OnCancelListener
    public final void onCancel(DialogInterface dialogInterface) {
        Log.i("Paran_NotificationListAdapter", "showAllowNotificationAccessDialog() : onCancel()");
    }
}
