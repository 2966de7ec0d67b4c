package text;

/** Compares widget text vertical alignments (1 top, 2 center, 3 bottom). */
public final class VerticalAlignCheck {
    private VerticalAlignCheck() {
    }

    public static boolean matches(int align, int other) {
        return align == other;
    }
}
