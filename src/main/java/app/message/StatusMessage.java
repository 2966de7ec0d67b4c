/*
 * Parses status and detail from the first two data bytes, each sign-extended into an int, and
 * always answers with the single byte 0x01.
 */
package app.message;

import java.nio.ByteBuffer;

public final class StatusMessage extends Message2 {

    public int status;
    public int detail;

    public StatusMessage(byte[] arr) {
        super(arr);
        ByteBuffer buf = this.getDataBuffer();
        status = buf.get();
        detail = buf.get();
    }

    public StatusMessage(byte code, boolean flag) {
        super(code, flag);
    }

    @Override
    public final byte[] getPayload() {
        return new byte[] {
            0x01
        };
    }
}
