/*
 * Enabled-flag message with an id chosen by the caller, or one built from received bytes.
 */
package app.message;

public final class MsgSetEnabledB extends Message2 {
    public boolean enabled;

    public MsgSetEnabledB(byte msgId) {
        super(msgId);
    }

    public MsgSetEnabledB(byte[] data) {
        super(data);
    }
}
