/*
 * Stand-in for the cloud helper library's request queue. Requests run one after another on a
 * single background thread, in the order they were given.
 */
package com.samsung.wearable.cloudhelper.basic;

import android.util.Log;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class RequestManager {
    private static final String TAG = "CloudHelper_RequestManager";
    public static final RequestManager INSTANCE = new RequestManager();

    private final ExecutorService executor = Executors.newSingleThreadExecutor(runnable -> {
        Thread thread = new Thread(runnable, "CloudHelperRequest");
        thread.setDaemon(true);
        return thread;
    });

    private RequestManager() {
    }

    /** Queues the request; it runs later on the worker thread. */
    public void execute(Request request) {
        executor.execute(() -> process(request));
    }

    /** Runs the request on the calling thread. A failure is logged and does not stop the queue. */
    public static void process(Request request) {
        try {
            request.execute();
        } catch (RuntimeException e) {
            Log.e(TAG, "request failed: " + e);
        }
    }
}
