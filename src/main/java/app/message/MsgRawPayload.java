/*
 * Holds either a byte array to send (kind 0) or a single byte read from received data (kind 1).
 */
package app.message;

import java.io.Serializable;
import java.nio.ByteBuffer;

import kotlin.jvm.internal.Intrinsics;

public final class MsgRawPayload extends Message2 {
    public final int kind;
    public final Serializable payload;

    public MsgRawPayload(byte[] data) {
        super(data);
        this.kind = 1;
        ByteBuffer byteBuffer = getDataBuffer();
        Intrinsics.checkNotNullExpressionValue(byteBuffer, "getRecvDataByteBuffer(...)");
        // Only the first data byte is kept, and it is boxed as a Byte.
        this.payload = byteBuffer.get();
    }

    public MsgRawPayload(byte msgId, byte[] payload) {
        super(msgId);
        this.kind = 0;
        this.payload = payload;
    }

    @Override
    public byte[] getPayload() {
        int kind = this.kind;
        // Kind 0 returns the stored array itself; kind 1 falls back to the payload from Message2.
        if (kind == 0) {
            return (byte[]) this.payload;
        }
        return super.getPayload();
    }
}
