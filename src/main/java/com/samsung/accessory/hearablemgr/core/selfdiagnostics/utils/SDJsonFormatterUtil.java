package com.samsung.accessory.hearablemgr.core.selfdiagnostics.utils;

import com.samsung.accessory.hearablemgr.core.selfdiagnostics.datamodel.ClientTestResponseFormat;
import com.samsung.accessory.hearablemgr.core.selfdiagnostics.datamodel.ClientTestResultFormat;
import com.samsung.accessory.hearablemgr.core.selfdiagnostics.log.SDLog;

/** Builds the JSON replies that go to the self-diagnostics client. */
public final class SDJsonFormatterUtil {

    private SDJsonFormatterUtil() {
    }

    /** A "requestTest" reply for testItem with its result and the earbud the test ran on. */
    public static String getTestResultJsonString(String testItem, String result, int budsId) {
        ClientTestResponseFormat responseFormat = SDInstanceHolder.getInstance().getClientTestResponseFormat(true);
        ClientTestResultFormat resultFormat = SDInstanceHolder.getInstance().getClientTestResultFormat(true);
        resultFormat.setResult(result);
        resultFormat.setBudsId(budsId);
        responseFormat.setAction("requestTest");
        responseFormat.setTimestamp();
        responseFormat.setTestItem(testItem);
        responseFormat.setTestResult(resultFormat);
        String jsonString = SDInstanceHolder.getInstance().getJsonSerializer().toJson(responseFormat);
        SDLog.logDebugMasked("SDJsonFormatterUtil ", "getTestResultJsonString", "jsonString: " + jsonString);
        return jsonString;
    }

    /** A "requestTest" reply for a charging test with the charging status and its result. */
    public static String getChargingResponseJsonString(String testItem, String chargingStatus, String result) {
        ClientTestResponseFormat responseFormat = SDInstanceHolder.getInstance().getClientTestResponseFormat(true);
        ClientTestResultFormat resultFormat = SDInstanceHolder.getInstance().getClientTestResultFormat(true);
        resultFormat.setResult(result);
        resultFormat.setStatus(chargingStatus);
        responseFormat.setAction("requestTest");
        responseFormat.setTimestamp();
        responseFormat.setTestItem(testItem);
        responseFormat.setTestResult(resultFormat);
        String jsonString = SDInstanceHolder.getInstance().getJsonSerializer().toJson(responseFormat);
        SDLog.logDebugMasked("SDJsonFormatterUtil ", "getChargingResponseJsonString", "jsonString: " + jsonString);
        return jsonString;
    }

    /**
     * The charging status reported by the buds as a word: 0 is "charging" (the only value that
     * counts as normal), 1 "notCharging", anything else "unknown".
     */
    public static String getChargingStatus(int status) {
        switch (status) {
            case 0:
                return "charging";
            case 1:
                return "notCharging";
            default:
                return "unknown";
        }
    }
}
