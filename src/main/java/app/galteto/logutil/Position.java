package app.galteto.logutil;

import java.io.Serializable;

/**
 * Both constructors leave x, y and z at zero.
 */
public final class Position implements Serializable {
    public int x;
    public int y;
    public int z;

    public Position() {
        x = 0;
        y = 0;
        z = 0;
    }

    // Leaves the coordinates at their default values.
    public Position(int ignored) {}
}
