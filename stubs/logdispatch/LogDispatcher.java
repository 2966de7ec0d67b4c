// Stand-in for the analytics SDK's log dispatcher. It sends nothing anywhere: each log map handed
// to send is copied and kept in memory (sent), so tests can read what would have been sent.
// sendMode is the SDK's send path; values below 2 need a device id, which this app never has.
package logdispatch;

import android.app.Application;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import logconfig.SenderConfig;

public class LogDispatcher {
    /** The SDK's send path; 2 and above send without a device id. */
    public static volatile int sendMode = 2;

    /** Every log map that would have been sent, in order. */
    public static final List<Map<Object, Object>> sent = Collections.synchronizedList(new ArrayList<>());

    public final Application application;
    public final int mode;
    public final SenderConfig config;

    public LogDispatcher(Application application, int mode, SenderConfig config) {
        this.application = application;
        this.mode = mode;
        this.config = config;
    }

    public static LogDispatcher create(Application application, int mode, SenderConfig config) {
        return new LogDispatcher(application, mode, config);
    }

    /** Keeps a copy of the log map. */
    @SuppressWarnings("unchecked")
    public void send(Map logs) {
        if (logs == null || logs.isEmpty()) {
            return;
        }
        sent.add(new HashMap<Object, Object>(logs));
    }
}
