/*
 * Message whose payload is the byte array held in configData. It is built either from an id and a
 * response flag or from received bytes.
 */
package app.message;

import app.buds.control.ByteWriter;
import kotlin.jvm.internal.Intrinsics;

public final class MsgFmmConfig extends Message2 {
    public int flags;
    public ByteWriter configData;

    public MsgFmmConfig(byte messageId, boolean response) {
        super(messageId, response);
    }

    public MsgFmmConfig(byte[] data) {
        super(data);
    }

    @Override
    public byte[] getPayload() {
        ByteWriter byteWriter = this.configData;
        // configData must be assigned before getPayload is called; otherwise this throws an
        // uninitialized-property error that names fmmConfigData.
        if (byteWriter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("fmmConfigData");
            throw null;
        }
        return byteWriter.toByteArray();
    }
}
