/*
 * Turns earbud diagnostic responses into JSON replies for a client messenger. handleMessage drops
 * every message until SDInstanceHolder holds a last requested message. It then routes on a
 * new-spec flag to one of two decoders: the new spec keys results by an int sub-command, the old
 * spec by a signed byte item. Each send method reads its value from the message bundle and builds
 * a JSON string, either through SDJsonFormatterUtil or by filling the holder's shared response and
 * result objects and serializing them. The string is wrapped by buildJsonMessage and passed to
 * sendMessageToClient. Some paths also clear pending request fields in SDInstanceHolder, and the
 * second-release touch path issues a new touch test request.
 */
package com.samsung.accessory.hearablemgr.core.selfdiagnostics.handler;

import app.resources.DimenIds2;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.os.Messenger;

import com.bumptech.glide.c_2;
import com.samsung.accessory.hearablemgr.core.selfdiagnostics.datamodel.ClientTestResponseFormat;
import com.samsung.accessory.hearablemgr.core.selfdiagnostics.datamodel.ClientTestResultFormat;
import com.samsung.accessory.hearablemgr.core.selfdiagnostics.enums.SelfDiagnosticsReleaseVersion;
import com.samsung.accessory.hearablemgr.core.selfdiagnostics.log.SDLog;
import com.samsung.accessory.hearablemgr.core.selfdiagnostics.utils.SDBudsMessageSenderUtil;
import com.samsung.accessory.hearablemgr.core.selfdiagnostics.utils.SDInstanceHolder;
import com.samsung.accessory.hearablemgr.core.selfdiagnostics.utils.SDJsonFormatterUtil;
import com.samsung.accessory.hearablemgr.core.selfdiagnostics.utils.SDUtil;

/**
 * It handles the buds messages this class extends handler
 */
public class SDBudsMessageHandler extends Handler {
    /**
     * Must be set before a battery status response arrives, because that method reads the typical
     * capacity from its resources.
     */
    public Context context;
    /**
     * Target for every JSON reply; while it is null, replies are only logged and then dropped.
     */
    public Messenger clientMessenger;

    public final void sendMessageToClient(Message msgToPlugin) {

        SDLog.logEnterMethod("SDBudsMessageHandler", "sendMessageToClient");
        // Send failures, such as a remote messenger that has died, are caught and logged here, so
        // callers never see an exception and the reply is lost.
        try {
            if (null != clientMessenger) {
                clientMessenger.send(msgToPlugin);
            } else {
                SDLog.logDebugMasked("SDBudsMessageHandler", "sendMessageToClient", "mClientMessenger is null");
            }

        } catch (Exception e) {
            SDLog.logErrorMasked("SDBudsMessageHandler", "sendMessageToClient",
                    "exception occurred during sending message to client" + e.getMessage());
        }
    }

    public final void sendSpeakerTestResponseToClient(Message msg) {
        SDLog.logEnterMethod("SDBudsMessageHandler", "sendSpeakerTestResponseToClient");
        // The pending speaker request is cleared before replying; the result is always "normal"
        // and the raw status value is passed along unchanged.
        SDInstanceHolder.getInstance().speakerTestRequest = null;
        int testValue = msg.getData().getInt("SPEAKER_STATUS_KEY");
        String jsonString = SDJsonFormatterUtil.getTestResultJsonString("speaker", "normal", testValue);
        sendMessageToClient(buildJsonMessage(jsonString));
    }

    public final void sendCableChargingResponseToClient(Message msg) {
        SDLog.logEnterMethod("SDBudsMessageHandler", "sendCableChargingResponseToClient");
        int testValue = msg.getData().getInt("CABLE_CHARGING_STATUS_KEY");
        // Status 0 means normal and any other value means actionRequired; the same value is also
        // mapped to a status string by getChargingStatus.
        String result = testValue == 0 ? "normal" : "actionRequired";
        String jsonString = SDJsonFormatterUtil.getChargingResponseJsonString("cableCharging",
                SDJsonFormatterUtil.getChargingStatus(testValue), result);
        sendMessageToClient(buildJsonMessage(jsonString));
    }

    public final void sendWirelessChargingResponseToClient(Message msg) {
        SDLog.logEnterMethod("SDBudsMessageHandler", "sendWirelessChargingResponseToClient");
        int testValue = msg.getData().getInt("WIRELESS_CHARGING_STATUS_KEY");
        // Uses the same zero versus nonzero rule as cable charging, but under the wirelessCharging
        // item.
        String result = testValue == 0 ? "normal" : "actionRequired";
        String jsonString = SDJsonFormatterUtil.getChargingResponseJsonString("wirelessCharging",
                SDJsonFormatterUtil.getChargingStatus(testValue), result);
        sendMessageToClient(buildJsonMessage(jsonString));
    }

    public final void sendBatteryStatusResponseToClient(Message msg) {
        SDLog.logEnterMethod("SDBudsMessageHandler", "sendBatteryStatusResponseToClient");
        int testValue = msg.getData().getInt("BATTERY_STATUS_KEY");
        SDLog.logDebugMasked("SDBudsMessageHandler", "sendBatteryStatusResponseToClient", "testValue: " + testValue);
        // For example, status 0 gives normal and status 3 gives actionRequired; the capacity comes
        // from an app resource, not from the buds message.
        String result = testValue == 0 ? "normal" : "actionRequired";
        int capacity = context.getResources().getInteger(DimenIds2.earbuds_battery_typical_capacity);
        // The response and result objects come from the holder and are filled field by field
        // before serialization, with the action set to requestTest.
        ClientTestResponseFormat responseFormat = SDInstanceHolder.getInstance().getClientTestResponseFormat(true);
        ClientTestResultFormat resultFormat = SDInstanceHolder.getInstance().getClientTestResultFormat(true);
        resultFormat.setResult(result);
        resultFormat.setCapacity(capacity);
        responseFormat.setAction("requestTest");
        responseFormat.setTimestamp();
        responseFormat.setTestItem("batteryStatus");
        responseFormat.setTestResult(resultFormat);
        String jsonString = SDInstanceHolder.getInstance().getJsonSerializer().toJson(responseFormat);
        SDLog.logDebugMasked("SDJsonFormatterUtil ", "getBatteryStatusResponseJsonString",
                "jsonString: " + jsonString);
        Message msgToPlugin = buildJsonMessage(jsonString);
        sendMessageToClient(msgToPlugin);
    }

    public final void sendMicTestResponseToClient(String micTestOperation, byte result) {
        // A result byte of 0 gives success and 1 gives fail; any other value leaves this empty
        // string in the JSON.
        String micTestResult = "";
        switch (result) {
            case 0:
                micTestResult = "success";
                break;
            case 1:
                micTestResult = "fail";
                break;
        }
        SDLog.logDebugMasked("SDBudsMessageHandler", "sendMicTestResponseToClient",
                "micTestOperation" + micTestOperation + " micTestResult " + micTestResult);
        // Unlike the battery path, no action is set here, and the holder getters are called with
        // false.
        ClientTestResponseFormat responseFormat = SDInstanceHolder.getInstance().getClientTestResponseFormat(false);
        ClientTestResultFormat resultFormat = SDInstanceHolder.getInstance().getClientTestResultFormat(false);
        resultFormat.setResult(micTestResult);
        resultFormat.setOperation(micTestOperation);
        responseFormat.setTestItem("mic");
        responseFormat.setTimestamp();
        responseFormat.setTestResult(resultFormat);
        String micTestResponseString = SDInstanceHolder.getInstance().getJsonSerializer().toJson(responseFormat);
        SDLog.logDebugMasked("SDJsonFormatterUtil ", "getMicResponseMessageJsonString",
                "returning " + micTestResponseString);
        SDLog.logDebugMasked("SDBudsMessageHandler", "sendMicTestResponseToClient",
                "micTestResponseString: " + micTestResponseString);
        Message msgToPlugin = buildJsonMessage(micTestResponseString);
        sendMessageToClient(msgToPlugin);
    }

    public static Message buildJsonMessage(String jsonString) {
        // Every reply uses message code 3002 and carries its JSON under the key "json" in the
        // bundle supplied by SDInstanceHolder.
        Message msgToPlugin = Message.obtain(null, 3002);
        Bundle bundle = SDInstanceHolder.getInstance().getBundle();
        bundle.putString("json", jsonString);
        msgToPlugin.setData(bundle);
        return msgToPlugin;
    }

    @Override
    public final void handleMessage(Message msg) {
        SDLog.logDebugMasked("SDBudsMessageHandler", "handleMessage", "msg.what: " + msg.what);
        // A response that arrives with no recorded request is dropped before any decoding.
        if (null == SDInstanceHolder.getInstance().lastRequestedMessage) {
            SDLog.logDebugMasked("SDBudsMessageHandler", "handleMessage", "last requested message is null");
            return;
        }
        // If the flag is missing it defaults to false, so the old byte-coded layout is assumed.
        boolean isBudsSupportedNewSpec = msg.getData().getBoolean("BUDS_SUPPORTED_NEW_SPEC_RESPONSE", false);
        if (isBudsSupportedNewSpec) {
            handleNewSpecMessage(msg);
        } else {
            handleOldSpecMessage(msg);
        }
    }

    private void handleNewSpecMessage(Message msg) {
        int budsResponseSubCommand = msg.getData().getInt("BUDS_RESPONSE_MESSAGE_ITEM");
        SDLog.logDebugMasked("SDBudsMessageHandler", "handleNewSpecMessage", "budsResponseSubCommand :"
                + budsResponseSubCommand);
        switch (budsResponseSubCommand) {
            case 11:
                sendWirelessChargingResponseToClient(msg);
                break;
            case 21:
                sendCableChargingResponseToClient(msg);
                break;
            case 13:
                int testValue = msg.getData().getInt("PINCH_SENSOR_STATUS_KEY");
                // Both 0 and 1 count as normal, while for example 2 gives actionRequired; the raw
                // value is sent as the test value either way.
                String result = testValue != 1 && testValue != 0 ? "actionRequired" : "normal";
                String jsonString = SDJsonFormatterUtil.getTestResultJsonString("pinchSensor",
                        result, testValue);
                sendMessageToClient(buildJsonMessage(jsonString));
                break;
            case 10:
            case 20:
                SDLog.logEnterMethod("SDBudsMessageHandler", "sendMicTestResponseToClient");
                String operation = "";
                SDLog.logDebugMasked("SDBudsMessageHandler", "sendMicTestResponseToClient",
                        "subCommand: " + budsResponseSubCommand);
                // Only sub-commands 10 and 20 reach this switch, so the operation is always set to
                // either start or stop.
                switch (budsResponseSubCommand) {
                    case 10:
                        operation = "micTestStart";
                        break;
                    case 20:
                        operation = "micTestStop";
                        break;
                }
                // The mic result is cast to a byte, so only the low 8 bits count: 1 gives "fail".
                int value = msg.getData().getInt("MIC_TEST_RES_KEY");
                sendMicTestResponseToClient(operation, (byte) value);
                break;
            case 1:
                sendBatteryStatusResponseToClient(msg);
                break;
            case 14:
                sendSpeakerTestResponseToClient(msg);
                break;
            default:
                // Unrecognized sub-commands fall through to the default Handler processing.
                super.handleMessage(msg);

        }
    }

    private void handleOldSpecMessage(Message msg) {
        SDLog.logEnterMethod("SDBudsMessageHandler", "handleOldSpecMessage");
        // The old spec reads the item as a signed byte, which is why several case labels are
        // negative.
        byte msgItem = msg.getData().getByte("BUDS_RESPONSE_MESSAGE_ITEM");
        switch (msgItem) {
            case -23:
                sendSpeakerTestResponseToClient(msg);
                break;
            case -6:
                sendBatteryStatusResponseToClient(msg);
                break;
            case -22:
                SDLog.logEnterMethod("SDBudsMessageHandler", "sendMicTestResponseToClient");
                // Expected layout: byte 4 holds the operation code (1 for start, 2 for stop, any
                // other value leaves it empty) and byte 7 holds the result, so the array needs at
                // least eight bytes.
                byte[] micTestResponse = msg.getData().getByteArray("MIC_TEST_RES_KEY");
                SDLog.logDebugMasked("SDBudsMessageHandler", "sendMicTestResponseToClient",
                        "operation: " + micTestResponse[4] + " " + micTestResponse[5]);
                SDLog.logDebugMasked("SDBudsMessageHandler", "sendMicTestResponseToClient",
                        "result: " + micTestResponse[7]);
                String operation = "";
                switch (micTestResponse[4]) {
                    case 1:
                        operation = "micTestStart";
                        break;
                    case 2:
                        operation = "micTestStop";
                        break;
                }
                sendMicTestResponseToClient(operation, micTestResponse[7]);
                break;
            case -5:
                sendCableChargingResponseToClient(msg);
                break;
            case -4:
                sendWirelessChargingResponseToClient(msg);
                break;
            case 45:
                SDLog.logEnterMethod("SDBudsMessageHandler", "sendTouchResponseToClient");
                /**
                 * In the first MR release the touch test result is sent only when a touch test was requested.
                 * In the second MR release it is always sent and the touch test is requested for the tested side.
                 */
                int budsBinaryRevisionNumber = c_2.I(-1, "buds_binary_revision_number_key");
                // A value of -1 means no revision was found; since it is below 9, it falls into
                // the second-release branch.
                if (budsBinaryRevisionNumber == -1) {
                    SDLog.logDebugMasked("SDUtil ", "getBudsBinaryRevisionNumberFromPref ",
                            "default buds binary revision number -1");
                }
                SDLog.logDebugMasked("SDUtil ", "getBudsBinaryRevisionNumberFromPref ",
                        "revisionNumber: " + budsBinaryRevisionNumber);
                SDLog.logDebugMasked("SDUtil ", "getSelfDiagnosticsMRVersion", "revisionNumber " + budsBinaryRevisionNumber);
                SelfDiagnosticsReleaseVersion releaseVersion;
                // Revisions 9, 10 and 11 select the first release, and every other value selects
                // the second; for example, 8 or 12 both give ZENITH_SECOND_MR.
                if (budsBinaryRevisionNumber >= 9 && budsBinaryRevisionNumber < 12) {
                    SDLog.logDebugMasked("SDUtil ", "SelfDiagnosticsReleaseVersion", "returning ZENITH_FIRST_MR");
                    releaseVersion = SelfDiagnosticsReleaseVersion.ZENITH_FIRST_MR;
                } else {
                    releaseVersion = SelfDiagnosticsReleaseVersion.ZENITH_SECOND_MR;
                    if (budsBinaryRevisionNumber >= 12) {
                        SDLog.logDebugMasked("SDUtil ", "SelfDiagnosticsReleaseVersion", "returning ZENITH_SECOND_MR");
                    } else {
                        SDLog.logDebugMasked("SDUtil ", "SelfDiagnosticsReleaseVersion", "returning ZENITH_SECOND_MR");
                    }
                }
                if (releaseVersion == SelfDiagnosticsReleaseVersion.ZENITH_FIRST_MR) {
                    boolean touchTestRequestState = c_2.x("touch_test_request_state_pref_key", false);
                    SDLog.logDebugMasked("SDUtil ", "getTouchTestRequestStateInPref", "touchTestRequestState " + touchTestRequestState);
                    // The result is sent only while the stored request flag is true, and the flag
                    // is then cleared so a later touch event is not reported without a new
                    // request.
                    if (touchTestRequestState) {

                        String jsonString = SDJsonFormatterUtil.getTestResultJsonString("touchSensor",
                                "normal", msg.getData().getInt("TESTED_BUDS_ID"));
                        SDUtil.clearTouchTestRequestState();
                        sendMessageToClient(buildJsonMessage(jsonString));
                    }
                } else {
                    int budsId = msg.getData().getInt("TESTED_BUDS_ID");
                    // An id of 1 means left; any other id, including a missing one read as 0,
                    // means right.
                    String budsSide = budsId == 1
                            ? "left"
                            : "right";
                    String touchResultJString = SDJsonFormatterUtil.getTestResultJsonString("touchSensor",
                            "normal", budsId);
                    sendMessageToClient(buildJsonMessage(touchResultJString));
                    // The pending touch request is cleared before a new one is sent for the same
                    // side, so each reported touch starts the next test.
                    SDInstanceHolder.getInstance().touchTestRequest = null;
                    SDBudsMessageSenderUtil.sendTouchTestRequest(budsSide);
                }
                break;
            default:
                // Unknown old-spec items go to the default Handler processing.
                super.handleMessage(msg);

        }
    }

}
