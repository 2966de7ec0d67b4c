/*
 * Keeps the state of one session in public fields, with an instance initializer that builds the
 * final metrics object and sets the flags and selection values.
 */
package app.galteto.logutil;

import java.io.Serializable;

public final class Session implements Serializable {
    public String title = "";
    public int attempts = 0;
    public int position2 = 0;
    /**
     * labels always has two slots, both null until written, and the final array reference can't be
     * replaced.
     */
    public final String[] labels = new String[2];
    public boolean enabled = false;
    public Position position = new Position();
    public final Metrics metrics;
    public boolean dirty;
    public boolean closed;
    public boolean selected;
    public int priorityCount;
    public int selectionIndex;
    public int selectionLength;
    public int retryCount;
    public long deadline;
    public int priority;
    public int depth;
    public String detail;
    public int dialogResult;
    public int animFrame;

    {
        // The final metrics field has to be assigned exactly once, and this block is where that
        // happens; its label is set to "" while its numeric fields stay 0.
        Metrics metricsValue = new Metrics();
        metricsValue.label = "";
        metrics = metricsValue;
        priorityCount = 0;
        dirty = false;
        closed = false;
        selected = false;
        selectionIndex = 0;
        selectionLength = 0;
    }
}
