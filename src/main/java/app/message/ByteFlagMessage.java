/*
 * Message2 with code 0xba for a one-byte flag: parsing stores the first data byte in value, while
 * building sends only flag as the payload.
 */
package app.message;

import java.nio.ByteBuffer;

public final class ByteFlagMessage extends Message2 {

    public byte flag;
    public int value;

    public ByteFlagMessage(byte[] arr) {
        super(arr);
        ByteBuffer buf = this.getDataBuffer();
        this.value = buf.get();
    }

    public ByteFlagMessage() {
        super((byte)0xba, true);
        this.flag = 0x00;
    }

    @Override
    public final byte[] getPayload() {
        return new byte[] {
            flag
        };
    }
}
