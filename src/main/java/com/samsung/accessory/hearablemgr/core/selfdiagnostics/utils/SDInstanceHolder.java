package com.samsung.accessory.hearablemgr.core.selfdiagnostics.utils;

import android.content.Context;
import android.os.Bundle;

import com.google.gson.Gson;
import com.samsung.accessory.hearablemgr.core.selfdiagnostics.ConnectionStateManager;
import com.samsung.accessory.hearablemgr.core.selfdiagnostics.datamodel.ClientRequestFormat;
import com.samsung.accessory.hearablemgr.core.selfdiagnostics.datamodel.ClientTestResponseFormat;
import com.samsung.accessory.hearablemgr.core.selfdiagnostics.datamodel.ClientTestResultFormat;
import com.samsung.accessory.hearablemgr.core.selfdiagnostics.handler.SDBudsMessageHandler;
import com.samsung.accessory.hearablemgr.core.selfdiagnostics.handler.SDClientMessageHandler;
import com.samsung.accessory.hearablemgr.core.selfdiagnostics.log.SDLog;

import java.util.ArrayList;

/**
 * The state of one self-diagnostics session, shared by the bound service and the message handlers.
 * The service drops the instance (instance = null) when the client unbinds, so the next session
 * starts from a new holder.
 */
public final class SDInstanceHolder {

    public static SDInstanceHolder instance;

    /** Handles the client's requests; created once per holder by the service. */
    public SDClientMessageHandler sdClientMessageHandler;
    /** Sends the test results back to the client. */
    public SDBudsMessageHandler messageSender;
    public Boolean isServiceBound = Boolean.FALSE;
    public final ArrayList<ClientRequestFormat> clientRequests = new ArrayList<>();

    /** The request a buds response answers; responses arriving while it is null are ignored. */
    public ClientRequestFormat lastRequestedMessage;
    public ClientRequestFormat speakerTestRequest;
    public ClientRequestFormat touchTestRequest;
    /** Tests asked for but not yet sent to the buds; the service sends them when the client unbinds. */
    public ClientRequestFormat speakerTestRequestedJson;
    public ClientRequestFormat touchTestRequestedJson;

    private ConnectionStateManager connectionStateManager;
    private ClientTestResponseFormat clientTestResponseFormat;
    private ClientTestResultFormat clientTestResultFormat;
    private Gson jsonSerializer;

    public static synchronized SDInstanceHolder getInstance() {
        if (instance == null) {
            instance = new SDInstanceHolder();
        }
        return instance;
    }

    /** The sender of replies to the client, made on first use; its context is set on every call. */
    public SDBudsMessageHandler getMessageSender(Context context) {
        SDLog.logEnterMethod("SDInstanceHolder", "getMessageSender");
        if (messageSender == null) {
            messageSender = new SDBudsMessageHandler();
        }
        messageSender.context = context;
        return messageSender;
    }

    /** The session's connection watcher; createNew replaces the one kept so far. */
    public ConnectionStateManager getConnectionStateManager(boolean createNew) {
        if (createNew || connectionStateManager == null) {
            connectionStateManager = new ConnectionStateManager();
        }
        return connectionStateManager;
    }

    /** A new, empty bundle for one message, so a message queued earlier keeps its own data. */
    public Bundle getBundle() {
        return new Bundle();
    }

    /** The response being built; createNew starts a new one instead of adding to the kept one. */
    public ClientTestResponseFormat getClientTestResponseFormat(boolean createNew) {
        if (createNew || clientTestResponseFormat == null) {
            clientTestResponseFormat = new ClientTestResponseFormat();
        }
        return clientTestResponseFormat;
    }

    /** The result part of the response; createNew starts a new one. */
    public ClientTestResultFormat getClientTestResultFormat(boolean createNew) {
        if (createNew || clientTestResultFormat == null) {
            clientTestResultFormat = new ClientTestResultFormat();
        }
        return clientTestResultFormat;
    }

    /** Turns the response objects into the JSON the client reads. */
    public Gson getJsonSerializer() {
        if (jsonSerializer == null) {
            jsonSerializer = new Gson();
        }
        return jsonSerializer;
    }
}
