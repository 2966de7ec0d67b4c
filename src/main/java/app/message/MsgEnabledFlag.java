/*
 * Reads one flag from byte 4 of the frame, which is true only when that byte equals 1.
 */
package app.message;

public final class MsgEnabledFlag extends Message2 {
    public boolean enabled;

    public MsgEnabledFlag(byte[] data) {
        super(data);
        this.enabled = data[4] == 1;
    }
}
