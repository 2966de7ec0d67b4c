package fota.starter;

import app.dashboard.DashboardHelper;
import app.galteto.logutil.DeviceStorage;

import logging.Logger2;

/**
 * The update starter that DashboardHelper.createStarter builds for a start type. updateType is
 * the stored update type of the session it starts (2: automatic update).
 */
public final class DmStarter extends DashboardHelper {
    public final int updateType;

    public DmStarter(int updateType) {
        this.updateType = updateType;
    }

    /** Records how the coming session was started. */
    @Override
    public void prepare() {
        Logger2.debug("update type : " + updateType);
        DeviceStorage.setUpdateType(updateType);
    }
}
