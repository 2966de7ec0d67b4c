package finder;

/** Something that covers the characters from start (inclusive) to end (exclusive). */
public interface RangeSource {
    int getStart();

    int getEnd();
}
