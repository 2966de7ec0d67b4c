/*
 * Receives the outcome of a device-info check: on success it resets the dashboard held by the
 * owner's controller and logs the returned config, and on failure it only logs the error code.
 */
package app.device.update;

import app.dashboard.DashboardHelper;
import app.fota.FotaCallback;
import app.fota.FotaErrorCode;
import app.fota.FotaProviderConfig;
import app.galteto.logutil.LogUtil;
import logging.Logger2;

public final class CheckDeviceInfoCallback extends FotaCallback {
    public final UpdateOwner owner;

    public CheckDeviceInfoCallback(UpdateOwner owner) {
        super(0);
        this.owner = owner;
    }

    @Override
    public void onSuccess(FotaProviderConfig config) {
        Logger2.info("checkDeviceInfo succeeded");
        ((DashboardHelper) owner.controller.dashboard).onReset();
        LogUtil.logResult(config);
    }

    @Override
    public void onFailure(FotaErrorCode errorCode) {
        Logger2.error("checkDeviceInfo failed");
        LogUtil.logResult(errorCode);
    }
}
