package accessory;

import android.util.Log;

/**
 * The tasks LooperHandler queues on its own thread. Kind 1 is queued when the handler is made
 * and marks the thread ready (logged once, as the first task the thread runs). Kind 0 is queued by
 * reset() behind nothing (reset drops everything queued first) and ends the thread: it quits the
 * looper safely, so the handler takes no further work.
 */
public final class Worker implements Runnable {
    public final LooperHandler handler;
    public final int kind;

    public Worker(LooperHandler handler, int kind) {
        this.handler = handler;
        this.kind = kind;
    }

    @Override
    public final void run() {
        if (this.kind == 0) {
            Log.i("Paran_LooperHandler", "quit : " + this.handler.thread.getName());
            this.handler.thread.quitSafely();
            return;
        }
        Log.i("Paran_LooperHandler", "ready : " + this.handler.thread.getName());
    }
}
