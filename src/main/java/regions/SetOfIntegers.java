package regions;

/** A fixed set of integer codes (region codes and the like), given at construction. */
public final class SetOfIntegers {
    private final int[] values;

    public SetOfIntegers(int... values) {
        this.values = values.clone();
    }

    public boolean contains(int value) {
        for (int v : values) {
            if (v == value) {
                return true;
            }
        }
        return false;
    }
}
