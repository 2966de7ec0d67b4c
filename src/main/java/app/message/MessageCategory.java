/*
 * Two message categories plus a shared ShortLookup created with argument 4.
 */
package app.message;

import app.lookup.ShortLookup;

public enum MessageCategory {
    EVENT,
    STATUS;

    public static final ShortLookup lookup = new ShortLookup(4);
}
