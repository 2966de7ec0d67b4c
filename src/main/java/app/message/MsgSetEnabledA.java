/*
 * Message 0x37 that carries an enabled flag, or a reply built from received bytes.
 */
package app.message;

public final class MsgSetEnabledA extends Message2 {
    public boolean enabled;

    public MsgSetEnabledA() {
        super((byte) 0x37);
    }

    public MsgSetEnabledA(byte[] data) {
        super(data);
    }
}
