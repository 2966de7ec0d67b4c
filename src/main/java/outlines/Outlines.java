package outlines;

/**
 * Small shared helpers: string concatenation of three parts and linear interpolation.
 */
public final class Outlines {
    private Outlines() {
    }

    /** prefix + value + suffix, e.g. concat("Worker with ", id, " doesn't exist"). */
    public static String concat(String prefix, Object value, String suffix) {
        return prefix + value + suffix;
    }

    /** (end - start) * fraction + base; with base == start this is the point at fraction between start and end. */
    public static float lerp(float end, float start, float fraction, float base) {
        return (end - start) * fraction + base;
    }
}
