/*
 * Builds one shared registry when the class loads. It maps three classes to singleton instances
 * and adds an empty second map and a fallback from DefaultEncoders.
 */
package app.core;

import app.search2.SearchProviderHelper;
import encoders.DefaultEncoders;
import messages.EventBatch;
import messages.EventRecord;

import java.util.HashMap;

public abstract class TypeRegistry {
    public static final SearchProviderHelper registry;
    static {
        HashMap hashMap = new HashMap();
        HashMap hashMap2 = new HashMap();
        hashMap.put(TypeRegistry.class, RegexInput.INSTANCE);
        // Removing from the still-empty second map changes nothing, so that map reaches the
        // registry empty.
        hashMap2.remove(TypeRegistry.class);
        hashMap.put(EventRecord.class, CursorAdapterBase.INSTANCE);
        hashMap2.remove(EventRecord.class);
        hashMap.put(EventBatch.class, CursorBackedAdapter.INSTANCE);
        hashMap2.remove(EventBatch.class);
        // Each map is passed as a new HashMap copy, so later changes to the locals would not reach
        // the registry.
        registry = new SearchProviderHelper(new HashMap(hashMap), new HashMap(hashMap2), DefaultEncoders.fallback, 21);
    }
}
