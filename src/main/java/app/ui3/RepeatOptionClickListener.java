/*
 * Handles a choice in the repeat dropdown: position 0 picks the repeat-once label and position 1
 * the do-not-repeat label. Each choice updates the activity's repeat label and passes the matching
 * Boolean with the preference_notification.call_repeat key to c_2.u0. It then dismisses the popup.
 * Other positions do nothing and leave the popup open.
 */
package app.ui3;

import android.view.View;
import android.widget.AdapterView;
import android.widget.PopupWindow;

import action.ActionInfo;
import popup.DropdownPopupState;
import app.galteto.analytics.Util;
import app.notification.DeviceSettings;
import app.notificationsettings.NotificationDetailClickListener;
import app.resources.StringRes;

import kotlin.jvm.internal.Intrinsics;

public final class RepeatOptionClickListener implements AdapterView.OnItemClickListener {
    public final DropdownPopupState state;

    public RepeatOptionClickListener(DropdownPopupState state) {
        this.state = state;
    }

    @Override // android.widget.AdapterView.OnItemClickListener
    public final void onItemClick(AdapterView adapterView, View view, int i, long j) {
        DropdownPopupState state = this.state;
        Intrinsics.checkNotNullParameter(state, "this$0");
        ActionInfo actionInfo = (ActionInfo) state.actionInfo;
        // With no action info attached, the click is ignored and the popup stays open.
        if (actionInfo == null) {
            return;
        }
        NotificationDetailClickListener notificationDetailClickListener = (NotificationDetailClickListener) actionInfo.owner;
        if (i != 0) {
            if (i == 1) {
                // The analytics calls run only when DeviceSettings.isRepeatSupported returns true
                // for the activity's context; the label and Boolean change either way.
                if (DeviceSettings.isRepeatSupported(notificationDetailClickListener.activity.context)) {
                    Util.sendEvent2("6657", "670", null, "a");
                    Util.setStatusString2("6660", "B");
                }
                notificationDetailClickListener.activity.repeatText.setText(StringRes.do_not_repeat);
                com.bumptech.glide.c_2.u0("preference_notification.call_repeat", Boolean.FALSE);
                PopupWindow popupWindow = (PopupWindow) state.popupWindow;
                // Throws if the state holds no popup, after the label and value have already
                // changed.
                Intrinsics.checkNotNull(popupWindow);
                popupWindow.dismiss();
                return;
            }
            return;
        }
        if (DeviceSettings.isRepeatSupported(notificationDetailClickListener.activity.context)) {
            Util.sendEvent2("6657", "670", null, "b");
            Util.setStatusString2("6660", "A");
        }
        notificationDetailClickListener.activity.repeatText.setText(StringRes.repeat_once);
        com.bumptech.glide.c_2.u0("preference_notification.call_repeat", Boolean.TRUE);
        PopupWindow popupWindow2 = (PopupWindow) state.popupWindow;
        Intrinsics.checkNotNull(popupWindow2);
        popupWindow2.dismiss();
    }
}
