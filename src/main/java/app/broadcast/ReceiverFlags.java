/*
 * Holds two mutable flags, enabled and pending, both false by default.
 */
package app.broadcast;

public final class ReceiverFlags {
    public boolean enabled;
    public boolean pending;
}
