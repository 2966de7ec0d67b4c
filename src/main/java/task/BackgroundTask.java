package task;

/**
 * Runs one piece of work on its own thread. cancel() stops a task that has not started its work
 * yet and interrupts one that is running; the owner keeps at most one task and cancels the old one
 * before it starts a new one.
 */
public class BackgroundTask {

    private final Runnable work;
    private Thread thread;
    private volatile boolean cancelled;

    public BackgroundTask(Runnable work) {
        this.work = work;
    }

    public synchronized void start() {
        if (thread != null || cancelled) {
            return;
        }
        thread = new Thread(() -> {
            if (!cancelled) {
                work.run();
            }
        }, "BackgroundTask");
        thread.start();
    }

    public synchronized void cancel() {
        cancelled = true;
        if (thread != null) {
            thread.interrupt();
        }
    }

    public boolean isCancelled() {
        return cancelled;
    }
}
