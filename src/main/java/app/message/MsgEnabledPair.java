/*
 * Reads left and right flags from frame bytes 4 and 5; only a value of exactly 1 counts as on.
 */
package app.message;

public final class MsgEnabledPair extends Message2 {
    public final boolean leftOn;
    public final boolean rightOn;

    public MsgEnabledPair(byte[] data) {
        super(data);
        this.leftOn = data[4] == 1;
        this.rightOn = data[5] == 1;
    }
}
