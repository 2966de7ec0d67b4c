/*
 * Carries one level change from the quick panel to the earbuds: run stores the value in the shared
 * EarBudsInfo, sends it as a MsgNoiseControl through the core service, then clears the manager's
 * updating flag.
 */
package app.quickpanel;

import app.earbuds.EarBudsInfo;

import app.message.MsgNoiseControl;

import app.provider.DebugLog;

import com.samsung.accessory.hearablemgr.Application;

public final class LevelChangeTask implements Runnable {
    public final int type;
    public final EarBudsInfo earBudsInfo;
    public final QuickPanelManager manager;
    public final int value;

    public LevelChangeTask(EarBudsInfo earBudsInfo, int value, QuickPanelManager quickPanelManager, int type) {
        this.type = type;
        this.earBudsInfo = earBudsInfo;
        this.value = value;
        this.manager = quickPanelManager;
    }

    // type 0 updates the ambient sound volume, any other type the noise canceling level
    @Override
    public final void run() {
        // The two branches differ only in the field written and the first message byte.
        switch (this.type) {
            case 0: {
                EarBudsInfo info = this.earBudsInfo;
                QuickPanelManager owner = this.manager;
                int level = this.value;
                info.ambientSoundVolume = level;
                // The level is narrowed to a byte, so only values from -128 to 127 reach the
                // message unchanged.
                Application.coreService.sendMessage(new MsgNoiseControl((byte) -124, (byte) level));
                // The flag is cleared only after sendMessage returns, on both paths.
                owner.updating = false;
                DebugLog.logWithValue("sendChangeMessageSent : ", "Paran_BudsControllerQuickPanelManager", level);
                return;
            }
            default: {
                EarBudsInfo info = this.earBudsInfo;
                QuickPanelManager owner = this.manager;
                int level = this.value;
                info.activeNoiseCancelingLevel = level;
                Application.coreService.sendMessage(new MsgNoiseControl((byte) -125, (byte) level));
                owner.updating = false;
                DebugLog.logWithValue("sendChangeMessageSent : ", "Paran_BudsControllerQuickPanelManager", level);
                return;
            }
        }
    }
}
