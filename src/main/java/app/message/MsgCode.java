/*
 * Message2 built from received bytes, with a code byte the constructor leaves unset.
 */
package app.message;

public final class MsgCode extends Message2 {
    public byte code;

    public MsgCode(byte[] data) {
        super(data);
    }
}
