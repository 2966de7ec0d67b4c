/*
 * Bound service that exposes the self-diagnostics message handler to clients through a Messenger.
 * onBind marks the shared SDInstanceHolder as bound, takes its ConnectionStateManager, creates or
 * reuses its SDClientMessageHandler and gives the handler the holder's message sender. onUnbind
 * sends any pending speaker and touch requests, then resets the holder and detaches the connection
 * manager. onCreate stores an API version of "1.0" keyed by the device id through c_2.x0.
 */
package com.samsung.accessory.hearablemgr.core.selfdiagnostics;

import app.provider2.DeviceSession;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;
import android.os.Messenger;

import com.bumptech.glide.c_2;
import com.samsung.accessory.hearablemgr.Application;
import com.samsung.accessory.hearablemgr.core.selfdiagnostics.datamodel.ClientRequestFormat;
import com.samsung.accessory.hearablemgr.core.selfdiagnostics.handler.SDClientMessageHandler;
import com.samsung.accessory.hearablemgr.core.selfdiagnostics.log.SDLog;
import com.samsung.accessory.hearablemgr.core.selfdiagnostics.utils.SDBudsMessageSenderUtil;
import com.samsung.accessory.hearablemgr.core.selfdiagnostics.utils.SDInstanceHolder;

public class SelfDiagnosticsService extends Service {

    /**
     * Null until onBind runs. onUnbind dereferences it, so it relies on onBind having run first.
     */
    public ConnectionStateManager connectionStateManager = null;

    @Override
    public final void onCreate() {
        super.onCreate();
        SDLog.logEnterMethod("SelfDiagnosticsService", "onCreate");
        // The device id is concatenated into the log text, so a null id would throw
        // NullPointerException here.
        String hexDeviceId = DeviceSession.getDeviceId();
        SDLog.logDebugWithTag("SDUtil ", "saveApiVersionInfoInSharedPref", "deviceId ".concat(hexDeviceId));
        c_2.x0("api_version_pref_key", "1.0", hexDeviceId, false);
    }


    @Override
    public final int onStartCommand(Intent intent, int flags, int startId) {
        // 1 is START_STICKY: the service asks to be recreated if it is killed. The intent is
        // ignored.
        return 1;
    }

    @Override
    public final IBinder onBind(Intent intent) {
        SDLog.logEnterMethod("SelfDiagnosticsService", "onBind");
        // initialize runs first, so the holder is marked bound before the handler is set up.
        initialize();
        SDInstanceHolder holder = SDInstanceHolder.getInstance();
        SDLog.logEnterMethod("SDInstanceHolder", "SDClientMessageHandler");
        // The handler is created once and reused for later binds while the holder keeps it. Each
        // bind refreshes its message sender and wraps it in a new Messenger.
        if (holder.sdClientMessageHandler == null) {
            SDLog.logDebugWithTag("SDInstanceHolder", "getSDClientMessageHandler", "Create SDClientMessageHandler instance");
            holder.sdClientMessageHandler = new SDClientMessageHandler();
        }
        SDClientMessageHandler handler = holder.sdClientMessageHandler;
        handler.messageSender = SDInstanceHolder.getInstance().getMessageSender(getApplicationContext());
        return new Messenger(handler).getBinder();
    }

    @Override
    public final boolean onUnbind(Intent intent) {
        SDLog.logEnterMethod("SelfDiagnosticsService", "onUnbind");
        // Pending requests are sent before the holder is reset, because doRemainingTask reads them
        // through getInstance().
        doRemainingTask();
        SDInstanceHolder holder = SDInstanceHolder.getInstance();
        holder.clientRequests.clear();
        // The static reference is cleared first. The remaining fields are reset through the local
        // holder, so the old object is emptied too.
        SDInstanceHolder.instance = null;
        holder.sdClientMessageHandler = null;
        holder.isServiceBound = Boolean.FALSE;
        holder.messageSender = null;
        ConnectionStateManager manager = this.connectionStateManager;
        manager.listeners.clear();
        // Unregisters the receiver that ConnectionStateManager's constructor registered.
        // unregisterReceiver throws IllegalArgumentException if that receiver is not registered.
        Application.context.unregisterReceiver(manager.connectedReceiver);
        return super.onUnbind(intent);
    }

    private void initialize() {
        SDLog.logEnterMethod("SelfDiagnosticsService", "initialize");
        connectionStateManager = SDInstanceHolder.getInstance().getConnectionStateManager(false);
        SDInstanceHolder.getInstance().isServiceBound = Boolean.TRUE;
    }

    // Sends speaker and touch test requests that are still pending
    private void doRemainingTask() {
        // Each request is read, set to null and then sent, so a stored request goes out at most
        // once through this path. getBytes encodes with the default charset.
        if (SDInstanceHolder.getInstance().speakerTestRequestedJson != null) {
            ClientRequestFormat speakerRequest = SDInstanceHolder.getInstance().speakerTestRequestedJson;
            SDInstanceHolder.getInstance().speakerTestRequestedJson = null;
            SDLog.logDebugWithTag("SelfDiagnosticsService", "doRemainingTask", "TEST_ITEM_SPEAKER speakerTestRequestedJson " + speakerRequest.toString());
            SDBudsMessageSenderUtil.sendSpeakerTestRequest(speakerRequest.getMessage().getBytes());
        }
        if (SDInstanceHolder.getInstance().touchTestRequestedJson != null) {
            ClientRequestFormat clientRequestFormat = SDInstanceHolder.getInstance().touchTestRequestedJson;
            SDInstanceHolder.getInstance().touchTestRequestedJson = null;
            SDLog.logDebugWithTag("SelfDiagnosticsService", "doRemainingTask", "TEST_TOUCH touchTestRequestJson " + clientRequestFormat.toString());
            SDBudsMessageSenderUtil.sendTouchTestRequest(clientRequestFormat.getMessage().getBytes());
        }
    }
}
