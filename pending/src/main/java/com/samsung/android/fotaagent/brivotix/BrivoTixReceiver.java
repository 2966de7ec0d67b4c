package com.samsung.android.fotaagent.brivotix;

import dmevent.DmEventId;

import core.BaseReceiver;

import app.brivotix.BrivoTixAlarm;

import com.bumptech.glide.d_2;

import app.util2.AppUtils;

import app.galteto.log.AppLog;

import events.EventSender;

import app.galteto.util.GaltetoUtils;

public class BrivoTixReceiver extends BaseReceiver {

    @Override
    public final void handleReceivedBroadcast() {
        AppLog.debug("Receive broadcast message:" + action);

        // Nothing below runs while this check fails, so the expiration flag stays unset.
        if (!AppUtils.isCoroutineMainThread()) {
            AppLog.warning("device is not registered, do nothing");
            return;
        }

        if ("com.samsung.android.fotaprovider.action.DL_EXPIRATION_DATE".equals(action)) {
            // only the first expiration broadcast is processed
            if (BrivoTixAlarm.brivoTixSet.compareAndSet(false, true)) {
                AppLog.debug("");
                d_2.S1("510");
                d_2.U1(241);
                // compareAndSet is atomic, so concurrent deliveries send this connect event once.
                // Nothing here resets the flag.
                EventSender.send(DmEventId.XEVENT_DM_CONNECT, null);
                GaltetoUtils.setReportingToServer(true);
            }
        }
    }
}
