/*
 * Parses a self-diagnostics test result from received bytes and logs the raw frame in hex before
 * and after reading the fields.
 */
package app.message;

import com.samsung.accessory.hearablemgr.core.selfdiagnostics.log.SDLog;

import accessory.ErrorLogger;
import app.galteto.logutil.LogUtil;

public final class MsgSdTestResult extends Message2 {
    public final int budsStatus;
    public final int sourceId;
    public final int testId;

    public MsgSdTestResult(byte sourceId, byte[] data) {
        super(data);
        this.sourceId = sourceId;
        // Combines bytes 4 and 5 as tens and units, so bytes 3 and 2 give test id 32.
        this.testId = (data[4] * 10) + data[5];

        SDLog.logDebugWithTag("[SelfDiagnostics]__MsgSDTestResult", "MsgSDTestResult",
                LogUtil.startWithInt("MsgSDTestResult: ", " Received data: ", sourceId).append(ErrorLogger.toHexString(data)).toString());

        // Byte 6 is only logged. Byte 7 becomes budsStatus and is sign-extended, so 0xFF reads as
        // -1.
        byte dataLength = data[6];
        this.budsStatus = data[7];
        SDLog.logDebugWithTag("[SelfDiagnostics]__MsgSDTestResult", "MsgSDTestResult",
                LogUtil.startWithTwoInts("MsgSDTestResult: subId", this.testId, " Data Length: ", dataLength, " budsStatus: ")
                        .append(this.budsStatus).append(" Received data: ").append(ErrorLogger.toHexString(data)).toString());
    }
}
