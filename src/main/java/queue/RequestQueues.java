package queue;

import android.content.Context;

import com.android.volley.RequestQueue;
import com.android.volley.toolbox.Volley;

import app.params.RequestQueueProvider;

/** The Volley queue of the account server requests, for callers that hold a context. */
public final class RequestQueues {

    private static RequestQueue fallback;

    private RequestQueues() {
    }

    /**
     * The app's queue (RequestQueueProvider); before the Application has started, one made from
     * this context and kept for later calls.
     */
    public static synchronized RequestQueue getRequestQueue(Context context) {
        RequestQueue queue = RequestQueueProvider.getRequestQueue();
        if (queue != null) {
            return queue;
        }
        if (fallback == null) {
            fallback = Volley.newRequestQueue(context.getApplicationContext());
        }
        return fallback;
    }
}
