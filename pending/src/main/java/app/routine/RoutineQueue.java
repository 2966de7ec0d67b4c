package app.routine;

import java.util.concurrent.ConcurrentLinkedQueue;

/**
 * Routine actions that arrived before the earbuds were ready. They wait here until the device
 * reports its extended status (AppEventReceiver kind 21), and are then run once, in arrival
 * order.
 */
public final class RoutineQueue {
    public static RoutineQueue instance;

    public final ConcurrentLinkedQueue<Runnable> queue = new ConcurrentLinkedQueue<>();

    /** Set when the queue has been started; it is started at most once. */
    public boolean started;

    /** Runs and removes every waiting action, oldest first. */
    public void runNext() {
        Runnable action;
        while ((action = queue.poll()) != null) {
            action.run();
        }
    }
}
