/*
 * Starts a FOTA update job when a polling alarm broadcast arrives. This happens only if the device
 * is registered, the action is the polling-time action, the polling time has passed, and no device
 * change is blocking it. In every other case the receiver logs or just returns.
 */
package com.samsung.android.fotaagent;

import app.job.JobEnqueuer;

import app.util3.AppUtil;

import app.constants.JobIdHolder;
import broadcast.ActionReceiver;

import app.core2.AppHelper;

import android.content.Intent;

import timing.FotaUpdateState;

import logging.Logger2;

import app.dashboard.DashboardHelper;

public class PollingReceiver extends ActionReceiver {
    @Override
    public final void handleAction() {
        Logger2.info("Receive broadcast message:" + this.action);
        if (AppUtil.isDeviceRegistered()) {
            if ("sec.fotaprovider.action.POLLING_TIME".equals(this.action)) {
                Logger2.debug("");
                // An alarm that fires before the polling time is reached is logged and ignored.
                if (DashboardHelper.isPollingTimeReached()) {
                    Logger2.debug("passed polling time, process FOTA by Polling Alarm");
                    FotaUpdateState updateState = FotaUpdateState.INITIALIZE_POLLING;
                    // While a device change is in progress, the job is not queued.
                    if (AppUtil.isDeviceChangeBlocked()) {
                        Logger2.warn("in changed device progress");
                        AppUtil.blockDeviceChangeAction();
                        return;
                    }
                    Intent intent = new Intent(AppHelper.context, FotaUpdateJobIntentService.class);
                    // The service receives the initial polling state and a null message.
                    intent.putExtra("update_state", updateState);
                    intent.putExtra("msg", (String) null);
                    intent.addFlags(32);
                    // The job is queued under the shared update job id.
                    JobEnqueuer.enqueue(AppHelper.context, FotaUpdateJobIntentService.class, JobIdHolder.ids.updateJobId, intent);
                    return;
                }
                Logger2.debug("not passed polling time, do not process FOTA by Polling Alarm");
                return;
            }
            // Any other action is ignored without logging.
            return;
        }
        Logger2.warn("device is not registered, do nothing");
    }
}
