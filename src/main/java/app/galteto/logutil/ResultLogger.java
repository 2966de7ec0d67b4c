package app.galteto.logutil;

import app.fota.FotaError;
import app.fota.FotaProviderConfig;
import logging.Logger2;

/**
 * Writes the outcome of a device-information request of the update provider to the update log:
 * the software the earbuds report, or the error.
 */
public final class ResultLogger {
    private ResultLogger() {
    }

    public static void logResult(FotaProviderConfig providerConfig) {
        DeviceProperties config = providerConfig.config;
        Logger2.debug("device info: bundle type " + config.bundleType + ", model " + config.model
                + ", software " + config.softwareVersion + ", hardware " + config.hardwareVersion
                + ", update mode " + config.updateMode);
    }

    public static void logResult(FotaError error) {
        Logger2.error("device info error: " + error);
    }
}
