/*
 * Fills a DeviceProperties record with a fixed model, an empty language code and the given values,
 * with null strings turned into empty ones. On every construction it also writes the auto-update
 * flag to the app's shared preferences.
 */
package app.fota;

import android.content.SharedPreferences;

import app.core2.AppHelper;
import app.galteto.logutil.DeviceProperties;
import logging.Logger2;

public final class FotaProviderConfig {
    public final DeviceProperties config = new DeviceProperties();

    public FotaProviderConfig(String softwareBundleType, String softwareVersion, String hardwareVersion,
                       String fotaProviderUpdateMode, boolean isSupportAutoUpdate) {
        // Null inputs become "", so the string fields set here are never null.
        config.bundleType = softwareBundleType != null ? softwareBundleType : "";
        config.model = "SM-R630";
        config.softwareVersion = softwareVersion != null ? softwareVersion : "";
        config.hardwareVersion = hardwareVersion != null ? hardwareVersion : "";
        config.languageCode = "";
        config.updateMode = fotaProviderUpdateMode != null ? fotaProviderUpdateMode : "";

        // persist the auto-update flag
        Logger2.debug("set isSupportAutoUpdate to " + isSupportAutoUpdate);
        // Mode 0 is MODE_PRIVATE. AppHelper.application must already be set before this runs.
        SharedPreferences sharedPrefs = AppHelper.application.getSharedPreferences(
                "FOTAPROVIDER_PREFERENCE", 0);
        if (sharedPrefs != null) {
            SharedPreferences.Editor editor = sharedPrefs.edit();
            // The remove and the put are in one editor, and apply() commits them together in the
            // background.
            editor.remove("FOTAPROVIDER_SUPPORT_AUTO_UPDATE");
            editor.putBoolean("FOTAPROVIDER_SUPPORT_AUTO_UPDATE", isSupportAutoUpdate);
            editor.apply();
        }
    }
}
