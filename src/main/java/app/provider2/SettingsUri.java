/*
 * Builds the same Settings URI as `ProviderUris.SETTINGS_URI`, using the same version check to
 * pick the authority, and stores it once when the class loads.
 */
package app.provider2;

import accessory.DeviceFeatures;

import android.net.Uri;

public abstract class SettingsUri {
    public static final Uri SETTINGS_URI;

    static {
        String authority = DeviceFeatures.isVersionAtLeast(80000) ? "com.samsung.accessory.hearablemgr.framework.appregistry.BaseContentProvider.provider" : "com.samsung.android.uhm.framework.appregistry.BaseContentProvider.provider";
        Uri uri = Uri.parse("content://" + authority + "/Settings");
        SETTINGS_URI = uri;
    }
}
