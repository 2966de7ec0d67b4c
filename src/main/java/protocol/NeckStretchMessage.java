package protocol;

import app.message.Message2;

/**
 * Sets the neck stretch reminder on the earbuds: message id 0xC9 (-55) carrying one byte,
 * 1 for on and 0 for off.
 */
public final class NeckStretchMessage extends Message2 {
    public final byte value;

    public NeckStretchMessage(byte messageId, byte value) {
        super(messageId);
        this.value = value;
    }

    @Override
    public byte[] getPayload() {
        return new byte[]{value};
    }
}
