package debug;

/** Debug switches of the update client; enabled turns on the verbose transfer logs. */
public final class DebugFlags {

    public static boolean enabled = false;

    private DebugFlags() {
    }
}
