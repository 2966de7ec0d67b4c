/*
 * Stand-in for the device-management (FOTA) client's device mode query (the client library is not part of this tree). Mode 3
 * would make update checks use the alternative check; the stand-in reports mode 0.
 */
package device;

import android.content.Context;

public final class DeviceState {
    private DeviceState() {
    }

    public static int getMode(Context context) {
        return 0;
    }
}
