/*
 * Hash map used with String keys and Integer values whose lookup and removal methods check
 * argument types first. A key that is not a String, or a value that is not an Integer, gives
 * false, null or the given default instead of reaching the underlying map. Null still passes
 * through, since HashMap accepts a null key.
 */
package bluetooth.leaudio;

import java.util.HashMap;

public final class AddressStateMap extends HashMap {
    @Override // java.util.HashMap, java.util.AbstractMap, java.util.Map
    public final boolean containsKey(Object obj) {
        if (obj != null && !(obj instanceof String)) {
            return false;
        }
        return super.containsKey((String) obj);
    }

    @Override // java.util.HashMap, java.util.AbstractMap, java.util.Map
    public final boolean containsValue(Object obj) {
        if (obj != null && !(obj instanceof Integer)) {
            return false;
        }
        return super.containsValue((Integer) obj);
    }

    @Override // java.util.HashMap, java.util.Map
    public final Object get(Object obj) {
        if (obj != null && !(obj instanceof String)) {
            return null;
        }
        return (Integer) super.get((String) obj);
    }

    @Override // java.util.HashMap, java.util.Map
    public final Object getOrDefault(Object obj, Object obj2) {
        if (obj != null && !(obj instanceof String)) {
            return obj2;
        }
        // With a String key the default is cast to Integer, so it has to be an Integer or null
        // here.
        return (Integer) super.getOrDefault((String) obj, (Integer) obj2);
    }

    @Override // java.util.HashMap, java.util.Map
    public final Object remove(Object obj) {
        if (obj != null && !(obj instanceof String)) {
            return null;
        }
        return (Integer) super.remove((String) obj);
    }

    @Override // java.util.HashMap, java.util.Map
    public final boolean remove(Object obj, Object obj2) {
        if (obj != null && !(obj instanceof String)) {
            return false;
        }
        // Both type checks must pass; a matching key paired with a wrong-typed value removes
        // nothing.
        if (obj2 != null && !(obj2 instanceof Integer)) {
            return false;
        }
        return super.remove((String) obj, (Integer) obj2);
    }
}
