/*
 * Gates and starts a package install on the accessory. isReady writes device state 50 in every
 * mode; mode 0 also requires the connection state to report connected and the accessory state not
 * to be in progress, while other modes pass at once. consume sends an install request whose
 * callback variant is 0 for mode 0 and 1 for any other mode.
 */
package app.device.update;

import aom.AomManager;
import app.helper.WidgetUtils;
import app.util.ParanUtil;
import app.galteto.logutil.DeviceStorage;
import logging.Logger2;
import accessory.AccessoryState;

public final class DeviceReadyTask extends WidgetUtils {
    public final int mode;

    public DeviceReadyTask(int mode) {
        this.mode = mode;
    }

    @Override
    public final boolean isReady() {
        switch (this.mode) {
            case 0:
                DeviceStorage.setDeviceState(50);
                AccessoryState connectionState = (AccessoryState) AomManager.states.connection;
                if (!connectionState.isConnected()) {
                    Logger2.error("Device connection is not ready");
                    // Only the disconnected case reports a FUMO error, with a null code; the
                    // in-progress case just logs and returns false.
                    ParanUtil.handleFumoErrorState(null);
                    return false;
                } else if (((AccessoryState) AomManager.states.accessory).isInProgress()) {
                    Logger2.error("Accessory is in progress");
                    return false;
                } else {
                    return true;
                }
            default:
                DeviceStorage.setDeviceState(50);
                return true;
        }
    }

    @Override
    public final void consume() {
        switch (this.mode) {
            case 0:
                Logger2.info("");
                ((AccessoryState) AomManager.states.accessory).sendRequest(new InstallPackageCallback(this, 0));
                return;
            default:
                Logger2.info("");
                ((AccessoryState) AomManager.states.accessory).sendRequest(new InstallPackageCallback(this, 1));
                return;
        }
    }
}
