// Stand-in for the analytics SDK's background task queue: one worker thread runs the queued tasks
// in order.
package work;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class TaskQueue {
    private static TaskQueue instance;
    private static final ExecutorService executor = Executors.newSingleThreadExecutor(r -> {
        Thread thread = new Thread(r, "analytics-task-queue");
        thread.setDaemon(true);
        return thread;
    });

    public static synchronized TaskQueue getInstance() {
        if (instance == null) {
            instance = new TaskQueue();
        }
        return instance;
    }

    public static void execute(Runnable task) {
        if (task != null) {
            executor.execute(task);
        }
    }
}
