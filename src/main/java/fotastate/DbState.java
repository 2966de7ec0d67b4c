package fotastate;

/**
 * Whether the FOTA agent's storage, log files and database tables have been set up in this
 * process (AppHelper.initializeUpdateServices). It stays false after a failed set-up, so the next
 * start retries it.
 */
public final class DbState {
    public static volatile boolean initialized;

    private DbState() {
    }
}
