/*
 * Reacts to checked changes on two switches of the notification list screen, chosen by the
 * constructor's type. Type 0 is select-all. Checking it builds a four-permission array (phone
 * state, contacts, call log, calendar) in the activity's mPermissionNecessary list. Depending on
 * c_2.d0 and notification access, it then selects all apps, requests the permissions, shows a
 * custom permission dialog or asks for notification access. Unchecking it deselects all apps
 * unless a select-all request is pending. Any other type is the ignore-enable switch: while
 * notifications are limited, turning it off is reverted and a limit dialog is shown; otherwise the
 * new setting is stored. The activity's suppressSelectAllListener and selectAllRequested flags
 * coordinate this with changes made by code.
 */
package app.notificationsettings;

import app.galteto.text.StringUtil;

import accessory.DeviceFeatures;

import android.app.Dialog;
import android.util.Log;
import android.widget.CompoundButton;

import androidx.appcompat.widget.SwitchCompat;

import app.galteto.analytics.Util;
import app.galteto.log.CommonUtils2;
import app.notification.DeviceSettings;
import app.resources.StringRes;
import app.ui4.ActivityHolder;
import app.ui4.SelraNorDialog;
import app.ui4.AlertDialogParams;

import dialog.AlertDialogBuilder;

import com.bumptech.glide.c_2;
import com.samsung.accessory.hearablemgr.module.notification.NewNotificationActivity;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

public final class NotificationSwitchListener implements CompoundButton.OnCheckedChangeListener {
    public final NewNotificationActivity activity;
    public final int type;

    public NotificationSwitchListener(NewNotificationActivity newNotificationActivity, int type) {
        this.type = type;
        this.activity = newNotificationActivity;
    }

    @Override // android.widget.CompoundButton.OnCheckedChangeListener
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        int listenerType = this.type;
        NewNotificationActivity newNotificationActivity = this.activity;
        switch (listenerType) {
            case 0:
                int selectAllMarker = NewNotificationActivity.INIT_MARKER;
                Intrinsics.checkNotNullParameter(newNotificationActivity, "this$0");
                Log.i("Paran_NotificationActivity", "onResume()::select all click." + compoundButton.getTag());
                // The event is sent before the suppression check, so suppressed changes are
                // counted too; its value is 1 for checked and 0 for unchecked.
                Util.sendEvent2("event6670", "660", (long) (isChecked ? 1 : 0), null);
                // While the activity's suppress flag is true, a change is only logged and counted.
                if (newNotificationActivity.suppressSelectAllListener) {
                    return;
                }
                if (isChecked) {
                    // Marks a select-all request in progress. An uncheck that arrives while it is
                    // set, such as from the access-dialog cancel listeners, only clears the flag
                    // and does not deselect all apps.
                    newNotificationActivity.selectAllRequested = true;
                    // A new list is built on each check, so permissions never build up across
                    // clicks. Each null check after it throws the uninitialized-property error if
                    // the field is null.
                    newNotificationActivity.mPermissionNecessary = new ArrayList();
                    newNotificationActivity.mPermissionNecessary.add("android.permission.READ_PHONE_STATE");
                    ArrayList listForContacts = newNotificationActivity.mPermissionNecessary;
                    if (listForContacts == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mPermissionNecessary");
                        throw null;
                    }
                    listForContacts.add("android.permission.READ_CONTACTS");
                    ArrayList listForCallLog = newNotificationActivity.mPermissionNecessary;
                    if (listForCallLog == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mPermissionNecessary");
                        throw null;
                    }
                    listForCallLog.add("android.permission.READ_CALL_LOG");
                    ArrayList listForCalendar = newNotificationActivity.mPermissionNecessary;
                    if (listForCalendar == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mPermissionNecessary");
                        throw null;
                    }
                    listForCalendar.add("android.permission.READ_CALENDAR");
                    ArrayList listForArray = newNotificationActivity.mPermissionNecessary;
                    if (listForArray == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mPermissionNecessary");
                        throw null;
                    }
                    // The list is copied into a String array for the permission calls; with four
                    // entries added, the array has length 4.
                    String[] permissions = new String[listForArray.size()];
                    ArrayList listForSize = newNotificationActivity.mPermissionNecessary;
                    if (listForSize == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mPermissionNecessary");
                        throw null;
                    }
                    int size = listForSize.size();
                    for (int index = 0; index < size; index++) {
                        ArrayList listForCopy = newNotificationActivity.mPermissionNecessary;
                        if (listForCopy == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("mPermissionNecessary");
                            throw null;
                        }
                        ((Object[]) permissions)[index] = listForCopy.get(index);
                    }
                    // There are three outcomes. If c_2.d0 is true for the array and notification
                    // access is granted, all apps are selected. If d0 is false, the permissions
                    // are pursued. If d0 is true but access is missing, the access dialog is
                    // shown.
                    if (c_2.d0(newNotificationActivity.context, permissions) && DeviceSettings.isNotificationAccessGranted()) {
                        newNotificationActivity.selectAllApps(true);
                    } else if (!c_2.d0(newNotificationActivity.context, permissions)) {
                        // Both keys are passed to c_2.u0 before the SDK check, so they are written
                        // even on SDK 22 and below, where nothing else happens and the switch
                        // stays checked.
                        c_2.u0("request_permission_select_all_app", true);
                        c_2.u0("request_permission_from_setting", false);
                        int sdkVersion = DeviceFeatures.getSdkVersion();
                        if (sdkVersion > 22) {
                            // The system request is used only when c_2.x returns true for both the
                            // calendar and missed-call keys, with default true. Both keys are then
                            // passed false to c_2.u0, and requestPermissions is called with
                            // request code 0.
                            if (c_2.x("request_permission_calendar", true) && c_2.x("request_permission_miss_call", true)) {
                                CommonUtils2.logDebug("Paran_NotificationActivity", "show System Dialog");
                                c_2.u0("request_permission_calendar", false);
                                c_2.u0("request_permission_miss_call", false);
                                c_2.u0("request_permission_from_setting", true);
                                newNotificationActivity.requestPermissions(permissions, 0);
                                return;
                            }
                            CommonUtils2.logDebug("Paran_NotificationActivity", "show Custom Dialog");
                            // A permission dialog that is already showing is left as it is, and no
                            // second one is built.
                            Dialog dialog = newNotificationActivity.permissionDialog;
                            if (dialog != null) {
                                if (dialog.isShowing()) {
                                    return;
                                }
                            }
                            String string = newNotificationActivity.getString(StringRes.app_name);
                            Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                            // The returned dialog is kept on the activity, where
                            // NotificationDialogCancelListener later cancels it.
                            newNotificationActivity.permissionDialog = c_2.G0(newNotificationActivity, string, permissions, new ActivityHolder(21, newNotificationActivity));
                            return;
                        }
                        return;
                    } else {
                        newNotificationActivity.showAllowNotificationAccessDialog();
                        return;
                    }
                } else if (!newNotificationActivity.selectAllRequested) {
                    newNotificationActivity.selectAllApps(false);
                    return;
                } else {
                    newNotificationActivity.selectAllRequested = false;
                    return;
                }
            default:
                int ignoreMarker = NewNotificationActivity.INIT_MARKER;
                Intrinsics.checkNotNullParameter(newNotificationActivity, "this$0");
                // Only an attempt to turn the switch off while notifications are limited is
                // blocked; turning it on while limited takes the normal path.
                if (DeviceSettings.isNotificationLimited() && !isChecked) {
                    SwitchCompat switchCompat = newNotificationActivity.ignoreEnableSwitch;
                    Intrinsics.checkNotNull(switchCompat);
                    // Forces the switch back on so the shown state matches the limit.
                    switchCompat.setChecked(true);
                    Dialog shownDialog = newNotificationActivity.limitDialog;
                    // Any limit dialog still showing is dismissed first, so at most one is open;
                    // the OK listener (type 0) later dismisses and clears limitDialog.
                    if (shownDialog != null) {
                        if (shownDialog.isShowing()) {
                            SelraNorDialog selraNorDialog = newNotificationActivity.limitDialog;
                            Intrinsics.checkNotNull(selraNorDialog);
                            selraNorDialog.dismiss();
                        }
                    }
                    AlertDialogBuilder alertDialogBuilder = new AlertDialogBuilder(newNotificationActivity);
                    String title = newNotificationActivity.getResources().getString(StringRes.limit_notification_dialog);
                    AlertDialogParams alertDialogParams = (AlertDialogParams) alertDialogBuilder.params;
                    alertDialogParams.title = title;
                    alertDialogParams.message = newNotificationActivity.getResources().getString(StringRes.limit_notification_dialog_desc);
                    alertDialogBuilder.setPositiveButton(newNotificationActivity.getResources().getString(StringRes.ok), new NotificationDialogClickListener(newNotificationActivity, 0));
                    newNotificationActivity.limitDialog = alertDialogBuilder.show();
                } else {
                    // The stored value is the inverse of the switch: a checked switch passes false
                    // for preference_notification.ignore.
                    StringUtil.logFlag("onClickIgnoreEnable", "Paran_NotificationActivity", isChecked);
                    c_2.u0("preference_notification.ignore", !isChecked);
                    Util.sendEvent2("6650", "660", null, null);
                    Util.setStatusString2("6678", "1");
                }
                // This event is sent on both paths, after either the limit dialog or the
                // preference write.
                Util.sendEvent2("6601", "660", null, null);
                return;
        }
    }
}
