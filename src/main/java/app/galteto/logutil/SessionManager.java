package app.galteto.logutil;

import blocking.BlockedType;
import blocking.NotBlocked;

/**
 * Tells whether a new network session of the update client may start. The current session is the
 * stored update status; while the package is being copied to the earbuds (40, 250) or installed
 * (60) no download session may run.
 */
public final class SessionManager {

    private SessionManager() {
    }

    public static int currentSession() {
        return DeviceStorage.getFumoStatus();
    }

    public static BlockedType getBlockedType(int session) {
        switch (session) {
            case 40:
            case 250:
            case 60:
                return new BlockedType("update status " + session);
            default:
                return NotBlocked.INSTANCE;
        }
    }
}
