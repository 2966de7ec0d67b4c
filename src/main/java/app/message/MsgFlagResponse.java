/*
 * Sets flag true only when the byte at index 4 equals 1.
 */
package app.message;

public final class MsgFlagResponse extends Message2 {
    public final boolean flag;

    public MsgFlagResponse(byte[] header) {
        super(header);
        this.flag = header[4] == 1;
    }
}
