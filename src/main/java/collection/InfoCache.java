package collection;

import java.util.ArrayList;
import java.util.Arrays;

/** Builders of the built-in lists (voice command files, languages and their commands). */
public final class InfoCache {

    private InfoCache() {
    }

    /** A new modifiable list holding the items in order. */
    @SafeVarargs
    public static <T> ArrayList<T> arrayListOf(T... items) {
        return new ArrayList<>(Arrays.asList(items));
    }
}
