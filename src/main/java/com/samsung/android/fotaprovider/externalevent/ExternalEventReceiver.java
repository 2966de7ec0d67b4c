/*
 * Handles a broadcast whose action is the package-specific software-update string and queues a
 * FotaUpdateJobIntentService job in the INITIALIZE_PULL state. The broadcast must carry a
 * non-empty "caller" extra, and no job is queued while a device change is blocked.
 */
package com.samsung.android.fotaprovider.externalevent;

import android.content.Intent;
import android.text.TextUtils;

import bh.BaseEventReceiver;
import app.constants.JobIdHolder;

import com.samsung.android.fotaagent.FotaUpdateJobIntentService;

import app.job.JobEnqueuer;

import timing.FotaUpdateState;

import app.util3.AppUtil;

import app.galteto.log.AppLog;

import app.core2.AppHelper;

public class ExternalEventReceiver extends BaseEventReceiver {
    /**
     * Built once at class load from the app context's package name, so AppHelper.context must be
     * set before this class is first used.
     */
    public static final String softwareUpdateAction = ("wearable.SOFTWARE_UPDATE_" + AppHelper.context.getPackageName());

    @Override // bh.BaseEventReceiver
    public final void handleIntent() {
        String str;
        AppLog.debug("Receive broadcast message:" + this.action);
        if (softwareUpdateAction.equals(this.action)) {
            String stringExtra = this.intent.getStringExtra("caller");
            if (TextUtils.isEmpty(stringExtra)) {
                AppLog.warn("caller is empty, return");
                return;
            }
            AppLog.debug("caller: " + stringExtra);
            AppLog.debug("");
            FotaUpdateState updateState = FotaUpdateState.INITIALIZE_PULL;
            // While a device change is in progress, the update is dropped and
            // blockDeviceChangeAction is called instead of queuing a job.
            if (AppUtil.isDeviceChangeBlocked()) {
                AppLog.warn("in changed device progress");
                AppUtil.blockDeviceChangeAction();
                return;
            }
            Intent intent = new Intent(AppHelper.context, FotaUpdateJobIntentService.class);
            intent.putExtra("update_state", updateState);
            intent.putExtra("msg", (String) null);
            intent.addFlags(32);
            JobEnqueuer.enqueue(AppHelper.context, FotaUpdateJobIntentService.class, JobIdHolder.ids.updateJobId, intent);
            return;
        }
        str = "not acceptable intent, do nothing";
        AppLog.warn(str);
    }
}
