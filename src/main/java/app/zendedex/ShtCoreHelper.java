/*
 * Static checks that decide whether the spatial audio feature is supported on this device.
 * isZendeDexSupported2 runs three tests in order and stops at the first failure: a Samsung
 * manufacturer with a model outside gedModels, an SDK level of at least 30, and the floating
 * feature flag for the effect. The package name only appears in the log line.
 */
package app.zendedex;

import android.content.Context;
import android.os.Build;
import android.text.TextUtils;

import com.samsung.android.feature.SemFloatingFeature;

import app.helper.AppUtil;

public abstract class ShtCoreHelper {
    public static final String[] managerPackages = {
        "com.samsung.accessory.zenithmgr",
        "com.samsung.accessory.jellymgr",
        "com.samsung.accessory.paranmgr",
        "com.samsung.accessory.gemstonemgr",
        "com.samsung.accessory.ablemgr"
    };

    /**
     * Exact model strings that isSamsungDevice rejects even when the manufacturer is Samsung;
     * TextUtils.equals makes the match case-sensitive.
     */
    public static final String[] gedModels = {
        "SM-G900FG",
        "GT-I9505G"
    };

    public static boolean isZendeDexSupported2(Context appContext) {
        String pkgName = appContext.getPackageName();
        boolean isSamsungDevice = isSamsungDevice();
        // Short-circuiting keeps the SDK check, and the feature lookup below, from running or
        // logging once an earlier test has failed.
        boolean isOSVersionSupported = isSamsungDevice && isOSVersionSupported();
        boolean isFeatureSupported = false;
        if (isSamsungDevice && isOSVersionSupported) {
            isFeatureSupported = isFeatureSupported();
        }

        AppUtil.logInfoWithTag("ShtCoreHelper",
            "isZendeDexSupported() : manager is " + pkgName + ", support is " + isFeatureSupported);
        return isFeatureSupported;
    }

    private static boolean isSamsungDevice() {
        String model = Build.MODEL;
        // A null or empty model fails at once, before the gedModels and manufacturer checks run.
        if (TextUtils.isEmpty(model)) {
            AppUtil.logErrorWithTag("ShtCoreHelper", "isSamsungDevice() : model is null or empty");
            return false;
        }
        AppUtil.logInfoWithTag("ShtCoreHelper", "isSamsungDevice() : model is " + model);

        if (!TextUtils.isEmpty(model)) {
            for (String gedModel : gedModels) {
                if (TextUtils.equals(gedModel, model)) {
                    AppUtil.logInfoWithTag("ShtCoreHelper", "isSamsungDevice() : this is GED model");
                    return false;
                }
            }
        } else {
            AppUtil.logErrorWithTag("ShtCoreHelper", "isSamsungGEDModel() : model is null or empty");
        }

        String manufacturer = Build.MANUFACTURER;
        if (TextUtils.isEmpty(manufacturer)) {
            AppUtil.logErrorWithTag("ShtCoreHelper", "isSamsungDevice() : manufacturer is null or empty");
            return false;
        }
        AppUtil.logInfoWithTag("ShtCoreHelper", "isSamsungDevice() : manufacturer is " + manufacturer);
        // Case-insensitive, so "SAMSUNG" and "samsung" both pass, while a null or empty
        // manufacturer has already returned false.
        return manufacturer.equalsIgnoreCase("samsung");
    }

    private static boolean isOSVersionSupported() {
        int sdkVersion = Build.VERSION.SDK_INT;
        // Level 30 passes and 29 fails; both branches log the level.
        if (sdkVersion >= 30) {
            AppUtil.logInfoWithTag("ShtCoreHelper", "isOSVersionSupported() : os version is " + sdkVersion);
            return true;
        } else {
            AppUtil.logInfoWithTag("ShtCoreHelper", "isOSVersionSupported() : os version is " + sdkVersion);
            return false;
        }
    }

    private static boolean isFeatureSupported() {
        boolean isSupported = false;
        try {
            String featureKey = "SEC_FLOATING_FEATURE_AUDIO_SUPPORT_IXNOTRO_EFFECT";
            isSupported = SemFloatingFeature.getInstance().getBoolean(featureKey);
            AppUtil.logInfoWithTag("ShtCoreHelper", "isFeatureSupported() : feature support is " + isSupported);
        } catch (Exception e) {
            AppUtil.logErrorWithTag("ShtCoreHelper", "isFeatureSupported() : can't get floating feature instance, " + e);
        }
        return isSupported;
    }
}
