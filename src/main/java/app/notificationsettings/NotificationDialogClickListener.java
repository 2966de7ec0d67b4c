/*
 * Handles dialog buttons on the notification list screen, with the branch chosen by the
 * constructor's type. Type 0 closes the limit dialog and forgets it. Type 1 is the OK button of
 * the notification-access dialog: it passes two preference keys to c_2.u0, marks that settings
 * were opened and launches the system notification listener settings. Any other type is that
 * dialog's cancel button, which unchecks select-all. NotificationSwitchListener creates the type 0
 * instance as the limit dialog's OK handler.
 */
package app.notificationsettings;

import android.content.DialogInterface;
import android.content.Intent;
import android.util.Log;

import androidx.appcompat.widget.SwitchCompat;

import app.provider.DebugLog;

import com.bumptech.glide.c_2;
import com.samsung.accessory.hearablemgr.module.notification.NewNotificationActivity;

import app.ui4.SelraNorDialog;

import kotlin.jvm.internal.Intrinsics;

public final class NotificationDialogClickListener implements DialogInterface.OnClickListener {
    public final NewNotificationActivity activity;
    public final int type;

    public NotificationDialogClickListener(NewNotificationActivity newNotificationActivity, int type) {
        this.type = type;
        this.activity = newNotificationActivity;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int which) {
        int listenerType = this.type;
        NewNotificationActivity newNotificationActivity = this.activity;
        switch (listenerType) {
            case 0:
                int limitMarker = NewNotificationActivity.INIT_MARKER;
                Intrinsics.checkNotNullParameter(newNotificationActivity, "this$0");
                // The dialog is null-checked because the click can arrive after the reference was
                // cleared; the field is set to null either way.
                SelraNorDialog selraNorDialog = newNotificationActivity.limitDialog;
                if (selraNorDialog != null) {
                    selraNorDialog.dismiss();
                }
                newNotificationActivity.limitDialog = null;
                return;
            case 1:
                int okMarker = NewNotificationActivity.INIT_MARKER;
                Intrinsics.checkNotNullParameter(newNotificationActivity, "this$0");
                Log.i("Paran_NotificationActivity", "showAllowNotificationAccessDialog() : OK");
                c_2.u0("request_permission_select_all_app", true);
                c_2.u0("request_permission_from_setting", true);
                dialogInterface.cancel();
                // openedNotificationSettings is set before the launch, so it stays true even if
                // startActivity throws below.
                newNotificationActivity.openedNotificationSettings = true;
                Log.i("Paran_NotificationActivity", "startNotificationListenerSettings()");
                try {
                    Intent intent = new Intent("android.settings.ACTION_NOTIFICATION_LISTENER_SETTINGS");
                    // The new-task flag is added to the intent; a failed launch is caught and only
                    // logged.
                    intent.addFlags(268435456);
                    newNotificationActivity.startActivity(intent);
                    return;
                } catch (Exception e) {
                    DebugLog.logError(e, "startNotificationListenerSettings() : Exception : ", "Paran_NotificationActivity");
                    return;
                }
            default:
                int cancelMarker = NewNotificationActivity.INIT_MARKER;
                Intrinsics.checkNotNullParameter(newNotificationActivity, "this$0");
                Log.i("Paran_NotificationActivity", "showAllowNotificationAccessDialog() : cancel");
                // Here selectAllSwitch must be non-null or checkNotNull throws; the switch is
                // turned off before the dialog is cancelled.
                SwitchCompat switchCompat = newNotificationActivity.selectAllSwitch;
                Intrinsics.checkNotNull(switchCompat);
                switchCompat.setChecked(false);
                dialogInterface.cancel();
                return;
        }
    }
}
