package app.routine;

import android.content.IntentFilter;

import androidx.core.content.ContextCompat;

import java.util.concurrent.ConcurrentLinkedQueue;

import app.core.AppEventReceiver;
import app.galteto.log.AppLog;

import com.samsung.accessory.hearablemgr.Application;

/**
 * Routine actions that arrived before the earbuds were ready. They wait here until the device
 * reports its extended status (AppEventReceiver kind 21), and are then run once, in arrival
 * order.
 */
public final class RoutineQueue {
    public static final String ACTION_DEVICE_EXTENDED_STATUS_READY =
            "com.samsung.accessory.hearablemgr.core.service.CoreService.ACTION_DEVICE_EXTENDED_STATUS_READY";

    /** Guards the creation and the release of the shared instance. */
    public static final Object lock = new Object();

    public static RoutineQueue instance;

    public final ConcurrentLinkedQueue<Runnable> queue = new ConcurrentLinkedQueue<>();

    /** Set when the queue has been started; it is started at most once. */
    public boolean started;

    /** Waits for the device's extended status; its arrival runs the queue. */
    private final AppEventReceiver readyReceiver = new AppEventReceiver(21, this);

    public RoutineQueue() {
        AppLog.logDebug("Paran_RoutineQueue", "create queue, waiting for the extended status");
        ContextCompat.registerReceiver(Application.instance, readyReceiver,
                new IntentFilter(ACTION_DEVICE_EXTENDED_STATUS_READY), ContextCompat.RECEIVER_NOT_EXPORTED);
    }

    /**
     * Runs and removes every waiting action, oldest first. The queue is then released, so a
     * request that arrives while the earbuds are not ready again gets a fresh queue.
     */
    public void runNext() {
        synchronized (lock) {
            if (instance == this) {
                instance = null;
            }
        }
        try {
            Application.instance.unregisterReceiver(readyReceiver);
        } catch (IllegalArgumentException e) {
            AppLog.logDebug("Paran_RoutineQueue", "receiver already unregistered");
        }
        Runnable action;
        while ((action = queue.poll()) != null) {
            action.run();
        }
    }
}
