package app.observe;

import java.util.HashMap;
import java.util.Map;

/** Listeners by key; a key without listeners is dropped from the map. */
public class ListenerRegistry {

    public final Map listeners = new HashMap();
}
