package com.samsung.accessory.hearablemgr.core.selfdiagnostics.handler;

import android.os.Handler;
import android.os.Message;

import com.bumptech.glide.c_2;
import com.samsung.accessory.hearablemgr.core.selfdiagnostics.datamodel.ClientRequestFormat;
import com.samsung.accessory.hearablemgr.core.selfdiagnostics.log.SDLog;
import com.samsung.accessory.hearablemgr.core.selfdiagnostics.utils.SDBudsMessageSenderUtil;
import com.samsung.accessory.hearablemgr.core.selfdiagnostics.utils.SDInstanceHolder;

/**
 * Handles the self-diagnostics client's requests (what 3001, the JSON under the key "json"; the
 * replies go back with what 3002 through messageSender to the request's replyTo). Battery,
 * charging and mic tests go to the earbuds at once; speaker and touch tests are kept as pending
 * and sent when the client unbinds.
 */
public class SDClientMessageHandler extends Handler {
    private static final String TAG = "SDClientMessageHandler";
    private static final int MSG_CLIENT_REQUEST = 3001;

    /** Sends the test results back to the client; set by the service on every bind. */
    public SDBudsMessageHandler messageSender;

    @Override
    public void handleMessage(Message msg) {
        SDLog.logDebugMasked(TAG, "handleMessage", "msg.what: " + msg.what);
        if (msg.what != MSG_CLIENT_REQUEST) {
            super.handleMessage(msg);
            return;
        }
        if (messageSender != null && msg.replyTo != null) {
            messageSender.clientMessenger = msg.replyTo;
        }
        String json = msg.getData().getString("json");
        if (json == null) {
            SDLog.logDebugMasked(TAG, "handleMessage", "no request json");
            return;
        }
        SDInstanceHolder holder = SDInstanceHolder.getInstance();
        ClientRequestFormat request;
        try {
            request = holder.getJsonSerializer().fromJson(json, ClientRequestFormat.class);
        } catch (RuntimeException e) {
            SDLog.logErrorMasked(TAG, "handleMessage", "invalid request: " + e.getMessage());
            return;
        }
        if (request == null || request.getTestItem() == null) {
            SDLog.logDebugMasked(TAG, "handleMessage", "request without test item");
            return;
        }
        request.setMessage(json);
        holder.clientRequests.add(request);
        holder.lastRequestedMessage = request;
        SDLog.logDebugMasked(TAG, "handleMessage", "request: " + request);
        switch (request.getTestItem()) {
            case "batteryStatus":
                SDBudsMessageSenderUtil.sendBatteryStatusRequest();
                break;
            case "cableCharging":
                SDBudsMessageSenderUtil.sendCableChargingRequest();
                break;
            case "wirelessCharging":
                SDBudsMessageSenderUtil.sendWirelessChargingRequest();
                break;
            case "mic":
                SDBudsMessageSenderUtil.sendMicTestRequest(request.getOperation());
                break;
            case "speaker":
                holder.speakerTestRequestedJson = request;
                break;
            case "touchSensor":
                // In the first release the buds' touch result is only passed on while this flag is set.
                c_2.u0("touch_test_request_state_pref_key", Boolean.TRUE);
                holder.touchTestRequestedJson = request;
                break;
            default:
                SDLog.logDebugMasked(TAG, "handleMessage", "unknown test item " + request.getTestItem());
                break;
        }
    }
}
