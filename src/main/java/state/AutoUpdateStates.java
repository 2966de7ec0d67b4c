package state;

/**
 * Log names of the stored background auto-update state ("preference_fota_process.auto_update_state"),
 * which HomeOneUI8xActivity derives from the auto-update mode as 0, 1 or 2 (-1 while nothing is
 * stored).
 */
public final class AutoUpdateStates {

    private AutoUpdateStates() {
    }

    public static String toName(int state) {
        switch (state) {
            case -1:
                return "NOT_STORED";
            case 0:
                return "STATE_0";
            case 1:
                return "STATE_1";
            case 2:
                return "STATE_2";
            default:
                return "UNKNOWN(" + state + ")";
        }
    }
}
