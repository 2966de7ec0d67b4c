/*
 * Broadcast receiver, with its kind chosen at construction, that drives the request state of a
 * shared DeviceLogManager. Kinds 0 and 1 accept two log-request actions and set the request type
 * to 1 or 2. Each then either starts the log request when the device manager is ready, or falls
 * back and restarts the response timer. Any other kind reacts to device disconnection by saving a
 * pending core dump, sending any pending request, clearing the retry state and restarting the
 * timer. The manager's service and responseTimer must be assigned before a broadcast arrives, or
 * the Kotlin uninitialized-property exception is thrown.
 */
package app.connection;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import app.gartetix.BroadcastSender;
import app.galteto.log.AppLog;
import app.provider.DebugLog;
import kotlin.jvm.internal.Intrinsics;
import coreservice.DeviceLogManager;

public final class DeviceLogReceiver
extends BroadcastReceiver {
    public final int kind;
    public final DeviceLogManager logger;

    /**
     * Stores the manager whose public fields each kind reads and writes directly.
     */
    public DeviceLogReceiver(DeviceLogManager permissionUtils, int n) {
        this.kind = n;
        this.logger = permissionUtils;
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        switch (this.kind) {
            case 0: {
                Intrinsics.checkNotNullParameter((Object)context, (String)"context");
                Intrinsics.checkNotNullParameter((Object)intent, (String)"intent");
                // Other actions are ignored, so registering this receiver for extra actions has no
                // effect.
                if (!Intrinsics.areEqual((Object)"com.samsung.android.issuetracker.budslogrequest", (Object)intent.getAction())) return;
                AppLog.logDebug("Paran_DeviceLogMgr", "ACTION_DEVICELOG_ISSUETRACKER_REQUEST");
                DeviceLogManager logManager = this.logger;
                // requestType is set before the readiness check so that both the start path and
                // the fallback send use it.
                logManager.requestType = 1;
                DeviceManager coreService = logManager.service;
                if (coreService == null) {
                    // throwUninitializedPropertyAccessException always throws; the throw null
                    // after it only ends the branch for Java's flow analysis.
                    Intrinsics.throwUninitializedPropertyAccessException((String)"mCoreService");
                    throw null;
                }
                if (coreService.isReady()) {
                    // pendingRequest marks a started request so that the disconnect case can
                    // resend it.
                    logManager.pendingRequest = true;
                    logManager.startLogRequest();
                } else {
                    // When the device manager is not ready, the request goes through sendRequest
                    // with false instead of starting, and the response timer is restarted.
                    DeviceLogManager.sendRequest(logManager, false, logManager.requestType);
                    if (logManager.responseTimer == null) {
                        Intrinsics.throwUninitializedPropertyAccessException((String)"mResponseTimer");
                        throw null;
                    }
                    logManager.responseTimer.restart();
                }
                return;
            }
            case 1: {
                Intrinsics.checkNotNullParameter((Object)context, (String)"context");
                Intrinsics.checkNotNullParameter((Object)intent, (String)"intent");
                if (!Intrinsics.areEqual((Object)"com.samsung.android.gearlog_sm_request", (Object)intent.getAction())) return;
                AppLog.logDebug("Paran_DeviceLogMgr", "ACTION_DEVICELOG_SM_REQUEST");
                DeviceLogManager logManager = this.logger;
                // Unlike kind 0, this case needs both readiness and an earBudsInfo.sppStatus of
                // zero or more; if either fails, it resets the request type to 0 and only restarts
                // the timer, without calling sendRequest.
                logManager.requestType = 2;
                DeviceManager coreService = logManager.service;
                if (coreService == null) {
                    Intrinsics.throwUninitializedPropertyAccessException((String)"mCoreService");
                    throw null;
                }
                if (coreService.isReady()) {
                    DeviceManager current = logManager.service;
                    if (current == null) {
                        Intrinsics.throwUninitializedPropertyAccessException((String)"mCoreService");
                        throw null;
                    }
                    if (current.earBudsInfo.sppStatus >= 0) {
                        logManager.pendingRequest = true;
                        logManager.startLogRequest();
                        return;
                    }
                }
                DeviceLogManager.resetRequestType(0);
                if (logManager.responseTimer == null) {
                    Intrinsics.throwUninitializedPropertyAccessException((String)"mResponseTimer");
                    throw null;
                }
                logManager.responseTimer.restart();
                return;
            }
            default: {
                // buildMessage receives the intent, and its result is compared with the two
                // disconnect actions; a null result ends handling.
                String string = BroadcastSender.buildMessage("onReceive() : ", DebugLog.describeParams(context, "context", intent, "intent"), "Paran_DeviceLogMgr", intent);
                if (string == null) return;
                if (!string.equals("com.samsung.accessory.hearablemgr.core.service.CoreService.ACTION_DEVICE_DISCONNECTED")
                        && !string.equals("com.samsung.accessory.hearablemgr.core.service.CoreService.ACTION_DEVICE_DISCONNECTED_BACKGROUND_FOTA")) {
                    return;
                }
                DeviceLogManager this$0 = this.logger;
                byte[] byArray = this$0.dumpBuffer;
                // flush a pending core dump before resetting the state
                if (byArray != null && byArray.length > 0) {
                    DeviceLogManager.saveDump(byArray, "_coreDump_", this$0.fileName, this$0.dumpLimit);
                    // An empty array rather than null marks the buffer as flushed, so the length
                    // check above skips it on the next disconnect.
                    this$0.dumpBuffer = new byte[0];
                }
                // The pending request is sent with true and then cleared, so a started request is
                // resent at most once per disconnect.
                if (this$0.pendingRequest) {
                    DeviceLogManager.sendRequest(this$0, true, this$0.requestType);
                    this$0.pendingRequest = false;
                }
                // Resets dump readiness and the retry count before the timer restarts, so the next
                // request begins from zero retries.
                this$0.dumpReady = false;
                this$0.retryCount = 0;
                if (this$0.responseTimer == null) {
                    Intrinsics.throwUninitializedPropertyAccessException((String)"mResponseTimer");
                    throw null;
                }
                this$0.responseTimer.restart();
                return;
            }
        }
    }
}
