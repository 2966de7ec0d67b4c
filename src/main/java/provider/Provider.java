package provider;

import com.samsung.accessory.hearablemgr.Application;

import update.VersionInfo;

/**
 * Reads one of the firmware-update provider's values by its id, at the time value is read.
 * Id 12 is the firmware version of the connected earbuds ("" without a connection).
 */
public final class Provider {
    public static final int CURRENT_VERSION = 12;

    private final int id;

    public Provider(int id) {
        this.id = id;
    }

    public Object getValue() {
        switch (id) {
            case CURRENT_VERSION: {
                String version = null;
                if (Application.coreService != null && Application.coreService.earBudsInfo != null) {
                    version = Application.coreService.earBudsInfo.firmwareVersion;
                }
                return new VersionInfo(version == null ? "" : version);
            }
            default:
                throw new IllegalArgumentException("Unknown provider value: " + id);
        }
    }
}
