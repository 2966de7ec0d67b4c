package status;

/**
 * Process-wide status flags of the earbuds connection.
 * caseMode: the earbuds report their placement relative to the charging case (in the case / out
 * of it) rather than worn / not worn; RegistrationChecker.getLeftSoundMode and getRightSoundMode
 * pick their codes by it.
 */
public final class StatusFlags {
    public static volatile boolean caseMode;

    private StatusFlags() {
    }
}
