/*
 * Dismiss handler shared by three different dialogs, with the mode choosing both the owner's type
 * and the action. Mode 0 puts the siren switch of an AutoAmbientSoundActivity back to the stored
 * sirenDetect value. Mode 1 and every other mode log and clear the notification access dialog
 * field of a NewNotificationActivity or a NotificationAppAdapter. The owner must match the type
 * the mode expects, or the cast throws ClassCastException.
 */
package app.bluetooth.util;

import app.earbuds.EarBudsInfo;
import kotlin.jvm.internal.Intrinsics;
import app.notificationsettings.NotificationAppAdapter;
import com.samsung.accessory.hearablemgr.module.mainmenu.AutoAmbientSoundActivity;
import com.samsung.accessory.hearablemgr.module.notification.NewNotificationActivity;

import android.content.DialogInterface;
import android.util.Log;

import androidx.appcompat.widget.SwitchCompat;

public final class AutoAmbientSoundDismissListener implements DialogInterface.OnDismissListener {

    public final int mode;
    /**
     * Typed Object so one class can hold owners of unrelated types; each case casts it.
     */
    public final Object owner;

    public AutoAmbientSoundDismissListener(int i, Object owner) {
        this.mode = i;
        this.owner = owner;
    }

    @Override // android.content.DialogInterface.OnDismissListener
    public final void onDismiss(DialogInterface dialogInterface) {
        int pos = this.mode;
        Object objectOwner = this.owner;
        switch (pos) {
            // Runs on every dismissal, whether after OK, a cancel or the back key, so the switch
            // ends up matching the stored setting.
            case 0:
                int i = AutoAmbientSoundActivity.INITIAL_FLAG;
                AutoAmbientSoundActivity autoAmbientSoundActivity = (AutoAmbientSoundActivity) objectOwner;
                Intrinsics.checkNotNullParameter(autoAmbientSoundActivity, "this$0");
                SwitchCompat switchCompat = autoAmbientSoundActivity.switchSirenDetect;
                if (switchCompat == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mSwitchSirenDetect");
                    throw null;
                }
                // Both fields are checked before the switch changes. If either is unset, this
                // throws and the switch is left as it was.
                EarBudsInfo earBudsInfo = autoAmbientSoundActivity.earBudsInfo;
                if (earBudsInfo == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mEarBudsInfo");
                    throw null;
                }
                // Restore the switch to the stored state
                switchCompat.setChecked(earBudsInfo.sirenDetect);
                break;
            case 1:
                int i_ = NewNotificationActivity.INIT_MARKER;
                NewNotificationActivity newNotificationActivity = (NewNotificationActivity) objectOwner;
                Intrinsics.checkNotNullParameter(newNotificationActivity, "this$0");
                Log.i("Paran_NotificationActivity", "showAllowNotificationAccessDialog() : onDismiss()");
                // Clearing the field means it no longer points at the closed dialog.
                newNotificationActivity.allowNotificationAccessDialog = null;
                break;
            // Mode 2 and any other value expect a NotificationAppAdapter.
            default:
                NotificationAppAdapter notificationAppAdapter = (NotificationAppAdapter) objectOwner;
                Intrinsics.checkNotNullParameter(notificationAppAdapter, "this$0");
                Log.i("Paran_NotificationListAdapter", "showAllowNotificationAccessDialog() : onDismiss()");
                notificationAppAdapter.allowNotificationAccessDialog = null;
                break;
        }
    }
}
