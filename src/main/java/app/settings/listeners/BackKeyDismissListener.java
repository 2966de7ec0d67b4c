/*
 * Dismisses a dialog when the back key (key code 4, KeyEvent.KEYCODE_BACK) arrives and reports the
 * event as consumed; any other key returns false so normal key handling continues. The kind value
 * picks a switch branch, but every branch, the default included, applies this same back-key rule.
 */
package app.settings.listeners;

import android.content.DialogInterface;
import android.view.KeyEvent;

import com.samsung.accessory.hearablemgr.module.mainmenu.ConnectionsActivity;
import com.samsung.accessory.hearablemgr.module.settings.SettingsActivity;
import com.samsung.accessory.hearablemgr.module.touchcontrols.TouchAndHoldOneUI8XActivity;

public final class BackKeyDismissListener implements DialogInterface.OnKeyListener {
    /**
     * Branch selector: 0 to 3 have their own cases and any other value goes to the default, so no
     * kind value changes the dismiss behaviour.
     */
    public final int kind;

    public BackKeyDismissListener(int kind) {
        this.kind = kind;
    }

    @Override
    public final boolean onKey(DialogInterface dialog, int code, KeyEvent event) {
        // The event action is not checked, so the first back event delivered to the dialog
        // dismisses it, and returning true stops the dialog from also handling that key itself.
        switch (kind) {
            case 0: {
                int defaultState = SettingsActivity.defaultState;
                if (code != 4) {
                    return false;
                }
                dialog.dismiss();
                return true;
            }
            case 1: {
                if (code != 4) {
                    return false;
                }
                dialog.dismiss();
                return true;
            }
            case 2: {
                int sideLeft = TouchAndHoldOneUI8XActivity.SIDE_LEFT;
                if (code != 4) {
                    return false;
                }
                dialog.dismiss();
                return true;
            }
            case 3: {
                if (code != 4) {
                    return false;
                }
                dialog.dismiss();
                return true;
            }
            default: {
                int defaultFlag = ConnectionsActivity.defaultFlag;
                if (code != 4) {
                    return false;
                }
                dialog.dismiss();
                return true;
            }
        }
    }
}
