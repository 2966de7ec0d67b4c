/*
 * Message 0x32, built with a false flag, whose payload is the mode and then the value, each
 * written as an int.
 */
package app.message;

import app.buds.control.ByteWriter;

public final class MsgSetPair extends Message2 {
    public int resultCode;
    public int resultValue;
    public byte[] resultData;
    public int mode;
    public int value;

    public MsgSetPair(int mode, int value) {
        super((byte) 0x32, false);
        this.mode = mode;
        this.value = value;
    }

    @Override
    public byte[] getPayload() {
        // Writes mode first and then value, both through ByteWriter.writeInt.
        ByteWriter bw = new ByteWriter(0);
        bw.writeInt(this.mode);
        bw.writeInt(this.value);
        return bw.toByteArray();
    }

    /**
     * The constructor does not fill the result fields.
     */
    public MsgSetPair(byte[] data) {
        super(data);
    }
}
