/*
 * Received message whose getPayload returns null instead of a byte array.
 */
package app.message;

public final class MsgEmpty extends Message2 {
    public int reserved;

    public MsgEmpty(byte[] data) {
        super(data);
    }

    @Override
    public byte[] getPayload() {
        return null;
    }
}
