package textutil;

/** Argument checks of the text splitting helpers. */
public final class StringChecks {

    private StringChecks() {
    }

    /** Rejects a negative split limit (0 means no limit). */
    public static void requireNonNegativeLimit(int limit) {
        if (limit < 0) {
            throw new IllegalArgumentException("Limit must be non-negative, but was " + limit);
        }
    }
}
