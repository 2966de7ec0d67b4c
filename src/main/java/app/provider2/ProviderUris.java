/*
 * Builds two content provider URIs once, when the class loads, for the Device and Settings tables
 * of the app registry provider. Each URI picks one of two provider authorities from the same
 * `DeviceFeatures.isVersionAtLeast(80000)` check, so both URIs always share one authority.
 */
package app.provider2;

import accessory.DeviceFeatures;

import android.net.Uri;

public abstract class ProviderUris {
    public static final Uri DEVICE_URI;


    public static final Uri SETTINGS_URI;

    static {
        // The provider authority depends on the version check.
        Uri deviceUri;
        if (DeviceFeatures.isVersionAtLeast(80000)) {
            deviceUri = Uri.parse("content://" + "com.samsung.accessory.hearablemgr.framework.appregistry.BaseContentProvider.provider" + "/Device");
        } else {
            deviceUri = Uri.parse("content://" + "com.samsung.android.uhm.framework.appregistry.BaseContentProvider.provider" + "/Device");
        }

        // The result is fixed for the life of the process, because a static final field cannot be
        // changed after the class loads.
        DEVICE_URI = deviceUri;
        Uri settingsUri;
        if (DeviceFeatures.isVersionAtLeast(80000)) {
            settingsUri = Uri.parse("content://" + "com.samsung.accessory.hearablemgr.framework.appregistry.BaseContentProvider.provider" + "/Settings");
        } else {
            settingsUri = Uri.parse("content://" + "com.samsung.android.uhm.framework.appregistry.BaseContentProvider.provider" + "/Settings");
        }

        SETTINGS_URI = settingsUri;
    }
}
