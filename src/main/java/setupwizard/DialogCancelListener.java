/*
 * Reacts to a cancelled dialog, with kind choosing which owner is told. The terms and launch
 * screens get onNotificationAccessCanceled, a DialogFragment gets its own onCancel, the
 * re-agreeing dialog finishes its activity, and the default kind unchecks the notification detail
 * switch. The owner must have the type its kind expects.
 */
package setupwizard;

import android.content.DialogInterface;
import android.util.Log;

import androidx.fragment.app.DialogFragment;

import com.samsung.accessory.hearablemgr.module.LaunchActivity;
import com.samsung.accessory.hearablemgr.module.notification.NotificationDetailActivity;
import com.samsung.accessory.hearablemgr.module.setupwizard.TermsAndConditionsActivity;
import setupwizard.teldaren.ReAgreeingDialog;

/**
 * Dialog cancel listener shared by several screens; {@code kind} selects the action.
 */
public final class DialogCancelListener implements DialogInterface.OnCancelListener
{
    /**
     * Branch selector: 0 to 3 are listed, and any other value treats the owner as
     * NotificationDetailActivity.
     */
    public final int kind;
    public final Object owner;
    
    public DialogCancelListener(final int kind, final Object owner) {
        this.kind = kind;
        this.owner = owner;
    }
    
    @Override
    public final void onCancel(final DialogInterface dialogInterface) {
        switch (this.kind) {
            default: {
                Log.i("Paran_NotificationDetailActivity", "showAllowNotificationAccessDialog() : onCancel()");
                ((NotificationDetailActivity) this.owner).allowNotificationsSwitch.setChecked(false);
                dialogInterface.cancel();
                return;
            }
            case 3: {
                final DialogFragment dialogFragment = (DialogFragment) this.owner;
                // getDialog can return null when the fragment holds no dialog, and in that case
                // the forward is skipped.
                if (dialogFragment.getDialog() != null) {
                    dialogFragment.onCancel(dialogFragment.getDialog());
                }
                return;
            }
            case 2: {
                Log.i("Paran_LaunchActivity", "showAllowNotificationAccessDialog() : onCancel()");
                ((LaunchActivity) this.owner).onNotificationAccessCanceled();
                return;
            }
            case 1: {
                Log.d("Paran_ReAgreeingDialog", "mOnCancel.onCancel()");
                ((ReAgreeingDialog) this.owner).activity.finish();
                return;
            }
            case 0: {
                Log.i("Paran_TermsAndConditionsActivity", "showAllowNotificationAccessDialog() : onCancel()");
                ((TermsAndConditionsActivity) this.owner).onNotificationAccessCanceled();
                return;
            }
        }
    }
}
