/*
 * Reads one flag from the raw message: true only when byte index 4 is exactly 1.
 */
package app.message;

public final class FlagStatusMessage extends Message2 {
    public final boolean flag;
    public FlagStatusMessage(byte[] data) {
        super(data);
        flag = data[4] == 1;
    }
}
