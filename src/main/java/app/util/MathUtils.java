package app.util;

/** Small integer helpers for placing popups. */
public final class MathUtils {
    private MathUtils() {
    }

    /**
     * (end - start) / divisor + offset, in integer arithmetic. With divisor 2 and offset start this
     * is the middle of [start, end], e.g. the x of a popup anchored to the center of a view.
     */
    public static int divideOffset(int end, int start, int divisor, int offset) {
        return (end - start) / divisor + offset;
    }
}
