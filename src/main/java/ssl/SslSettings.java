package ssl;

/**
 * SSL setting of the FOTA agent's server connections, restored from the "PrefDmSetting"
 * preferences at start-up (RegistrationChecker.restoreDmSettings). sslCheck: verify the
 * server certificate; on by default.
 */
public final class SslSettings {
    public static final SslSettings instance = new SslSettings();

    public volatile boolean sslCheck = true;

    private SslSettings() {
    }
}
