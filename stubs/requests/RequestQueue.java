/*
 * Stand-in for the analytics SDK's request queue (the SDK is not served by any registry). It
 * reaches no server: enqueued requests are only kept, newest last, so tests can read them.
 */
package requests;

import java.util.ArrayList;
import java.util.List;

import workmodel.PolicyRequest;

public class RequestQueue {
    public static final List<PolicyRequest> enqueued = new ArrayList<>();

    public static synchronized void enqueue(PolicyRequest request) {
        enqueued.add(request);
    }
}
