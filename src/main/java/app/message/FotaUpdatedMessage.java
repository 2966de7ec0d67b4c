/*
 * Parses an update report whose second field depends on updateId, and always answers with the
 * single byte 1.
 */
package app.message;

import app.provider.DebugLog;

import java.nio.ByteBuffer;

public final class FotaUpdatedMessage extends Message2 {

    public int updateId;
    public int updateValue;
    public int updateSize;
    public int updateResult;

    public FotaUpdatedMessage(byte[] arr) {
        super(arr);
        ByteBuffer buffer = getDataBuffer();
        updateId = buffer.get();
        if (updateId == 0) {
            updateValue = buffer.get();
        } else if (updateId == 1) {
            updateSize = buffer.get();
        } else {
            DebugLog.logWarning("UpdateId is : ", "Paran_MsgWFotaUpdated", this.updateId);
        }
        // Result is read after the optional field, so data 1, 5, 0 gives updateSize 5 and result
        // 0, while an unknown id such as 2 takes result from the second byte.
        updateResult = buffer.get();
    }

    public FotaUpdatedMessage(byte code, boolean flag) {
        super(code, flag);
    }

    @Override
    public final byte[] getPayload() {
        return new byte[] {1};
    }
}
