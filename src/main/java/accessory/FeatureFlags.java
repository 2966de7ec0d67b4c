package accessory;

/**
 * Checks of the phone's features, the same kind as DeviceFeatures (which they answer through).
 * One UI versions are written major * 10000 + minor * 100.
 */
public final class FeatureFlags {

    private FeatureFlags() {
    }

    public static boolean isSamsungDevice() {
        return DeviceFeatures.isSamsungDevice();
    }

    public static boolean isTablet() {
        return DeviceFeatures.isTablet();
    }

    public static boolean isPlatformVersionAtLeast(int version) {
        return DeviceFeatures.isVersionAtLeast(version);
    }

    public static boolean isVersionAtLeast(int version) {
        return DeviceFeatures.isVersionAtLeast(version);
    }

    /** Whether the phone is a vendor phone, whose platform services (voice assistant, Find) exist. */
    public static boolean isSupported() {
        return DeviceFeatures.isSupported();
    }

    public static boolean isSupported(int version) {
        return DeviceFeatures.isVersionAtLeast(version);
    }

    public static boolean isFeatureEnabled() {
        return DeviceFeatures.isFeatureEnabled();
    }

    /** Whether Find (finding lost earbuds) is not offered here: a phone or region of China. */
    public static boolean isStfRestricted() {
        return DeviceFeatures.isChinaRegion() || DeviceFeatures.isChinaModel();
    }

    /**
     * Whether Find cannot take the earbuds: the Find My Mobile agent does not declare wearable
     * support (its meta-data "com.samsung.android.fmm.supportWearableProgram").
     */
    public static boolean isStfUnavailable() {
        android.content.Context context = DeviceFeatures.getAppContext();
        if (context == null) {
            return true;
        }
        try {
            android.os.Bundle metaData = context.getPackageManager()
                    .getApplicationInfo("com.samsung.android.fmm", android.content.pm.PackageManager.GET_META_DATA).metaData;
            return metaData == null || !metaData.getBoolean("com.samsung.android.fmm.supportWearableProgram");
        } catch (android.content.pm.PackageManager.NameNotFoundException e) {
            return true;
        }
    }

    /** Whether the wearable manager app, the host of this plugin, is installed. */
    public static boolean isWearableInstalled(String deviceAddress) {
        return DeviceFeatures.isInstalled(deviceAddress);
    }
}
