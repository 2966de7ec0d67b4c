/*
 * Serializable view settings in which version starts at 1, mode and both offsets start at 0 and
 * the strings start empty.
 */
package app.galteto.logutil;

import java.io.Serializable;

public final class ViewState implements Serializable {
    public int mode = 0;
    public int version = 1;
    public String name = "";
    public String description = "";
    public int offsetX = 0;
    public int offsetY = 0;
}
