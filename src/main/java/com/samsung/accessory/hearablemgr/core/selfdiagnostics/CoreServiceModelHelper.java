/*
 * Turns a self-diagnostics test result from the buds into a result bundle. The bundle comes from
 * SDInstanceHolder. testId selects the key that receives budsStatus, and SDUtil.notifyResult
 * passes the bundle on. Ids 1, 10, 11, 13, 14, 20 and 21 are notified; any other id is only
 * logged.
 */
package com.samsung.accessory.hearablemgr.core.selfdiagnostics;

import app.message.MsgSdTestResult;

import android.content.Context;
import android.os.Bundle;

import com.samsung.accessory.hearablemgr.core.selfdiagnostics.log.SDLog;
import com.samsung.accessory.hearablemgr.core.selfdiagnostics.utils.SDInstanceHolder;
import com.samsung.accessory.hearablemgr.core.selfdiagnostics.utils.SDUtil;

public class CoreServiceModelHelper {
    public static void handleSppMessage(Context context, MsgSdTestResult testResult) {
        int subId = testResult.testId;
        SDLog.logDebugWithTag("CoreServiceModelHelper", "handleSppMessageOnHelper", "subId " + subId);
        // The message item and the new-spec flag are written for every id, including unknown ids
        // that are never notified.
        Bundle bundle = SDInstanceHolder.getInstance().getBundle();
        bundle.putInt("BUDS_RESPONSE_MESSAGE_ITEM", subId);
        bundle.putBoolean("BUDS_SUPPORTED_NEW_SPEC_RESPONSE", true);
        // budsStatus is stored unchanged. Its meaning depends on the branch, as the log labels
        // show.
        int status = testResult.budsStatus;
        // The negated checks route the ids. 10 skips the inner block and goes straight to the mic
        // result. 20 passes the checks for 11, 13 and 14, fails the != 20 test and also falls
        // through to the mic result. Only 1 reaches the battery block at the end.
        if (subId != 1) {
            if (subId != 10) {
                if (subId == 11) {
                    SDLog.logDebugWithTag("CoreServiceModelHelper", "onSppMessage", "SD_WIRELESS_CHARGING");
                    SDLog.logDebugWithTag("CoreServiceModelHelper", "onSppMessage", "SD_WIRELESS_CHARGING: wireChargingTestStatus: " + status);
                    bundle.putInt("WIRELESS_CHARGING_STATUS_KEY", status);
                    SDUtil.notifyResult(bundle, context);
                    return;
                }
                if (subId == 13) {
                    SDLog.logDebugWithTag("CoreServiceModelHelper", "onSppMessage", "PINCH_ON_BUDS");
                    SDLog.logDebugWithTag("CoreServiceModelHelper", "onSppMessage", "PINCH_ON_BUDS: touchedBudsId " + status);
                    bundle.putInt("PINCH_SENSOR_STATUS_KEY", status);
                    SDUtil.notifyResult(bundle, context);
                    return;
                }
                if (subId == 14) {
                    SDLog.logDebugWithTag("CoreServiceModelHelper", "onSppMessage", "SD_SPEAKER_RES: speaker test result received");
                    SDLog.logDebugWithTag("CoreServiceModelHelper", "onSppMessage", "SD_SPEAKER_RES: budsId " + status);
                    bundle.putInt("SPEAKER_STATUS_KEY", status);
                    SDUtil.notifyResult(bundle, context);
                    return;
                }
                if (subId != 20) {
                    if (subId != 21) {
                        // Unknown ids log sourceId, not the status, and return without notifying.
                        SDLog.logDebugWithTag("MsgSDTestResult ", "createDataBasedOnSubId", "budsId " + testResult.sourceId);
                        return;
                    }
                    SDLog.logDebugWithTag("CoreServiceModelHelper", "onSppMessage", "SD_CABLE_CHARGING");
                    SDLog.logDebugWithTag("CoreServiceModelHelper", "onSppMessage", "SD_CABLE_CHARGING: cableChargingTestStatus: " + status);
                    bundle.putInt("CABLE_CHARGING_STATUS_KEY", status);
                    SDUtil.notifyResult(bundle, context);
                    return;
                }
            }
            // Sub ids 10 and 20 both carry a mic test result
            SDLog.logDebugWithTag("CoreServiceModelHelper", "onSppMessage", "SD_MIC_RES");
            SDLog.logDebugWithTag("CoreServiceModelHelper", "onSppMessage", "subId : " + subId + " SD_MIC_RES " + status);
            bundle.putInt("MIC_TEST_RES_KEY", status);
            SDUtil.notifyResult(bundle, context);
            return;
        }
        // Reached only when subId is 1.
        SDLog.logDebugWithTag("CoreServiceModelHelper", "onSppMessage", "SD_BATTERY_STATUS");
        SDLog.logDebugWithTag("CoreServiceModelHelper", "onSppMessage", "SD_BATTERY_STATUS: batteryStatus: " + status);
        bundle.putInt("BATTERY_STATUS_KEY", status);
        SDUtil.notifyResult(bundle, context);
    }
}
