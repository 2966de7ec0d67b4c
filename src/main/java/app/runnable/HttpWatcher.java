package app.runnable;

import java.util.Timer;
import java.util.TimerTask;

/**
 * Watches one network transfer. Once started it ticks every second (TaskRunnable kind 0 counts the
 * ticks and reports a timeout after 70 of them); any progress restarts the count. retryMode 0 means
 * a timeout drops the connection, any other value asks for a retry.
 */
public class HttpWatcher {

    public final int networkId;
    public final int retryMode;
    public volatile int timerTicks;
    public volatile boolean timedOut;
    private Timer timer;

    public HttpWatcher(int networkId, int retryMode) {
        this.networkId = networkId;
        this.retryMode = retryMode;
        start();
    }

    public synchronized void start() {
        stop();
        timerTicks = 0;
        timedOut = false;
        timer = new Timer("NetworkTimer", true);
        final TaskRunnable tick = new TaskRunnable(0, this);
        timer.schedule(new TimerTask() {
            @Override
            public void run() {
                tick.run();
            }
        }, 0L, 1000L);
    }

    /** Data went over the wire: the timeout count starts again. */
    public void onProgress() {
        timerTicks = 0;
    }

    /** Called when the tick count reached the limit. */
    public void onTimeout() {
        timedOut = true;
    }

    public synchronized void stop() {
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
        timerTicks = 0;
    }
}
