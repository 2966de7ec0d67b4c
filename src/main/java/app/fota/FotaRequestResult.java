package app.fota;

/**
 * The result side of the provider's update request (see AccessoryState): the callback told the
 * device's update info once the firmware file was sent, and whether a result goes to the server.
 */
public final class FotaRequestResult {
    /** Told the device's update info once the file was sent; may be null. */
    public static volatile RequestResultCallback requestResultCallback;

    private FotaRequestResult() {
    }

    /**
     * A result is not reported to the server when it names no device software (nothing to match
     * the report against).
     */
    public static boolean shouldSkipReport(FotaProviderConfig fotaInfo) {
        return fotaInfo == null || fotaInfo.config == null || fotaInfo.config.softwareVersion == null
                || fotaInfo.config.softwareVersion.isEmpty();
    }
}
