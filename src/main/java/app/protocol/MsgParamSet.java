package app.protocol;

import app.message.Message2;

/**
 * Sets one parameter of the earbuds: the parameter paramId of the given category and group, at
 * offset, to value. The payload is those five values, one byte each, in that order.
 */
public final class MsgParamSet extends Message2 {
    public int category;
    public int group;
    public int offset;
    public int paramId;
    public int value;

    public MsgParamSet(byte msgId) {
        super(msgId);
    }

    @Override
    public byte[] getPayload() {
        return new byte[]{(byte) this.category, (byte) this.group, (byte) this.offset, (byte) this.paramId, (byte) this.value};
    }
}
