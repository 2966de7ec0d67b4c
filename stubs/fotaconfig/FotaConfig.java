/*
 * Stand-in for the device-management (FOTA) client's configuration (the client library is not part
 * of this tree): {@link #current} is the active configuration and {@link #strings} its string set.
 * The stand-in's titles use the app's own software update title.
 */
package fotaconfig;

public final class FotaConfig {
    public static final FotaConfig current = new FotaConfig(new FotaStrings(com.samsung.accessory.paranmgr.R.string.app_name_software_update_automatically));

    public final Object strings;

    public FotaConfig(Object strings) {
        this.strings = strings;
    }
}
