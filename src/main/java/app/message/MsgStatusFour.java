/*
 * Received message with code, duration, level and status ints that the constructor leaves
 * unparsed.
 */
package app.message;

public final class MsgStatusFour extends Message2 {
    public int code;
    public int duration;
    public int level;
    public int status;

    public MsgStatusFour(byte[] data) {
        super(data);
    }
}
