package app.lookup;

import android.util.SparseArray;

/**
 * A lookup table keyed by short codes. MessageCategory keeps one, sized when it is created.
 */
public final class ShortLookup {
    private final SparseArray<Object> entries;

    public ShortLookup(int capacity) {
        this.entries = new SparseArray<>(capacity);
    }
}
