/*
 * Holds two flags and encodes them as a two-byte payload, each byte 1 for true and 0 for false.
 */
package app.message;

public final class BooleanPairMsg extends Message2 {
    public final int type;
    public boolean v1;
    public boolean v2;

    public BooleanPairMsg(byte msgId) {
        super(msgId);
        this.type = 1;
    }

    /**
     * Builds an outgoing message with fixed id 106 and type 0; the one-byte constructor leaves
     * both flags false until a caller sets them.
     */
    public BooleanPairMsg(boolean z, boolean z2) {
        super((byte) 106);
        this.type = 0;
        this.v1 = z;
        this.v2 = z2;
    }

    @Override
    public final byte[] getPayload() {
        switch (this.type) {
            case 0:
                return new byte[]{this.v1 ? (byte) 1 : (byte) 0, this.v2 ? (byte) 1 : (byte) 0};
            default:
                return new byte[]{this.v1 ? (byte) 1 : (byte) 0, this.v2 ? (byte) 1 : (byte) 0};
        }
    }
}
