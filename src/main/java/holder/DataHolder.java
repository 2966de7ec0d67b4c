package holder;

/**
 * Two parallel arrays with a fill count, for example the start and end offsets of the ranges in
 * use. type tells what the arrays hold; capacityHint is the expected number of entries.
 */
public class DataHolder {
    public final byte type;
    public final int capacityHint;
    public Object first;
    public Object second;
    public int count;

    public DataHolder(byte type, int capacityHint) {
        this.type = type;
        this.capacityHint = capacityHint;
    }
}
