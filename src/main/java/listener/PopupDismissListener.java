package listener;

import android.widget.PopupWindow;

import app.notificationsettings.NotificationDetailClickListener;

/**
 * Told when a dropdown popup closes, its owner chosen by kind. Kind 2 is the repeat option dropdown
 * of the notification detail screen (target: its NotificationDetailClickListener): the screen
 * forgets the popup, so the next click opens a new one. Other kinds do nothing.
 */
public final class PopupDismissListener implements PopupWindow.OnDismissListener {

    public final int kind;
    public final Object target;

    public PopupDismissListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onDismiss() {
        if (kind == 2) {
            ((NotificationDetailClickListener) target).activity.dropdownPopup = null;
        }
    }
}
