package mode;

/** Helpers of the notification detail screen. */
public final class StringUtils {
    private StringUtils() {
    }

    /**
     * The call mode of the detail screen: 1 an ordinary app, 2 the incoming-call entry while the
     * phone does not read caller names, 3 the incoming-call entry synced with the phone. Any
     * other value counts as 1.
     */
    public static int normalizeMode(int mode) {
        return (mode == 2 || mode == 3) ? mode : 1;
    }
}
