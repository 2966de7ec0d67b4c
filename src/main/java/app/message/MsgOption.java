/*
 * Received message with a one-byte option that the constructor does not parse.
 */
package app.message;

public final class MsgOption extends Message2 {
    public byte option;

    public MsgOption(byte[] data) {
        super(data);
    }
}
