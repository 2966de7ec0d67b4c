/*
 * Stand-in for the device-management (FOTA) client's string set (see FotaConfig): the string
 * resource ids the client shows.
 */
package fotaconfig;

public class FotaStrings {
    private final int titleRes;

    public FotaStrings(int titleRes) {
        this.titleRes = titleRes;
    }

    /** Title of the software update notifications and of their channel. */
    public int titleRes() {
        return titleRes;
    }
}
