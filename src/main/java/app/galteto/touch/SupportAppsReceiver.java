/*
 * Keeps the supported-apps screen current by reacting to broadcasts and calling back into the
 * SupportAppsActivity given at construction. The mode picks one of two handlers. Mode 0 acts only
 * while the core service reports connection state 2 and ignores package events about this app
 * itself. Any other mode rebuilds the lists on package add, change, remove or replace. On the core
 * status update it recomputes item flags for both app lists and redraws them. The receiver keeps
 * no state beyond the activity and the mode.
 */
package app.galteto.touch;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.samsung.accessory.hearablemgr.Application;
import com.samsung.accessory.hearablemgr.module.touchcontrols.SupportAppsActivity;

import java.util.ArrayList;

import app.gartetix.BroadcastSender;
import app.earbuds.EarBudsInfo;
import kotlin.jvm.internal.Intrinsics;
import recycler.RecyclerAdapterBase;

public final class SupportAppsReceiver extends BroadcastReceiver {

    public final SupportAppsActivity activity;

    /**
     * 0 selects the connection-gated package handler; every other value selects the action-based
     * handler.
     */
    public final int mode;

    public SupportAppsReceiver(SupportAppsActivity supportAppsActivity, int mode) {
        this.mode = mode;
        this.activity = supportAppsActivity;
    }

    @Override // android.content.BroadcastReceiver
    public final void onReceive(Context context, Intent intent) {
        switch (this.mode) {
            case 0:
                Intrinsics.checkNotNullParameter(context, "context");
                Intrinsics.checkNotNullParameter(intent, "intent");
                // When the connection state is anything other than 2, the broadcast is dropped
                // without touching the lists.
                if (Application.coreService.getConnectionState() == 2) {
                    // An intent that carries no data always rebuilds the lists.
                    if (intent.getData() == null) {
                        this.activity.setupLists();
                        return;
                    }
                    Uri data = intent.getData();
                    Intrinsics.checkNotNull(data);
                    // Package broadcasts carry a "package:<name>" URI, so the scheme-specific part
                    // is the package name. A change to this app's own package is ignored, and any
                    // other package rebuilds the lists.
                    if (Intrinsics.areEqual(data.getSchemeSpecificPart(), Application.instance.getPackageName())) {
                        return;
                    } else {
                        this.activity.setupLists();
                        return;
                    }
                }
                return;
            default:
                Intrinsics.checkNotNullParameter(context, "context");
                Intrinsics.checkNotNullParameter(intent, "intent");
                String tag = this.activity.getLogTag();
                // The helper logs the action under the activity's tag and returns the action
                // string to switch on. A null result ends handling.
                String action = BroadcastSender.logReceivedAction("onReceive() : ", intent.getAction(), tag, intent);
                if (action == null) {
                    return;
                }
                switch (action) {
                    case "android.intent.action.PACKAGE_REPLACED":
                    case "android.intent.action.PACKAGE_CHANGED":
                    case "android.intent.action.PACKAGE_REMOVED":
                    case "android.intent.action.PACKAGE_ADDED":
                        this.activity.setupLists();
                        return;
                    // Refreshes the UI first. It then updates flags for the default list and the
                    // other list, both against the previously saved selection and the current
                    // batteryL. Only afterwards does it save batteryL as the new selection. Saving
                    // first would hand both updateItemFlags calls the new value instead of the old
                    // one.
                    case "com.samsung.accessory.hearablemgr.core.service.CoreService.ACTION_MSG_ID_STATUS_UPDATED":
                        this.activity.updateUI4();
                        int selection = this.activity.getSavedSelection();
                        EarBudsInfo info = this.activity.earBudsInfo;
                        Intrinsics.checkNotNull(info);
                        int current = info.batteryL;
                        ArrayList defaultApps = this.activity.defaultApps;
                        Intrinsics.checkNotNull(defaultApps);
                        SupportAppsActivity.updateItemFlags(this.activity, selection, current, defaultApps);
                        int selectionForOthers = this.activity.getSavedSelection();
                        EarBudsInfo infoForOthers = this.activity.earBudsInfo;
                        Intrinsics.checkNotNull(infoForOthers);
                        int currentForOthers = infoForOthers.batteryL;
                        ArrayList otherApps = this.activity.otherApps;
                        Intrinsics.checkNotNull(otherApps);
                        SupportAppsActivity.updateItemFlags(this.activity, selectionForOthers, currentForOthers, otherApps);
                        EarBudsInfo latestInfo = this.activity.earBudsInfo;
                        Intrinsics.checkNotNull(latestInfo);
                        this.activity.setSavedSelection(latestInfo.batteryL);
                        Intrinsics.checkNotNull(this.activity.earBudsInfo);
                        // Both adapters are notified after their lists' flags change, so the two
                        // lists redraw with the updated items. A null adapter throws from the
                        // Kotlin null check.
                        TouchAndHoldOptionAdapter appAdapter = this.activity.appAdapter;
                        Intrinsics.checkNotNull(appAdapter);
                        appAdapter.notifyDataSetChanged();
                        TouchAndHoldOptionAdapter otherAppAdapter = this.activity.otherAppAdapter;
                        Intrinsics.checkNotNull(otherAppAdapter);
                        otherAppAdapter.notifyDataSetChanged();
                        return;
                    default:
                        return;
                }
        }
    }
}
