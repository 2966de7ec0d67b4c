/*
 * Two self-rescheduling tasks on ShtCoreImpl's coreHandler, picked by mode. Mode 0 runs every 4 s
 * and sends message 3 when every running condition except wearing holds. Any other mode is the
 * keep-alive: every 2 s it sends message 2, and when lastUpdateTime is more than 2000 ms old it
 * also sends 1 and then 0.
 */
package app.zendedex;

import app.connection.NeckStateHolder;
import app.helper.AppUtil;
import app.net2.HttpHelper;

public final class WearAndRefreshTask implements Runnable {
    public final int mode;
    public final ShtCoreImpl core;

    public WearAndRefreshTask(ShtCoreImpl core, int mode) {
        this.mode = mode;
        this.core = core;
    }

    @Override
    public final void run() {
        switch (this.mode) {
            case 0: {
                ShtCoreImpl coreImpl = this.core;
                // Mirrors the enable test in updateRunningCondition2 with wearing negated, so a
                // change to that test needs the same change here.
                if (!coreImpl.wearing &&
                    coreImpl.settingEnabled &&
                    coreImpl.connected &&
                    coreImpl.mediaActive &&
                    (coreImpl.screenOn || coreImpl.sensorSupported) &&
                    coreImpl.audioPathReady) {
                    AppUtil.logInfo("All condition fulfills except wear - ask wear");
                    NeckStateHolder hostContext = coreImpl.hostContext;
                    int message = 3;
                    HttpHelper.sendMessage2(hostContext, message);
                }
                core.coreHandler.postDelayed(this, 4000L);
                break;
            }
            default: {
                ShtCoreImpl coreImpl = this.core;
                NeckStateHolder hostContext = coreImpl.hostContext;
                int message = 2;
                HttpHelper.sendMessage2(hostContext, message);
                long currentTime = System.currentTimeMillis();
                // updateRunningCondition2 sets lastUpdateTime to -1 on head tracking start, so
                // while it is still -1 the difference is the current time plus 1, far over 2000,
                // and the refresh runs.
                long elapsed = currentTime - core.lastUpdateTime;
                if (elapsed > 2000L) {
                    AppUtil.logError("No update for last 2000 ms - need to refresh buds");
                    hostContext = coreImpl.hostContext;
                    message = 1;
                    HttpHelper.sendMessage2(hostContext, message);
                    hostContext = coreImpl.hostContext;
                    message = 0;
                    HttpHelper.sendMessage2(hostContext, message);
                }
                core.coreHandler.postDelayed(this, 2000L);
                break;
            }
        }
    }
}
