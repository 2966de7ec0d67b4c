/*
 * Cleans up after a dialog is dismissed, with kind choosing the owner. The terms and launch
 * screens set their stored dialog reference to null, the home and rename screens hide the soft
 * keyboard, a DialogFragment gets its own onDismiss, and the default kind only logs.
 */
package setupwizard;

import android.content.DialogInterface;
import android.util.Log;
import android.view.inputmethod.InputMethodManager;

import androidx.fragment.app.DialogFragment;

import com.samsung.accessory.hearablemgr.module.LaunchActivity;
import com.samsung.accessory.hearablemgr.module.aboutmenu.NordaVioActivity;
import com.samsung.accessory.hearablemgr.module.home.activity.HomeOneUI8xActivity;
import com.samsung.accessory.hearablemgr.module.notification.NotificationDetailActivity;
import com.samsung.accessory.hearablemgr.module.setupwizard.TermsAndConditionsActivity;

/**
 * Dialog dismiss listener shared by several screens; {@code kind} selects the action.
 */
public final class DialogDismissListener implements DialogInterface.OnDismissListener
{
    public final int kind;
    /**
     * The expected type depends on kind, and a mismatch throws ClassCastException when the dialog
     * is dismissed.
     */
    public final Object owner;
    
    public DialogDismissListener(final int kind, final Object owner) {
        this.kind = kind;
        this.owner = owner;
    }
    
    @Override
    public final void onDismiss(final DialogInterface dialogInterface) {
        switch (this.kind) {
            default: {
                Log.i("Paran_NotificationDetailActivity", "showAllowNotificationAccessDialog() : onDismiss()");
/* left out: no caller passes the default kind; NotificationDetailActivity keeps no notification-access dialog field
                ((NotificationDetailActivity) this.owner).notificationAccessDialog = null;
*/
                return;
            }
            case 4: {
                final HomeOneUI8xActivity homeOneUI8xActivity = (HomeOneUI8xActivity) this.owner;
                final InputMethodManager inputMethodManager = (InputMethodManager)homeOneUI8xActivity.getSystemService("input_method");
                // Uses the decor view's window token, so the keyboard for the whole window is
                // closed. HIDE_IMPLICIT_ONLY leaves it open if it was shown explicitly.
                inputMethodManager.hideSoftInputFromWindow(homeOneUI8xActivity.getWindow().getDecorView().getWindowToken(), InputMethodManager.HIDE_IMPLICIT_ONLY);
                return;
            }
            case 3: {
                final DialogFragment dialogFragment = (DialogFragment) this.owner;
                // The dismissal is forwarded to the fragment only when it has a dialog. Otherwise
                // nothing happens.
                if (dialogFragment.getDialog() != null) {
                    dialogFragment.onDismiss(dialogFragment.getDialog());
                }
                return;
            }
            case 2: {
                final NordaVioActivity nordaVioActivity = (NordaVioActivity) this.owner;
                final InputMethodManager inputMethodManager2 = (InputMethodManager)nordaVioActivity.getSystemService("input_method");
                // Here the token comes from deviceNameText instead of the decor view; the same
                // implicit-only rule applies.
                inputMethodManager2.hideSoftInputFromWindow(nordaVioActivity.deviceNameText.getWindowToken(), InputMethodManager.HIDE_IMPLICIT_ONLY);
                return;
            }
            case 1: {
                Log.i("Paran_LaunchActivity", "showAllowNotificationAccessDialog() : onDismiss()");
                ((LaunchActivity) this.owner).notificationDialog = null;
                return;
            }
            case 0: {
                Log.i("Paran_TermsAndConditionsActivity", "showAllowNotificationAccessDialog() : onDismiss()");
                ((TermsAndConditionsActivity) this.owner).notificationAccessDialog = null;
                return;
            }
        }
    }
}
