/*
 * Mutable pair of enabled and connected switches with no behavior.
 */
package audio.helper;

public final class Flags {
    public boolean enabled;
    public boolean connected;
}
