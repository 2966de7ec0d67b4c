/*
 * A serializable wrapper around one mutable boolean that starts false, so holders of the same
 * instance see each change.
 */
package app.galteto.logutil;

import java.io.Serializable;

public final class Toggle implements Serializable {
    public boolean value = false;
}
