/*
 * Handles broadcasts only on registered devices; on the download expiration action it records an
 * event, stores a status, sends a connect event and enables server reporting, guarded by the
 * shared scheduled flag.
 */
package com.samsung.android.fotaagent.brivotix;

import fotadef.AgentEvent;

import core.BaseReceiver;

import fota.brivotix.BrivoTixAlarm;

import app.galteto.logutil.DeviceStorage;

import app.util3.AppUtil;

import app.galteto.log.AppLog;

import events.EventDispatcher;

import app.galteto.util.GaltetoUtils;

public class BrivoTixReceiver extends BaseReceiver {

    @Override
    public final void handleReceivedBroadcast() {
        AppLog.debug("Receive broadcast message:" + action);

        // Unregistered devices return here for every action, so the shared flag is never set by
        // them.
        if (!AppUtil.isDeviceRegistered()) {
            AppLog.warning("device is not registered, do nothing");
            return;
        }

        if ("com.samsung.android.fotaprovider.action.DL_EXPIRATION_DATE".equals(action)) {
            // only the first expiration broadcast is processed
            if (BrivoTixAlarm.scheduled.compareAndSet(false, true)) {
                AppLog.debug("");
                DeviceStorage.recordEvent("510");
                DeviceStorage.setFumoStatus(241);
                EventDispatcher.sendAgentEvent(AgentEvent.XEVENT_DM_CONNECT, null);
                GaltetoUtils.setReportingToServer(true);
            }
        }
    }
}
