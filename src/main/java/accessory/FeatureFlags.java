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

    public static boolean isSupported(int version) {
        return DeviceFeatures.isVersionAtLeast(version);
    }
}
