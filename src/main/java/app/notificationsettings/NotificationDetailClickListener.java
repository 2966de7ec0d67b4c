/*
 * Handles clicks on a per-app notification detail screen, with the branch picked by the
 * constructor's type. Types 0 and 1 call applySelection with true or false. Type 2 toggles the
 * app's notification switch, shows or hides the option rows, stores the new on/off state through
 * DeviceSettings and logs it. Any other type builds a dropdown with two repeat choices, anchored
 * to the clicked view, and shows it. The dropdown path fills a DropdownPopupState in a fixed order
 * (context and anchor, adapter, content view, list view, popup window) and stores it on the
 * activity. The positioning code at the end reads every value back from that state.
 */
package app.notificationsettings;

import app.resources.StringRes;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ListView;
import android.widget.PopupWindow;

import androidx.appcompat.widget.SwitchCompat;

import app.galteto.analytics.Util;
import app.galteto.log.CommonUtils2;
import app.galteto.logutil.LogUtil;
import app.notification.AlertAppConfig;
import app.notification.DeviceSettings;
import app.resources.DimenIds;
import app.resources.DrawableIds;
import app.resources.LayoutIds;
import app.resources.ViewIds;
import app.ui3.RepeatOptionClickListener;
import app.ui3.TextListAdapter;
import com.samsung.accessory.hearablemgr.module.notification.NotificationDetailActivity;

import popup.DropdownPopupState;
import action.ActionInfo;
import listener.PopupDismissListener;

import com.bumptech.glide.c_2;

import kotlin.jvm.internal.Intrinsics;

public final class NotificationDetailClickListener implements View.OnClickListener {
    public final NotificationDetailActivity activity;
    public final int type;

    public NotificationDetailClickListener(NotificationDetailActivity notificationDetailActivity, int type) {
        this.type = type;
        this.activity = notificationDetailActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int listenerType = this.type;
        NotificationDetailActivity notificationDetailActivity = this.activity;
        // Values other than 0, 1 and 2 all open the repeat dropdown.
        switch (listenerType) {
            case 0:
                int enableMarker = NotificationDetailActivity.INIT_MARKER;
                // Types 0 and 1 differ only in the flag passed to applySelection.
                notificationDetailActivity.applySelection(true);
                return;
            case 1:
                int disableMarker = NotificationDetailActivity.INIT_MARKER;
                notificationDetailActivity.applySelection(false);
                return;
            case 2:
                // Visibility is chosen from the state before the toggle below. An unchecked switch
                // is about to become checked, so the options are shown (0, VISIBLE); a checked one
                // hides them (8, GONE).
                if (!notificationDetailActivity.notificationSwitch.isChecked()) {
                    notificationDetailActivity.setOptionsVisibility(0);
                } else {
                    notificationDetailActivity.setOptionsVisibility(8);
                }
                SwitchCompat switchCompat = notificationDetailActivity.notificationSwitch;
                switchCompat.setChecked(!switchCompat.isChecked());
                String appPackageName = notificationDetailActivity.mPackageName;
                String state;
                // The switch is read after the toggle, so the stored state is the new one: a
                // switch that was unchecked before the click stores "on".
                if (notificationDetailActivity.notificationSwitch.isChecked()) {
                    String configKey = AlertAppConfig.CONFIG_KEY;
                    state = "on";
                } else {
                    String configKey = AlertAppConfig.CONFIG_KEY;
                    state = "off";
                }
                DeviceSettings.setAppNotificationState(appPackageName, state);
                // The last argument is "b" when the switch ended checked and "a" when it ended
                // unchecked.
                Util.sendEvent2("6655", "670", null, notificationDetailActivity.notificationSwitch.isChecked() ? "b" : "a");
                return;
            default:
                // Index 0 is the repeat-once label and index 1 the do-not-repeat label; the
                // adapter's selectedIndex below depends on this order.
                String[] options = {notificationDetailActivity.getString(StringRes.repeat_once), notificationDetailActivity.getString(StringRes.do_not_repeat)};
                boolean callRepeat = c_2.x("preference_notification.call_repeat", true);
                // The clicked view becomes the popup anchor, so a null view throws here before
                // anything is built.
                Intrinsics.checkNotNullParameter(notificationDetailActivity, "context");
                Intrinsics.checkNotNullParameter(view, "anchor");
                DropdownPopupState dropdownPopupState = new DropdownPopupState();
                dropdownPopupState.context = notificationDetailActivity;
                dropdownPopupState.anchor = view;
                TextListAdapter textListAdapter = new TextListAdapter();
                textListAdapter.context = notificationDetailActivity;
                textListAdapter.items = options;
                // A true result from c_2.x for the call-repeat key, whose default argument is
                // true, selects index 0; false selects index 1.
                textListAdapter.selectedIndex = Integer.valueOf(!callRepeat ? 1 : 0);
                View contentView = LayoutInflater.from(notificationDetailActivity).inflate(LayoutIds.popup_dropdown_list, null);
                dropdownPopupState.contentView = contentView;
                Intrinsics.checkNotNull(contentView);
                ListView listView = (ListView) contentView.findViewById(ViewIds.list_view);
                dropdownPopupState.listView = listView;
                Intrinsics.checkNotNull(listView);
                listView.setAdapter(textListAdapter);
                ListView clickListView = (ListView) dropdownPopupState.listView;
                Intrinsics.checkNotNull(clickListView);
                clickListView.setOnItemClickListener(new RepeatOptionClickListener(dropdownPopupState));
                ListView measuredListView = (ListView) dropdownPopupState.listView;
                Intrinsics.checkNotNull(measuredListView);
                // Sizes the list to its content. Each row is measured unconstrained; the width
                // becomes the widest row and the height the sum of the row heights. For example,
                // rows 40 px and 48 px tall give a height of 88.
                if (measuredListView.getAdapter() != null) {
                    int maxWidth = 0;
                    int totalHeight = 0;
                    for (int position = 0; position < measuredListView.getAdapter().getCount(); position++) {
                        View itemView = measuredListView.getAdapter().getView(position, null, measuredListView);
                        itemView.measure(0, 0);
                        if (itemView.getMeasuredWidth() > maxWidth) {
                            maxWidth = itemView.getMeasuredWidth();
                        }
                        totalHeight += itemView.getMeasuredHeight();
                    }
                    CommonUtils2.logDebug("Paran_DropdownListPopup", "setListViewFixedSize() : width=" + maxWidth + ", height=" + totalHeight);
                    // This writes into the inflated list's existing layout params, so those params
                    // must already exist; requestLayout applies the new size.
                    measuredListView.getLayoutParams().width = maxWidth;
                    measuredListView.getLayoutParams().height = totalHeight;
                    measuredListView.requestLayout();
                }
                // -2 is WRAP_CONTENT for both dimensions, so the window takes the fixed list size
                // computed above.
                dropdownPopupState.popupWindow = new PopupWindow((View) dropdownPopupState.contentView, -2, -2);
                ((PopupWindow) dropdownPopupState.popupWindow).setOutsideTouchable(true);
                // Focusable lets the popup receive key input, and together with outside-touchable
                // a touch outside the popup dismisses it.
                PopupWindow focusablePopup = (PopupWindow) dropdownPopupState.popupWindow;
                Intrinsics.checkNotNull(focusablePopup);
                focusablePopup.setFocusable(true);
                PopupWindow elevatedPopup = (PopupWindow) dropdownPopupState.popupWindow;
                Intrinsics.checkNotNull(elevatedPopup);
                elevatedPopup.setElevation(notificationDetailActivity.getResources().getDimension(DimenIds.popupmenu_margin_elevation));
                PopupWindow backgroundPopup = (PopupWindow) dropdownPopupState.popupWindow;
                Intrinsics.checkNotNull(backgroundPopup);
                backgroundPopup.setBackgroundDrawable(notificationDetailActivity.getDrawable(DrawableIds.background_dropdown_list));
                // The activity keeps this state object, so the action info set just after, and any
                // later reader of dropdownPopup, sees the same instance.
                notificationDetailActivity.dropdownPopup = dropdownPopupState;
                ((PopupWindow) dropdownPopupState.popupWindow).setOnDismissListener(new PopupDismissListener(2, this));
                notificationDetailActivity.dropdownPopup.actionInfo = new ActionInfo(26, this);
                DropdownPopupState shownPopupState = notificationDetailActivity.dropdownPopup;
                Context context = (Context) shownPopupState.context;
                // The anchor's window position, the anchor's measured height and the content's
                // measured height decide whether the popup opens downward over the anchor or is
                // pulled upward.
                int marginStart = (int) context.getResources().getDimension(DimenIds.popupmenu_margin_start);
                int[] anchorLocation = new int[2];
                int screenHeight = context.getResources().getDisplayMetrics().heightPixels;
                View anchor = (View) shownPopupState.anchor;
                anchor.measure(0, 0);
                anchor.getLocationInWindow(anchorLocation);
                int anchorTop = anchorLocation[1];
                int measuredHeight = anchor.getMeasuredHeight();
                PopupWindow measurePopup = (PopupWindow) shownPopupState.popupWindow;
                Intrinsics.checkNotNull(measurePopup);
                // Integer.MIN_VALUE is MeasureSpec.AT_MOST, so the width is capped at the screen
                // width, and the unspecified height gives the popup's natural height.
                measurePopup.getContentView().measure(View.MeasureSpec.makeMeasureSpec(context.getResources().getDisplayMetrics().widthPixels, Integer.MIN_VALUE), 0);
                PopupWindow heightPopup = (PopupWindow) shownPopupState.popupWindow;
                Intrinsics.checkNotNull(heightPopup);
                int popupHeight = heightPopup.getContentView().getMeasuredHeight();
                // This is the space left below the anchor's top edge once the popup is drawn
                // there. For example, a screen of 2000, an anchor top of 1800 and a popup of 300
                // give -100.
                int heightSpace = screenHeight - (anchorTop + popupHeight);
                // With negative space, as in -100, the popup is shifted up by its own height so it
                // grows upward from the anchor. Otherwise it is shifted up by the anchor's height
                // so its top lines up with the anchor's top edge.
                if (heightSpace < 0) {
                    ((PopupWindow) shownPopupState.popupWindow).showAsDropDown(anchor, marginStart, -popupHeight, 8388691);
                } else {
                    ((PopupWindow) shownPopupState.popupWindow).showAsDropDown(anchor, marginStart, -measuredHeight, 8388659);
                }
                // The debug entry records the numbers that chose the branch.
                CommonUtils2.logDebug("Paran_DropdownListPopup", LogUtil.buildMessage("show() : anchorHeight=", measuredHeight, ", popupHeight=", popupHeight, ", heightSpace=").append(heightSpace).append(", anchorLocation[1]=").append(anchorTop).toString());
                return;
        }
    }
}
