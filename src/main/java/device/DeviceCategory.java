package device;

/**
 * The kind of a Galaxy wearable, read from its fixed model name, as the device lists pick their
 * icons by it: 0 watch, 1 fit band, 2 earbuds, 3 earbuds of the Buds3 family, 4 ring; -1 when the
 * name is null or matches none of them.
 */
public final class DeviceCategory {
    public static final int WATCH = 0;
    public static final int FIT = 1;
    public static final int BUDS = 2;
    public static final int BUDS3 = 3;
    public static final int RING = 4;
    public static final int UNKNOWN = -1;

    private DeviceCategory() {
    }

    public static int fromFixedName(String fixedName) {
        if (fixedName == null) {
            return UNKNOWN;
        }
        // "Buds3" is tested before "Buds", since every Buds3 name also contains "Buds".
        if (fixedName.contains("Watch")) {
            return WATCH;
        }
        if (fixedName.contains("Fit")) {
            return FIT;
        }
        if (fixedName.contains("Buds3")) {
            return BUDS3;
        }
        if (fixedName.contains("Buds")) {
            return BUDS;
        }
        if (fixedName.contains("Ring")) {
            return RING;
        }
        return UNKNOWN;
    }
}
