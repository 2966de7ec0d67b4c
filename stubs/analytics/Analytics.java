// Stand-in for the analytics SDK client that the app's analytics helpers send logs to.
// It sends nothing anywhere: every log handed to enqueue and every settings map is kept in memory,
// so tests can read what would have been sent. An instance built around a core is the SDK's
// queued task that sends the current settings; here running it only counts the run.
package analytics;

import android.content.Context;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class Analytics implements Runnable {

    public static Analytics instance;

    /** The SDK's state: the configuration it was set up with and the app context. */
    public static final class Core {
        public Object config;
        public Object context;
    }

    /** Set up state; null for a queued task. */
    public Core core;

    /** How many times a queued settings task ran. */
    public int runs;

    public Analytics() {
        this.core = new Core();
    }

    /** The SDK set up for the app with a configuration. */
    public Analytics(Context context, AnalyticsConfig config) {
        this.core = new Core();
        this.core.context = context == null ? null : context.getApplicationContext();
        this.core.config = config;
    }

    /** A queued task that sends the settings of core. */
    public Analytics(Core core) {
        this.core = core;
    }

    @Override
    public void run() {
        runs++;
    }

    /** Every log handed to enqueue, in order. */
    public final List<Map<String, String>> sent = Collections.synchronizedList(new ArrayList<>());

    /** The last settings map handed to setSettings. */
    public volatile Map<String, Set<String>> settings = new HashMap<>();

    public static synchronized Analytics getInstance() {
        if (instance == null) {
            instance = new Analytics();
        }
        return instance;
    }

    public void enqueue(Map<String, String> log) {
        if (log != null) {
            sent.add(new HashMap<>(log));
        }
    }

    public void setSettings(Map<String, Set<String>> settings) {
        this.settings = settings == null ? new HashMap<>() : new HashMap<>(settings);
    }
}
