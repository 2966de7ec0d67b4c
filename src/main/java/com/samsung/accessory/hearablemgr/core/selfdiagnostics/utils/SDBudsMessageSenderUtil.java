package com.samsung.accessory.hearablemgr.core.selfdiagnostics.utils;

import app.connection.DeviceManager;
import app.message.MsgSelfDiagnostics;

import com.samsung.accessory.hearablemgr.Application;
import com.samsung.accessory.hearablemgr.core.selfdiagnostics.datamodel.ClientRequestFormat;
import com.samsung.accessory.hearablemgr.core.selfdiagnostics.log.SDLog;

import java.nio.charset.StandardCharsets;

/**
 * Sends the self-diagnostics test requests to the earbuds (command 0xEA frames built by
 * MsgSelfDiagnostics). The answers come back through SDBudsMessageHandler.
 */
public final class SDBudsMessageSenderUtil {
    private static final String TAG = "SDBudsMessageSenderUtil";

    /** Message ids whose new-spec sub commands are 1, 21 and 11: battery, cable and wireless charging. */
    private static final byte MSG_ID_BATTERY_STATUS = -6;
    private static final byte MSG_ID_CABLE_CHARGING = -5;
    private static final byte MSG_ID_WIRELESS_CHARGING = -4;
    /** Sub command 4, answered by item 14 (speaker). */
    private static final byte MSG_ID_SPEAKER_TEST = -24;
    /** Sub command 3, answered by item 13 (touch on the buds). */
    private static final byte MSG_ID_TOUCH_TEST = -20;
    /** The data byte of a request that carries no value. */
    private static final byte NO_DATA = -1;
    /** Mic operations as the buds report them back: 1 start, 2 stop. */
    private static final byte MIC_TEST_START = 1;
    private static final byte MIC_TEST_STOP = 2;

    private SDBudsMessageSenderUtil() {
    }

    public static boolean sendBatteryStatusRequest() {
        return send(new MsgSelfDiagnostics(MSG_ID_BATTERY_STATUS, NO_DATA));
    }

    public static boolean sendCableChargingRequest() {
        return send(new MsgSelfDiagnostics(MSG_ID_CABLE_CHARGING, NO_DATA));
    }

    public static boolean sendWirelessChargingRequest() {
        return send(new MsgSelfDiagnostics(MSG_ID_WIRELESS_CHARGING, NO_DATA));
    }

    /** Starts ("micTestStart") or stops (any other operation) the mic test. */
    public static boolean sendMicTestRequest(String operation) {
        return send(new MsgSelfDiagnostics("micTestStart".equals(operation) ? MIC_TEST_START : MIC_TEST_STOP));
    }

    /**
     * Sends the speaker test that the client asked for in requestJson (the client's JSON as
     * bytes); it becomes the pending speaker request until the buds answer.
     */
    public static boolean sendSpeakerTestRequest(byte[] requestJson) {
        SDLog.logEnterMethod(TAG, "sendSpeakerTestRequest");
        ClientRequestFormat request = parse(requestJson);
        if (request == null) {
            return false;
        }
        SDInstanceHolder holder = SDInstanceHolder.getInstance();
        holder.speakerTestRequest = request;
        holder.lastRequestedMessage = request;
        return send(new MsgSelfDiagnostics(MSG_ID_SPEAKER_TEST, sideByte(request.getSide())));
    }

    /** Sends the touch test that the client asked for in requestJson (the client's JSON as bytes). */
    public static boolean sendTouchTestRequest(byte[] requestJson) {
        SDLog.logEnterMethod(TAG, "sendTouchTestRequest");
        ClientRequestFormat request = parse(requestJson);
        if (request == null) {
            return false;
        }
        SDInstanceHolder holder = SDInstanceHolder.getInstance();
        holder.touchTestRequest = request;
        holder.lastRequestedMessage = request;
        return sendTouchTestRequest(request.getSide());
    }

    /** Asks the buds on budsSide ("left", otherwise right) to report the next touch. */
    public static boolean sendTouchTestRequest(String budsSide) {
        SDLog.logDebugMasked(TAG, "sendTouchTestRequest", "budsSide: " + budsSide);
        return send(new MsgSelfDiagnostics(MSG_ID_TOUCH_TEST, sideByte(budsSide)));
    }

    /** The buds id of a side: 1 for left, 0 for right (the ids the buds answer with). */
    private static byte sideByte(String side) {
        return (byte) ("left".equals(side) ? 1 : 0);
    }

    private static ClientRequestFormat parse(byte[] requestJson) {
        if (requestJson == null) {
            return null;
        }
        String json = new String(requestJson, StandardCharsets.UTF_8);
        try {
            ClientRequestFormat request = SDInstanceHolder.getInstance().getJsonSerializer()
                    .fromJson(json, ClientRequestFormat.class);
            if (request != null) {
                request.setMessage(json);
            }
            return request;
        } catch (RuntimeException e) {
            SDLog.logErrorMasked(TAG, "parse", "invalid request: " + e.getMessage());
            return null;
        }
    }

    private static boolean send(MsgSelfDiagnostics message) {
        DeviceManager deviceManager = Application.coreService;
        if (deviceManager == null || !deviceManager.isConnected()) {
            SDLog.logDebugMasked(TAG, "send", "earbuds not connected");
            return false;
        }
        boolean sent = deviceManager.sendMessage(message);
        SDLog.logDebugMasked(TAG, "send", "sent: " + sent);
        return sent;
    }
}
