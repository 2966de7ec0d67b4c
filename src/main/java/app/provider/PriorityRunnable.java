package app.provider;

import android.os.Process;

/**
 * Runs a task on the thread it is given after setting that thread's Linux priority
 * (android.os.Process values: 0 is the default, higher numbers are lower priority).
 */
public final class PriorityRunnable implements Runnable {
    public final Runnable task;
    public final int priority;

    public PriorityRunnable(Runnable task, int priority) {
        this.task = task;
        this.priority = priority;
    }

    @Override
    public void run() {
        Process.setThreadPriority(priority);
        task.run();
    }
}
