/*
 * Enabled-flag message sent under a given id, or one parsed from received bytes.
 */
package app.message;

public final class MsgSetEnabledC extends Message2 {
    public boolean enabled;

    public MsgSetEnabledC(byte msgId) {
        super(msgId);
    }

    public MsgSetEnabledC(byte[] data) {
        super(data);
    }
}
