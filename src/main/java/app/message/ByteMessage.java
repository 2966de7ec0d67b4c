package app.message;

/**
 * A request whose payload is one byte, e.g. message -123 (gaming mode) with 1 for on and 0 for off.
 */
public final class ByteMessage extends Message2 {
    public final byte value;

    public ByteMessage(byte messageId, byte value) {
        super(messageId);
        this.value = value;
    }

    @Override
    public final byte[] getPayload() {
        return new byte[]{this.value};
    }
}
