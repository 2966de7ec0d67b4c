package accessory;

import android.os.Handler;
import android.os.Looper;

/**
 * Runs a task once after a quiet period: each schedule() call drops the run that is still waiting
 * and starts the delay again, so a burst of changes (a moving seek bar, switches toggled in quick
 * succession) sends one update. The task runs on the main thread.
 */
public final class DelayedRunner {
    private final Runnable task;
    private final long delayMillis;
    private final Handler handler = new Handler(Looper.getMainLooper());

    public DelayedRunner(Runnable task, long delayMillis) {
        this.task = task;
        this.delayMillis = delayMillis;
    }

    public void schedule() {
        handler.removeCallbacks(task);
        handler.postDelayed(task, delayMillis);
    }
}
