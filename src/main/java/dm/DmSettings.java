package dm;

/**
 * Device-management settings of the FOTA agent that the user can switch in the DM settings
 * screen and that are restored from the "PrefDmSetting" preferences at start-up
 * (RegistrationChecker.restoreDmSettings). roamingCheck: ask for confirmation before using
 * the network while roaming; on by default.
 */
public final class DmSettings {
    public static final DmSettings instance = new DmSettings();

    public volatile boolean roamingCheck = true;

    private DmSettings() {
    }
}
