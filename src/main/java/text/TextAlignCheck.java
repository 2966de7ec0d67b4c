package text;

/** Compares widget text alignments (1 left, 2 right, 3 center, 4 start, 5 end). */
public final class TextAlignCheck {
    private TextAlignCheck() {
    }

    public static boolean matches(int align, int other) {
        return align == other;
    }
}
