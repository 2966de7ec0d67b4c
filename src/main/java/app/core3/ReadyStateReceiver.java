/*
 * Broadcast receiver that ends a wait kept by a ReadyWaiter. On its matching action it clears the
 * owner's pending flag, unregisters both of the owner's receivers if they are registered, and
 * reports a result text to the owner's task. The type picks the action and the result: type 0
 * reports "cancelled" on the scan cancel action, and any other type reports null on the ready
 * action. The two receivers share the owner's state, so whichever one fires first unregisters both
 * and the wait ends once.
 */
package app.core3;

import app.provider.DebugLog;

import enabler.ReadyWaiter;

import kotlin.jvm.internal.Intrinsics;

import app.galteto.log.CommonUtils2;

import app.base.AppTaskBase;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.samsung.accessory.hearablemgr.Application;

public final class ReadyStateReceiver extends BroadcastReceiver {
    /**
     * Set once at construction and read on every broadcast.
     */
    public final int type;
    /**
     * Shared wait state: the pending and registered flags, both receivers and the task to notify.
     */
    public final ReadyWaiter owner;

    public ReadyStateReceiver(ReadyWaiter owner, int type) {
        this.type = type;
        this.owner = owner;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        switch (type) {
            // Type 0 waits for the security scan cancel broadcast, any other type for the ready broadcast.
            case 0:
                CommonUtils2.logDebug("Paran_BluetoothManagerEnabler", "onReceive() : " + DebugLog.formatArgs(
                        context,
                        "context",
                        intent,
                        "intent"
                ));
                // Other actions are only logged, and the owner stays pending.
                if (Intrinsics.areEqual("com.samsung.settings.CHINA_NAL_SECURITY_SCAN_CANCEL", intent.getAction())) {
                    // Cleared before unregistering, so the owner no longer treats the wait as
                    // open.
                    owner.pending = false;
                    if (owner.registered) {
                        // The casts require the owner to hold two ReadyStateReceiver instances.
                        // Unregistering both here means the other receiver gets no later
                        // broadcast.
                        Application.instance.unregisterReceiver((ReadyStateReceiver) owner.receiverFirst);
                        Application.instance.unregisterReceiver((ReadyStateReceiver) owner.receiverSecond);
                    }
                    ((AppTaskBase) owner.task).onResultText("cancelled");
                }
                break;
            default:
                CommonUtils2.logDebug("Paran_BluetoothManagerEnabler", "onReceive() : " + DebugLog.formatArgs(
                        context,
                        "context",
                        intent,
                        "intent"
                ));
                // Same steps as the cancel path, but the task gets null, not "cancelled", so the
                // two outcomes can be told apart.
                if (Intrinsics.areEqual("com.samsung.accessory.hearablemgr.core.bluetooth.BluetoothManager.ACTION_READY", intent.getAction())) {
                    owner.pending = false;
                    if (owner.registered) {
                        Application.instance.unregisterReceiver((ReadyStateReceiver) owner.receiverFirst);
                        Application.instance.unregisterReceiver((ReadyStateReceiver) owner.receiverSecond);
                    }
                    ((AppTaskBase) owner.task).onResultText(null);
                }
        }
    }
}
