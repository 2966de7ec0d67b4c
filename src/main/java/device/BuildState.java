package device;

import android.content.Context;
import android.os.UserManager;

import accessory.DeviceFeatures;

/** States of the phone that turn the app's usage reports off. */
public final class BuildState {
    private BuildState() {
    }

    /** True on a store demo phone (its retail demo user), which must not send usage reports. */
    public static boolean isDeviceUser() {
        Context context = DeviceFeatures.getAppContext();
        if (context == null) {
            return false;
        }
        UserManager userManager = (UserManager) context.getSystemService(Context.USER_SERVICE);
        return userManager != null && userManager.isDemoUser();
    }
}
