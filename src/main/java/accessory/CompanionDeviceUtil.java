package accessory;

/** Companion device association of the earbuds (the system's device chooser). */
public final class CompanionDeviceUtil {

    /** Request code under which the chooser's result comes back to the activity. */
    public static final int REQUEST_CODE = 1001;

    private CompanionDeviceUtil() {
    }
}
