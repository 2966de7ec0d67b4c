/*
 * Handles the cancel of the notification-access dialog on the notification list screen. It
 * unchecks select-all, cancels any open permission dialog and drops the activity's access-dialog
 * reference. Each activity field is null-checked, so a cancel that arrives after those views or
 * dialogs were cleared skips them.
 */
package app.notificationsettings;

import android.app.Dialog;
import android.content.DialogInterface;
import android.util.Log;

import androidx.appcompat.widget.SwitchCompat;

import com.samsung.accessory.hearablemgr.module.notification.NewNotificationActivity;

import kotlin.jvm.internal.Intrinsics;

public final class NotificationDialogCancelListener implements DialogInterface.OnCancelListener {
    public final NewNotificationActivity activity;

    public NotificationDialogCancelListener(NewNotificationActivity newNotificationActivity) {
        this.activity = newNotificationActivity;
    }

    @Override // android.content.DialogInterface.OnCancelListener
    public final void onCancel(DialogInterface dialogInterface) {
        NewNotificationActivity newNotificationActivity = this.activity;
        int initMarker = NewNotificationActivity.INIT_MARKER;
        Intrinsics.checkNotNullParameter(newNotificationActivity, "this$0");
        Log.i("Paran_NotificationActivity", "showAllowNotificationAccessDialog() : onCancel()");
        SwitchCompat switchCompat = newNotificationActivity.selectAllSwitch;
        if (switchCompat != null) {
            // setChecked(false) can fire the switch's checked-change listener; when select-all was
            // requested, that listener only clears its pending flag instead of deselecting apps.
            switchCompat.setChecked(false);
        }
        Dialog dialog = newNotificationActivity.permissionDialog;
        if (dialog != null) {
            dialog.cancel();
        }
        // Dropping the reference means the activity no longer holds the cancelled dialog.
        newNotificationActivity.allowNotificationAccessDialog = null;
    }
}
