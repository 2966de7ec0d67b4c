/*
 * Handles the neck posture broadcasts, branching on kind. NeckPostureManager registers kind 0 for
 * status-updated and device-disconnected. It registers kind 1 for the context-listener and
 * notification-remove actions. Kind 0 cancels the neck stretch notification when the device
 * disconnects or when the earbuds are not both worn, and sends an analytics event tagged "e" or
 * "d". The other kind attaches the manager's helper to the context detector, or records the
 * notification's dismissal with tag "c".
 */
package app.connection;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.samsung.accessory.hearablemgr.Application;

import app.buds.control.NeckPostureLibrary;
import app.buds.neck.NeckPostureCore;
import app.core2.AppHelper;
import app.earbuds.EarBudsInfo;
import app.galteto.analytics.Util;
import app.galteto.log.CommonUtils2;
import app.galteto.logutil.LogUtil;
import app.net.MultiHandler;
import app.provider2.DeviceSession;

public final class NeckReceiver extends BroadcastReceiver {
    /**
     * Any value other than 0 falls into the default branch, not only 1.
     */
    public final int kind;
    public final NeckPostureManager manager;

    public NeckReceiver(NeckPostureManager neckPostureManager, int i) {
        this.kind = i;
        this.manager = neckPostureManager;
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        switch (this.kind) {
            case 0: {
                CommonUtils2.logDebug("Paran_NeckManagerImpl", "onReceive() : " + intent.getAction());
                String action = intent.getAction();
                boolean equals = action.equals("com.samsung.accessory.hearablemgr.core.service.CoreService.ACTION_MSG_ID_STATUS_UPDATED");
                NeckPostureManager neckPostureManager = this.manager;
                // Actions other than the two this receiver is registered for are ignored.
                if (!equals) {
                    if (action.equals("com.samsung.accessory.hearablemgr.core.service.CoreService.ACTION_DEVICE_DISCONNECTED")) {
                        neckPostureManager.cancelNeckNotification();
                        Util.sendEvent2("SET151", "SET015", null, "e");
                        return;
                    }
                    return;
                }
                CommonUtils2.logDebug("Paran_NeckManagerImpl", "wearingL = " + Application.coreService.earBudsInfo.wearingLeft);
                LogUtil.logValue(new StringBuilder("wearingR = "), Application.coreService.earBudsInfo.wearingRight, "Paran_NeckManagerImpl");
                DeviceSession.current();
                EarBudsInfo earBudsInfo = Application.coreService.earBudsInfo;
                boolean wearingLeft = earBudsInfo.wearingLeft;
                boolean wearingRight = earBudsInfo.wearingRight;
                AppHelper.logWithVersion("NeckPostureTrackingImpl", "onWear State Changed : " + wearingLeft + ", " + wearingRight);
                EarBudsInfo currentInfo = Application.coreService.earBudsInfo;
                // The notification stays only while both buds are worn. For example, left worn and
                // right not worn skips this return, so the notification is cancelled and event "d"
                // is sent.
                if (currentInfo.wearingLeft && currentInfo.wearingRight) {
                    return;
                }
                neckPostureManager.cancelNeckNotification();
                Util.sendEvent2("SET151", "SET015", null, "d");
                return;
            }
            // The context-listener action is also broadcast by the NeckPostureManager constructor
            // right after registration, so this branch sets the target at startup.
            default: {
                CommonUtils2.logDebug("Paran_NeckManagerImpl", "onReceive() : " + intent.getAction());
                String action = intent.getAction();
                if (action.equals("com.samsung.accessory.hearablemgr.core.service.NeckPostureManager.ACTION_NECK_CONTEXT_LISTENER")) {
                    NeckPostureManager impl = Application.coreService.getNeckPostureManager();
                    // The detector comes from the application core service's manager, while the
                    // target assigned below is this receiver's own manager's neckHelper.
                    MultiHandler contextDetector = ((NeckPostureCore) ((NeckPostureLibrary) impl.neckPostureLib).core).contextDetector;
                    CommonUtils2.logDebug("Paran_NeckManagerImpl", "getContextDetector : " + contextDetector);
                    contextDetector.target = (NeckPostureHelper) this.manager.neckHelper;
                    return;
                }
                // This fires through the delete intent that makeNeckNotification attaches, that
                // is, when the user dismisses the notification. It only logs analytics and does
                // not cancel anything.
                if (action.equals("com.samsung.accessory.hearablemgr.service.action.ACTION_NECK_NOTIFICATION_REMOVE")) {
                    CommonUtils2.logDebug("Paran_NeckManagerImpl", "ACTION_NECK_NOTIFICATION_REMOVE");
                    Util.sendEvent2("SET151", "SET015", null, "c");
                    return;
                }
                return;
            }
        }
    }
}
