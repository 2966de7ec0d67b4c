package app.message;

/**
 * Acknowledgement from the earbuds (id 0x42). replyId is the id of the message being acknowledged;
 * Message2.createMessage reads it.
 */
public final class MsgUniversalAcknowledgement extends Message2 {
    public byte replyId;

    public MsgUniversalAcknowledgement(byte[] data) {
        super(data);
    }
}
