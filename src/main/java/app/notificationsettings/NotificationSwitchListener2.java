/*
 * Reacts to a notification-list row's switch being toggled by deciding whether the matching item
 * in the adapter's filteredList changes at once or waits on a permission or settings dialog. The
 * row's adapter position indexes filteredList. Turning the switch off always applies directly,
 * while turning it on checks the item's dirName with DeviceSettings.isPermissionRequired and then
 * against AlertAppConfig.permissionKeys. Applying means setting the item's visible flag, calling
 * the adapter listener's onItemChecked if one is set, then updateItemState with the parent holder.
 * Deferred paths leave visible untouched and hand the row to the adapter's dialog methods.
 */
package app.notificationsettings;

import android.content.Context;
import android.widget.CompoundButton;

import androidx.appcompat.widget.SwitchCompat;

import com.bumptech.glide.c_2;
import com.bumptech.glide.f_2;
import com.samsung.accessory.hearablemgr.Application;

import app.galteto.log.AppLog;
import app.notification.AlertAppConfig;
import app.notification.DeviceSettings;
import app.notification.ImageCache;
import app.provider.DebugLog;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;

/**
 * Pairs one row holder with its adapter; the position is read fresh on each toggle rather than
 * stored, so a row that has moved still indexes its current item.
 */
public final class NotificationSwitchListener2 implements CompoundButton.OnCheckedChangeListener {
    public final CacheFiles holder;
    public final NotificationAppAdapter adapter;

    public NotificationSwitchListener2(CacheFiles cacheFiles, NotificationAppAdapter notificationAppAdapter) {
        this.holder = cacheFiles;
        this.adapter = notificationAppAdapter;
    }

    @Override // android.widget.CompoundButton.OnCheckedChangeListener
    public final void onCheckedChanged(CompoundButton compoundButton, boolean z) {
        CacheFiles cacheFiles = this.holder;
        Intrinsics.checkNotNullParameter(cacheFiles, "this$0");
        NotificationAppAdapter notificationAppAdapter = this.adapter;
        Intrinsics.checkNotNullParameter(notificationAppAdapter, "this$1");
        Context context = notificationAppAdapter.context;
        SwitchCompat switchCompat = cacheFiles.switchView;
        // If this position lies outside filteredList, for example -1, the get below throws
        // IndexOutOfBoundsException, which the catch blocks absorb, so the toggle only prints a
        // stack trace.
        int adapterPosition = cacheFiles.getAdapterPosition();
        DebugLog.logPosition("list clicked.", "Paran_NotificationListAdapter", adapterPosition);
        try {
            ArrayList arrayList = notificationAppAdapter.filteredList;
            // A null filteredList makes checkNotNull throw NullPointerException, which, unlike an
            // out-of-range index, is not caught here.
            Intrinsics.checkNotNull(arrayList);
            ImageCache pbeCipher = (ImageCache) arrayList.get(adapterPosition);
            CacheFiles cacheFiles2 = cacheFiles.parentHolder;
            f_2 itemChangeListener = notificationAppAdapter.listener;
            try {
                // Switching off needs no check, so the item is applied immediately with false as
                // its visible value.
                if (!z) {
                    Intrinsics.checkNotNull(pbeCipher);
                    pbeCipher.visible = z;
                    if (itemChangeListener != null) {
                        itemChangeListener.onItemChecked(adapterPosition);
                    }
                    notificationAppAdapter.updateItemState(adapterPosition, cacheFiles2);
                    return;
                }
                ArrayList arrayList2 = notificationAppAdapter.filteredList;
                Intrinsics.checkNotNull(arrayList2);
                ImageCache imageCache = (ImageCache) arrayList2.get(adapterPosition);
                // A null item passes null as dirName. Items for which isPermissionRequired is
                // false skip the key matching and go to the settings-access check further down.
                if (DeviceSettings.isPermissionRequired(imageCache != null ? imageCache.dirName : null)) {
                    ArrayList arrayList3 = notificationAppAdapter.filteredList;
                    Intrinsics.checkNotNull(arrayList3);
                    ImageCache cipherList = (ImageCache) arrayList3.get(adapterPosition);
                    String str = cipherList != null ? cipherList.dirName : null;
                    String[] strArr = AlertAppConfig.permissionKeys;
                    // Keys are compared in order from index 0 to 5. Indexes 0 and 2 apply straight
                    // away, as does a dirName matching none of the six.
                    if (Intrinsics.areEqual(str, strArr[0])) {
                        Intrinsics.checkNotNull(pbeCipher);
                        pbeCipher.visible = z;
                        if (itemChangeListener != null) {
                            itemChangeListener.onItemChecked(adapterPosition);
                        }
                        notificationAppAdapter.updateItemState(adapterPosition, cacheFiles2);
                        return;
                    } else if (Intrinsics.areEqual(str, strArr[1])) {
                        // Phone, contacts and call-log permissions are gathered into a new
                        // pendingPermissions list, replacing any earlier one, then copied into an
                        // array for the checks and the dialog.
                        notificationAppAdapter.pendingPermissions = new ArrayList<>();
                        notificationAppAdapter.pendingPermissions.add("android.permission.READ_PHONE_STATE");
                        notificationAppAdapter.pendingPermissions.add("android.permission.READ_CONTACTS");
                        notificationAppAdapter.pendingPermissions.add("android.permission.READ_CALL_LOG");
                        String[] strArr2 = new String[notificationAppAdapter.pendingPermissions.size()];
                        int size = notificationAppAdapter.pendingPermissions.size();
                        for (int i = 0; i < size; i++) {
                            strArr2[i] = notificationAppAdapter.pendingPermissions.get(i);
                        }
                        // Three outcomes. If c_2.d0 returns true, the item applies. If it returns
                        // false and c_2.x for the miss-call key returns false,
                        // requestPermissionDialog runs with false. If d0 returns false and x
                        // returns true, the key is passed to c_2.u0 with FALSE and the dialog runs
                        // with true.
                        if (c_2.d0(context, strArr2) || !c_2.x("request_permission_miss_call", true)) {
                            if (!c_2.d0(context, strArr2)) {
                                NotificationAppAdapter.requestPermissionDialog(notificationAppAdapter, adapterPosition, false, strArr2, cacheFiles.switchView, cacheFiles.parentHolder);
                                return;
                            }
                            Intrinsics.checkNotNull(pbeCipher);
                            pbeCipher.visible = z;
                            if (itemChangeListener != null) {
                                itemChangeListener.onItemChecked(adapterPosition);
                            }
                            notificationAppAdapter.updateItemState(adapterPosition, cacheFiles2);
                            // Of all the paths that apply the item, only this one also refreshes
                            // notificationCoreService.
                            Application.notificationCoreService.refresh();
                            return;
                        }
                        AppLog.logDebug("Paran_NotificationListAdapter", "Request sys dialog permission....................");
                        c_2.u0("request_permission_miss_call", Boolean.FALSE);
                        NotificationAppAdapter.requestPermissionDialog(notificationAppAdapter, adapterPosition, true, strArr2, cacheFiles.switchView, cacheFiles.parentHolder);
                        return;
                    } else if (Intrinsics.areEqual(str, strArr[2])) {
                        Intrinsics.checkNotNull(pbeCipher);
                        pbeCipher.visible = z;
                        if (itemChangeListener != null) {
                            itemChangeListener.onItemChecked(adapterPosition);
                        }
                        notificationAppAdapter.updateItemState(adapterPosition, cacheFiles2);
                        return;
                    } else if (Intrinsics.areEqual(str, strArr[3])) {
                        // The calendar branch mirrors the missed-call branch, with
                        // hasCalendarPermission in place of c_2.d0 and its own key, but applying
                        // here does not refresh the core service.
                        notificationAppAdapter.pendingPermissions = new ArrayList<>();
                        notificationAppAdapter.pendingPermissions.add("android.permission.READ_CALENDAR");
                        String[] strArr3 = new String[notificationAppAdapter.pendingPermissions.size()];
                        int size2 = notificationAppAdapter.pendingPermissions.size();
                        for (int i2 = 0; i2 < size2; i2++) {
                            strArr3[i2] = notificationAppAdapter.pendingPermissions.get(i2);
                        }
                        if (notificationAppAdapter.hasCalendarPermission() || !c_2.x("request_permission_calendar", true)) {
                            if (!notificationAppAdapter.hasCalendarPermission()) {
                                NotificationAppAdapter.requestPermissionDialog(notificationAppAdapter, adapterPosition, false, strArr3, cacheFiles.switchView, cacheFiles.parentHolder);
                                return;
                            }
                            Intrinsics.checkNotNull(pbeCipher);
                            pbeCipher.visible = z;
                            if (itemChangeListener != null) {
                                itemChangeListener.onItemChecked(adapterPosition);
                            }
                            notificationAppAdapter.updateItemState(adapterPosition, cacheFiles2);
                            return;
                        }
                        AppLog.logDebug("Paran_NotificationListAdapter", "Request sys dialog permission....................");
                        c_2.u0("request_permission_calendar", Boolean.FALSE);
                        NotificationAppAdapter.requestPermissionDialog(notificationAppAdapter, adapterPosition, true, strArr3, cacheFiles.switchView, cacheFiles.parentHolder);
                        return;
                    } else if (Intrinsics.areEqual(str, strArr[4]) ? true : Intrinsics.areEqual(str, strArr[5])) {
                        if (!DeviceSettings.isSettingsAccessible()) {
                            c_2.u0("request_permission_from_setting", Boolean.TRUE);
                            c_2.u0("request_permission_message", Boolean.TRUE);
                            // The adapter keeps this row's position, switch and parent holder in
                            // its pending fields, so a second deferred toggle before the dialog is
                            // handled overwrites them. A null switchView or parentHolder throws
                            // NullPointerException before the dialog is shown.
                            notificationAppAdapter.pendingPosition = adapterPosition;
                            Intrinsics.checkNotNullParameter(switchCompat, "<set-?>");
                            notificationAppAdapter.pendingSwitch = switchCompat;
                            Intrinsics.checkNotNullParameter(cacheFiles2, "<set-?>");
                            notificationAppAdapter.pendingHolder = cacheFiles2;
                            notificationAppAdapter.showSettingsDialog();
                            return;
                        }
                        Intrinsics.checkNotNull(pbeCipher);
                        pbeCipher.visible = z;
                        if (itemChangeListener != null) {
                            itemChangeListener.onItemChecked(adapterPosition);
                        }
                        notificationAppAdapter.updateItemState(adapterPosition, cacheFiles2);
                        return;
                    } else {
                        Intrinsics.checkNotNull(pbeCipher);
                        pbeCipher.visible = z;
                        if (itemChangeListener != null) {
                            itemChangeListener.onItemChecked(adapterPosition);
                        }
                        notificationAppAdapter.updateItemState(adapterPosition, cacheFiles2);
                        return;
                    }
                } else if (!DeviceSettings.isSettingsAccessible()) {
                    c_2.u0("request_permission_from_setting", Boolean.TRUE);
                    c_2.u0("request_permission_message", Boolean.TRUE);
                    notificationAppAdapter.pendingPosition = adapterPosition;
                    Intrinsics.checkNotNullParameter(switchCompat, "<set-?>");
                    notificationAppAdapter.pendingSwitch = switchCompat;
                    Intrinsics.checkNotNullParameter(cacheFiles2, "<set-?>");
                    notificationAppAdapter.pendingHolder = cacheFiles2;
                    notificationAppAdapter.showSettingsDialog();
                    return;
                } else {
                    Intrinsics.checkNotNull(pbeCipher);
                    pbeCipher.visible = z;
                    if (itemChangeListener != null) {
                        itemChangeListener.onItemChecked(adapterPosition);
                    }
                    notificationAppAdapter.updateItemState(adapterPosition, cacheFiles2);
                    return;
                }
            } catch (IndexOutOfBoundsException e) {
                e.printStackTrace();
            }
        } catch (IndexOutOfBoundsException e2) {
            e2.printStackTrace();
        }
    }
}
