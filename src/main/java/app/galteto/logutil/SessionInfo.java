/*
 * A serializable group of six String fields for a labelled value with its unit, note, source and
 * target, all starting null.
 */
package app.galteto.logutil;

import java.io.Serializable;

public final class SessionInfo implements Serializable {
    public String label;
    public String value;
    public String unit;
    public String note;
    public String source;
    public String target;
}
