package finder;

/** A range of character offsets, start inclusive and end exclusive. */
public final class Range {
    public final int start;
    public final int end;

    public Range(int start, int end) {
        this.start = start;
        this.end = end;
    }
}
