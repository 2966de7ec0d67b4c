/*
 * Handles the outcome of a device-info request through the two result hooks of FotaResultListener,
 * with kind choosing the branch: kind 0 is the getDeviceInfo flow, and any other value is the
 * checkDeviceInfo flow, which hands the result or error to ResultLogger.
 */
package app.fota.action;

import action.ActionInfo;
import app.fota.FotaError;
import app.fota.FotaProviderConfig;
import app.fota.FotaResultListener;
import app.galteto.logutil.ResultLogger;
import app.logging.Logger;

public final class DeviceInfoCallback extends FotaResultListener {

    /**
     * Fixed at construction; 0 selects the getDeviceInfo branch in both hooks, and every other
     * value selects the checkDeviceInfo branch.
     */
    public final int kind;

    public DeviceInfoCallback(int kind) {
        super(0);
        this.kind = kind;
    }

    @Override
    public final void onSuccess(FotaProviderConfig providerConfig) {
        switch (kind) {
            case 0: {
                Logger.debug("getDeviceInfo succeeded");

                new ActionInfo(12);
                // Applies the config carried by the successful result.
                ActionInfo.apply(providerConfig.config);

                com.bumptech.glide.d_2.T();
                break;
            }
            default: {
                Logger.debug("checkDeviceInfo succeeded");

                ResultLogger.logResult(providerConfig);
                break;
            }
        }
    }

    @Override
    public final void onFailure(FotaError error) {
        switch (kind) {
            case 0: {
                Logger.debug("getDeviceInfo failed");

                com.bumptech.glide.d_2.T();
                break;
            }
            default: {
                Logger.error("checkDeviceInfo failed");

                ResultLogger.logResult(error);
                break;
            }
        }
    }
}
