/*
 * Receives the result of an install-package request sent by DeviceReadyTask. On success it applies
 * the returned config through ActionInfo, cancels the primary notification, writes device state 60
 * and broadcasts an install-succeeded intent; on failure it passes the error code to the shared
 * FUMO error handler. Both variant branches run identical steps, so variants 0 and 1 behave the
 * same.
 */
package app.device.update;

import android.content.Intent;
import app.core2.AppHelper;
import app.fota.FotaCallback;
import app.fota.FotaErrorCode;
import app.fota.FotaProviderConfig;
import app.galteto.logutil.DeviceStorage;
import app.util.ParanUtil;
import action.ActionInfo;
import app.gartetix.BroadcastSender;
import logging.Logger2;
import notification.NotificationId;
import notification.NotificationIds;
import notifier.Notifier;
import intents.IntentActions;

public final class InstallPackageCallback extends FotaCallback {
    public final DeviceReadyTask task;
    /**
     * Set from the task's mode: 0 for mode 0, 1 otherwise; both values lead to the same handling
     * below.
     */
    public final int variant;

    public InstallPackageCallback(DeviceReadyTask task, int variant) {
        super(1);
        this.variant = variant;
        this.task = task;
    }

    @Override
    public void onSuccess(FotaProviderConfig config) {
        switch (this.variant) {
            case 0:
                {
                    Logger2.info("installPackage succeeded");
                    new ActionInfo(12);
                    ActionInfo.apply(config.config);
                    Logger2.info("");
                    NotificationId notificationId = NotificationIds.XDM_NOTIFICATION_ID_PRIMARY;
                    // The notification is cancelled before the state write and broadcast, so it is
                    // already gone when any receiver reacts to the intent.
                    Notifier.cancel(notificationId);
                    DeviceStorage.setDeviceState(60);
                    Logger2.debug("");
                    Intent intent = new Intent(IntentActions.INSTALL_SUCCEEDED);
                    // Setting the package limits delivery of the broadcast to receivers in this
                    // app's own package.
                    intent.setPackage(AppHelper.context.getPackageName());
                    BroadcastSender.send(AppHelper.context, intent);
                    return;
                }
            default:
                {
                    Logger2.info("installPackage succeeded");
                    new ActionInfo(12);
                    ActionInfo.apply(config.config);
                    Logger2.info("");
                    NotificationId notificationId = NotificationIds.XDM_NOTIFICATION_ID_PRIMARY;
                    Notifier.cancel(notificationId);
                    DeviceStorage.setDeviceState(60);
                    Logger2.debug("");
                    Intent intent = new Intent(IntentActions.INSTALL_SUCCEEDED);
                    intent.setPackage(AppHelper.context.getPackageName());
                    BroadcastSender.send(AppHelper.context, intent);
                    return;
                }
        }
    }

    @Override
    public void onFailure(FotaErrorCode errorCode) {
        switch (this.variant) {
            case 0:
                Logger2.error("installPackage failed");
                // Both variants hand the code to the same handler that DeviceReadyTask calls with
                // null when the connection is down.
                ParanUtil.handleFumoErrorState(errorCode);
                return;
            default:
                Logger2.error("installPackage failed");
                ParanUtil.handleFumoErrorState(errorCode);
                return;
        }
    }
}
