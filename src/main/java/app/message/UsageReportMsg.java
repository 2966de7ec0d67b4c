/*
 * Parses a count-prefixed list of usage entries into usageMap, mapping short text keys to unsigned
 * 32-bit values, and sets status to 0 on success or 1 on a length mismatch. getPayload sends back
 * only that status byte.
 */
package app.message;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import app.galteto.log.CommonUtils2;
import app.connection.DeferredTask;
import com.samsung.accessory.hearablemgr.Application;

import java.nio.ByteBuffer;
import java.util.HashMap;

public final class UsageReportMsg extends Message2 {
    public byte status;
    public HashMap usageMap;

    public UsageReportMsg(byte[] bytes) {
        super(bytes);
        this.usageMap = new HashMap();
        this.usageMap.clear();
        ByteBuffer dataBuffer = getDataBuffer();
        // Masking makes the count unsigned, 0 to 255; with count 3 exactly 27 bytes must remain,
        // and extra or missing bytes both fail the check, leaving usageMap empty.
        int count = dataBuffer.get() & 255;
        // Each entry is a 5-byte key followed by a 4-byte unsigned value
        if (dataBuffer.remaining() != count * 9) {
            this.status = (byte) 1;
            Log.e("Paran_MsgUsageReport", "MsgUsageReport : Buffer length error !!!");
            if (Application.isDebuggable) {
                new Handler(Looper.getMainLooper()).post(new DeferredTask(1));
                return;
            }
            return;
        }
        byte[] bArr = new byte[5];
        for (int i = 0; i < count; i++) {
            for (int i2 = 0; i2 < 5; i2++) {
                bArr[i2] = dataBuffer.get();
            }
            StringBuilder sb = new StringBuilder();
            int i3 = 0;
            while (true) {
                // A key ends at its first zero byte or after five bytes, all five already
                // consumed; negative bytes sign-extend, so 0xFF becomes the character U+FFFF.
                if (i3 >= 5 || bArr[i3] == 0) {
                    break;
                }
                sb.append((char) ((short) bArr[i3] & 0xffff));
                i3++;
            }
            String sb2 = sb.toString();
            // Masking makes the int unsigned, so four 0xFF bytes give 4294967295 rather than -1; a
            // repeated key keeps the last value.
            long j = dataBuffer.getInt() & 4294967295L;
            CommonUtils2.logDebug("Paran_MsgUsageReport", "key = " + sb2 + ", value = " + j);
            this.usageMap.put(sb2, Long.valueOf(j));
        }
        this.status = (byte) 0;
    }

    @Override
    public final byte[] getPayload() {
        return new byte[]{this.status};
    }

    /**
     * Outgoing form that parses nothing, leaving usageMap null and status 0.
     */
    public UsageReportMsg(byte msgId, boolean hasPayload) {
        super(msgId, hasPayload);
    }
}
