/*
 * Holds a zero default constant; loading the class also constructs an ActionReceiver.
 */
package app.core3;

import app.broadcast.ActionReceiver;

public abstract class DefaultValues {
    public static final int DEFAULT_VALUE = 0;

    static {
        new ActionReceiver(2);
    }
}
