/*
 * Logs the result of a device reset request; on failure it also forwards the error code to the
 * shared FUMO error handler, as the install callback does.
 */
package app.device.update;

import app.fota.FotaErrorCode;
import app.fota.FotaProviderConfig;
import app.util.ParanUtil;
import logging.Logger2;

public final class ResetDeviceCallback extends ParanUtil {
    @Override
    public void onSuccess(FotaProviderConfig config) {
        Logger2.info("resetDevice succeeded");
    }

    @Override
    public void onFailure(FotaErrorCode errorCode) {
        Logger2.error("resetDevice failed");
        ParanUtil.handleFumoErrorState(errorCode);
    }
}
