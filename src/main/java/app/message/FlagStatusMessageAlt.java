/*
 * Same decoding as FlagStatusMessage: the flag is true only when byte 4 equals 1.
 */
package app.message;

public final class FlagStatusMessageAlt extends Message2 {
    public final boolean flag;
    public FlagStatusMessageAlt(byte[] data) {
        super(data);
        flag = data[4] == 1;
    }
}
