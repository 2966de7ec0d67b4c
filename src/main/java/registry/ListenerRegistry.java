package registry;

import java.util.HashMap;
import java.util.Map;

/** Keeps the requests that are still running, by key, so equal requests share one task. */
public final class ListenerRegistry {

    public final Map pending = new HashMap();
}
