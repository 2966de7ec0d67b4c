package enabler;

import android.content.Context;
import android.content.IntentFilter;
import android.util.Log;

import app.core3.ReadyStateReceiver;
import com.samsung.accessory.hearablemgr.Application;

/**
 * Waits until the Bluetooth manager reports ready (or the security scan is cancelled) and then
 * hands the result to the waiting task: null when ready, "cancelled" when cancelled. The two
 * ReadyStateReceivers (type 0: cancel, type 1: ready) call back into this waiter and unregister
 * each other.
 */
public final class ReadyWaiter {
    public static final String ACTION_READY = "com.samsung.accessory.hearablemgr.core.bluetooth.BluetoothManager.ACTION_READY";
    public static final String ACTION_SECURITY_SCAN_CANCEL = "com.samsung.settings.CHINA_NAL_SECURITY_SCAN_CANCEL";

    /** The task (an AppTaskBase) told the result. */
    public final Object task;
    /** Receiver of the cancel broadcast (type 0). */
    public final Object receiverFirst;
    /** Receiver of the ready broadcast (type 1). */
    public final Object receiverSecond;
    /** True until one of the broadcasts arrived. */
    public boolean pending;
    /** True while both receivers are registered. */
    public boolean registered;

    public ReadyWaiter(Object task) {
        this.task = task;
        this.receiverFirst = new ReadyStateReceiver(this, 0);
        this.receiverSecond = new ReadyStateReceiver(this, 1);
    }

    /** Registers both receivers and starts waiting. */
    public final void start() {
        Log.i("Paran_BluetoothManagerEnabler", "start()");
        Context context = Application.instance;
        this.pending = true;
        context.registerReceiver((ReadyStateReceiver) this.receiverFirst, new IntentFilter(ACTION_SECURITY_SCAN_CANCEL), Context.RECEIVER_EXPORTED);
        context.registerReceiver((ReadyStateReceiver) this.receiverSecond, new IntentFilter(ACTION_READY), Context.RECEIVER_NOT_EXPORTED);
        this.registered = true;
    }

    /** Stops waiting without a result. */
    public final void cancel() {
        this.pending = false;
        if (this.registered) {
            this.registered = false;
            // A receiver that fired has already unregistered both.
            try {
                Application.instance.unregisterReceiver((ReadyStateReceiver) this.receiverFirst);
                Application.instance.unregisterReceiver((ReadyStateReceiver) this.receiverSecond);
            } catch (IllegalArgumentException e) {
                Log.w("Paran_BluetoothManagerEnabler", "cancel() : " + e);
            }
        }
    }
}
