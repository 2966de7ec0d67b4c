/*
 * Stateless singleton placed in the time-picker helper's second slot and cast back by readers.
 */
package app.alarm.timepicker;

public final class Companion {
    public static final Companion INSTANCE = new Companion();
}
