/*
 * Builds one shared Flags instance with both switches off at class load.
 */
package audio.helper;

public abstract class FlagsHolder {
    public static final Flags DEFAULT_FLAGS;

    static {
        Flags flags = new Flags();
        flags.enabled = false;
        flags.connected = false;
        DEFAULT_FLAGS = flags;
    }
}
