/*
 * Received message with raw mode and level fields that the constructor does not parse.
 */
package app.message;

public final class MsgModeLevel extends Message2 {
    public int rawMode;
    public int rawLevel;

    public MsgModeLevel(byte[] data) {
        super(data);
    }
}
