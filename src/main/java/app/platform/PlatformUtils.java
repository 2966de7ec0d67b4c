package app.platform;

import android.content.Context;
import android.content.res.Resources;
import android.text.TextUtils;

import accessory.DeviceFeatures;

/**
 * Platform checks of the widget settings screen.
 */
public final class PlatformUtils {
    private PlatformUtils() {
    }

    /** Whether the vendor platform version is at least version (e.g. 110000). */
    public static boolean isPlatformVersionAtLeast(Context context, int version) {
        return DeviceFeatures.isPlatformVersionAtLeast(version);
    }

    /** Whether the built-in display has a cutout, as the framework's display config declares. */
    public static boolean hasDisplayCutout() {
        Resources resources = Resources.getSystem();
        int id = resources.getIdentifier("config_mainBuiltInDisplayCutout", "string", "android");
        return id != 0 && !TextUtils.isEmpty(resources.getString(id));
    }
}
