/*
 * Adds several actions to an IntentFilter in one call.
 */
package broadcast;

import android.content.IntentFilter;

/** Small helpers for building broadcast filters. */
public final class BroadcastHelper {
    private BroadcastHelper() {
    }

    /**
     * Returns the same filter, unchanged when no actions are given, so the call can stand where a
     * filter is expected.
     */
    public static IntentFilter addActions(IntentFilter filter, String... actions) {
        for (String action : actions) {
            filter.addAction(action);
        }
        return filter;
    }
}
