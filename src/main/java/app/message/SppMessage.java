package app.message;

/**
 * An outgoing message whose payload is given when it is built: either one value byte (most
 * setting commands, e.g. a mode or level) or a whole byte array. Framing, flags and CRC come from
 * Message2.toBytes().
 */
public final class SppMessage extends Message2 {
    public final byte[] payload;

    public SppMessage(byte msgId, byte value) {
        super(msgId);
        this.payload = new byte[] {value};
    }

    public SppMessage(byte msgId, byte[] payload) {
        super(msgId);
        this.payload = payload;
    }

    @Override
    public byte[] getPayload() {
        return this.payload;
    }
}
