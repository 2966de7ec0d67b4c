package app.message;

/**
 * Asks the earbuds for their status (id 0x29, no payload); they answer with the same id (MsgId29: the buds'
 * serial numbers) and send the status again.
 */
public final class MsgStatusRequest extends Message2 {
    public static final byte MSG_ID = 0x29;

    public MsgStatusRequest() {
        super(MSG_ID);
    }
}
