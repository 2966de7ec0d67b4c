package app.download.popup;

import com.samsung.accessory.hearablemgr.Application;

import popupbutton.PopupAction;
import popupbutton.PopupButton;

/**
 * An update popup: title, message, an optional extra action and up to two buttons (negative and
 * positive; null for none). onDismiss runs when the popup goes away without a button.
 */
public class PopupDialog {
    public final String title;
    public final String message;
    public final PopupAction action;
    public final PopupButton negativeButton;
    public final PopupButton positiveButton;

    public PopupDialog(String title, String message, PopupAction action, PopupButton negativeButton,
            PopupButton positiveButton) {
        this.title = title;
        this.message = message;
        this.action = action;
        this.negativeButton = negativeButton;
        this.positiveButton = positiveButton;
    }

    /** Runs when the popup is dismissed; nothing by default. */
    public void onDismiss() {
    }

    /** The string of a resource id; -1 (no text) gives null. */
    protected static String getStringRes(int resId) {
        if (resId == -1) {
            return null;
        }
        return Application.instance.getString(resId);
    }
}
