/*
 * A mutable counter holder whose four public fields all start at zero; it has no methods.
 */
package app.galteto.logutil;

public final class Counters {
    public int count = 0;
    public int index = 0;
    public int flags = 0;
    public long timestamp = 0L;
}
