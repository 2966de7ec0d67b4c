package app.callback;

/**
 * Receives one int from a posted task (a position, an index or a result code, depending on the
 * poster).
 */
public interface ItemCallback {
    void onItem(int value);
}
