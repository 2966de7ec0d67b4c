// Stand-in for the analytics SDK client that the app's analytics helpers send logs to.
// It sends nothing anywhere: every log handed to enqueue and every settings map is kept in memory,
// so tests can read what would have been sent.
package analytics;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class Analytics {

    public static Analytics instance;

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
