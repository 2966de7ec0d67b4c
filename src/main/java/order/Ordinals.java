package order;

/**
 * Ordinal of a state kept as an int code: codes start at 1 for the first constant (NEVER,
 * WIFI_ONLY, WIFI_OR_MOBILE for the auto update state), and 0 stands for "no state".
 */
public final class Ordinals {

    private Ordinals() {
    }

    /**
     * The ordinal of the state with this code (code - 1). Code 0 has no state: it throws, so
     * callers check for 0 first.
     */
    public static int rank(int code) {
        if (code == 0) {
            throw new NullPointerException("no state for code 0");
        }
        return code - 1;
    }
}
