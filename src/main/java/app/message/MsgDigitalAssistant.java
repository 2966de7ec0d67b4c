/*
 * Builds an outgoing digital-assistant message with fixed byte 97 and serialises its five byte
 * fields into a payload; when the accessory lacks SUPPORT_DIGITAL_ASSISTANT, a single zero byte is
 * sent instead.
 */
package app.message;

import app.buds.control.ByteWriter;
import app.resources.AccessoryFeature;
import app.resources.CoreServiceModel;

public final class MsgDigitalAssistant extends Message2 {
    public byte mode;
    public byte left;
    public byte reserved;
    public byte status;
    public byte right;

    /**
     * Leaves all five fields at Java's default 0.
     */
    public MsgDigitalAssistant() {
        super((byte) 97, true);
    }

    public MsgDigitalAssistant(byte left, byte right) {
        super((byte) 97, true);
        this.mode = (byte) 1;
        this.left = left;
        this.reserved = (byte) 0;
        this.status = (byte) 1;
        this.right = right;
    }

    @Override
    public final byte[] getPayload() {
        // The feature check happens at each call, so the same object can yield different payloads
        // over time.
        if (!CoreServiceModel.isSupported(AccessoryFeature.SUPPORT_DIGITAL_ASSISTANT)) {
            return new byte[]{0};
        }
        ByteWriter writer = new ByteWriter(0);
        writer.writeByte((byte) 0);
        writer.writeByte(this.mode);
        // left and status are widened to short, so negative bytes are sign-extended, e.g. -1 stays
        // -1.
        writer.writeShort((short) this.left);
        writer.writeByte(this.reserved);
        writer.writeShort((short) this.status);
        writer.writeByte(this.right);
        return writer.toByteArray();
    }
}
