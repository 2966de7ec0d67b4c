/*
 * A serializable group of integer range fields and a label, all public and zero or null until set.
 */
package app.galteto.logutil;

import java.io.Serializable;

public final class Metrics implements Serializable {
    public int total;
    public String label;
    public int diff;
    public int start;
    public int end;
    public int offset;
    public int limit;
    public int length;
}
