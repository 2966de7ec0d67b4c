package collections;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import kotlin.jvm.functions.Function1;

/** List helpers (as Kotlin's take, toList and joinToString) for the Java code. */
public final class CollectionExtremes {

    private CollectionExtremes() {
    }

    /** A new list of the first count items (all of them when there are fewer). */
    public static <T> List<T> take(Iterable<? extends T> items, int count) {
        if (count < 0) {
            throw new IllegalArgumentException("Requested element count " + count + " is less than zero.");
        }
        List<T> result = new ArrayList<>();
        for (T item : items) {
            if (result.size() == count) {
                break;
            }
            result.add(item);
        }
        return result;
    }

    /** A new list of the items in order; an empty one when there are none. */
    public static <T> List<T> toList(Iterable<? extends T> items) {
        List<T> result = new ArrayList<>();
        for (T item : items) {
            result.add(item);
        }
        return result.isEmpty() ? Collections.emptyList() : result;
    }

    /**
     * The items as one text: prefix, the items (through transform when given, else their text)
     * separated by separator, then postfix. A null prefix or postfix counts as empty; ignored is
     * the mask of the arguments the caller left at their defaults (already applied here).
     */
    @SuppressWarnings({"rawtypes", "unchecked"})
    public static String joinToString(Iterable<?> items, CharSequence separator, CharSequence prefix, CharSequence postfix,
                                      Function1 transform, int ignored) {
        StringBuilder builder = new StringBuilder(prefix == null ? "" : prefix);
        boolean first = true;
        for (Object item : items) {
            if (!first) {
                builder.append(separator == null ? ", " : separator);
            }
            first = false;
            builder.append(transform != null ? String.valueOf(transform.invoke(item)) : String.valueOf(item));
        }
        return builder.append(postfix == null ? "" : postfix).toString();
    }
}
