/*
 * One-shot watchdog thread: once started, it sleeps 7 s and then runs the given task, unless
 * cancelled was set or the thread was interrupted first.
 */
package app.connection;

import android.util.Log;

import app.gartetix.BroadcastSender;
import app.core.TaskRunnable;
import app.galteto.log.CommonUtils2;
import app.galteto.text.StringUtil;

public final class TimeoutThread extends Thread {
    public volatile boolean cancelled;
    public final Runnable onTimeout;
    public final String tag;
    public final long timeoutMillis;

    public TimeoutThread(TaskRunnable onTimeout) {
        this.timeoutMillis = 7000L;
        this.onTimeout = onTimeout;
        // Hex hash code, used only to tell instances apart in log messages.
        this.tag = Integer.toHexString(hashCode());
    }

    public final String formatMessage(String message) {
        return StringUtil.concat(BroadcastSender.buildPrefix(new StringBuilder("["), this.tag, "] "), message);
    }

    @Override
    public final void run() {
        CommonUtils2.logDebug("Paran_TimeoutThread", formatMessage("run()"));
        try {
            Thread.sleep(this.timeoutMillis);
            // The flag is checked only after the full sleep, so setting it without interrupting
            // still suppresses the task but lets the thread run the whole 7 s.
            if (this.cancelled) {
                Log.w("Paran_TimeoutThread", formatMessage("run() : cancelled"));
            } else {
                Log.e("Paran_TimeoutThread", formatMessage("timeout()"));
                this.onTimeout.run();
            }
        } catch (InterruptedException unused) {
            Log.w("Paran_TimeoutThread", formatMessage("run() : Interrupted"));
        }
        CommonUtils2.logDebug("Paran_TimeoutThread", formatMessage("run()_end"));
    }
}
