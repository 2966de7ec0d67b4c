/*
 * Mirrors the cover SDK's switch state into the owning service's coverOpened flag, logging each
 * change.
 */
package app.notification;

import notification.NotificationService;

import app.galteto.log.AppLog;

import com.samsung.android.sdk.cover.ScoverManager;
import com.samsung.android.sdk.cover.ScoverState;

public final class CoverStateListener extends ScoverManager.StateListener {
    public final NotificationService owner;

    public CoverStateListener(NotificationService notificationService) {
        this.owner = notificationService;
    }

    @Override
    public final void onCoverStateChanged(ScoverState state) {
        AppLog.logDebug("Paran_NotificationCoreService", new StringBuilder().append("cover = ").append(state.getSwitchState()).toString());
        // The flag is overwritten on every callback, so it reflects the latest reported state: a
        // true switch state sets it true and false sets it false.
        boolean switchState = state.getSwitchState();
        NotificationService notificationService = this.owner;
        if (switchState) {
            notificationService.coverOpened = true;
        } else {
            notificationService.coverOpened = false;
        }
    }
}
