/*
 * Message2 whose getPayload sends the low byte of the code field and whose getPayload2 returns the
 * stored payload array itself.
 */
package app.message;

public final class RawDataMessage extends Message2 {

    public int code;
    public byte[] payload;

    public RawDataMessage(byte[] arr) {
        super(arr);
    }

    /**
     * The argument goes only to Message2; the code field stays 0 until assigned.
     */
    public RawDataMessage(byte code) {
        super(code);
    }

    @Override
    public final byte[] getPayload() {
        return new byte[] {
                (byte)this.code,
        };
    }

    public final byte[] getPayload2() {
        return payload;
    }
}
