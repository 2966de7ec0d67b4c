/*
 * Routes clicks on notification settings views to one of three actions, picked by the type passed
 * at construction. Type 0 asks the activity to flip select-all through setSelectAll. Type 1 flips
 * the ignore-enable switch. Any other value hides the header view and sends a search analytics
 * event. The listener only reads and writes fields of the activity it holds, so those switch and
 * view fields must be set before a click arrives, or the not-null checks throw.
 */
package app.notificationsettings;

import android.util.Log;
import android.view.View;
import android.widget.CompoundButton;

import androidx.appcompat.widget.SwitchCompat;

import app.galteto.analytics.Util;

import com.samsung.accessory.hearablemgr.core.bigdata.SA;
import com.samsung.accessory.hearablemgr.module.notification.NewNotificationActivity;

import kotlin.jvm.internal.Intrinsics;

public final class NotificationClickListener implements View.OnClickListener {
    public final NewNotificationActivity activity;
    public final int type;

    public NotificationClickListener(NewNotificationActivity newNotificationActivity, int type) {
        this.type = type;
        this.activity = newNotificationActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int listenerType = this.type;
        NewNotificationActivity newNotificationActivity = this.activity;
        // Every type other than 0 or 1, negative values included, falls to the search branch.
        switch (listenerType) {
            case 0:
                int selectAllMarker = NewNotificationActivity.INIT_MARKER;
                Intrinsics.checkNotNullParameter(newNotificationActivity, "this$0");
                CompoundButton compoundButton = newNotificationActivity.selectAllSwitch;
                Intrinsics.checkNotNull(compoundButton);
                // Passes the inverse of the switch's current state to setSelectAll; this branch
                // never toggles the switch itself.
                newNotificationActivity.setSelectAll(!compoundButton.isChecked());
                return;
            case 1:
                int ignoreMarker = NewNotificationActivity.INIT_MARKER;
                Intrinsics.checkNotNullParameter(newNotificationActivity, "this$0");
                Log.i("Paran_NotificationActivity", "mIgnoreEnablePanel.onClick");
                CompoundButton ignoreButton = newNotificationActivity.ignoreEnableSwitch;
                Intrinsics.checkNotNull(ignoreButton);
                boolean isChecked = ignoreButton.isChecked();
                SwitchCompat switchCompat = newNotificationActivity.ignoreEnableSwitch;
                Intrinsics.checkNotNull(switchCompat);
                // Toggling through setChecked fires the switch's checked-change listener, if one
                // is registered, so any follow-up logic runs there rather than here.
                switchCompat.setChecked(!isChecked);
                return;
            default:
                int searchMarker = NewNotificationActivity.INIT_MARKER;
                Intrinsics.checkNotNullParameter(newNotificationActivity, "this$0");
                Log.i("Paran_NotificationActivity", "OnSearchClickListener()");
                View headerView = newNotificationActivity.headerView;
                Intrinsics.checkNotNull(headerView);
                // 8 is View.GONE, so the header is removed from layout and not just made
                // invisible.
                headerView.setVisibility(8);
                Util.sendEvent2(SA.Event.INSTANCE.getSEARCH_APP(), "660", null, null);
                return;
        }
    }
}
