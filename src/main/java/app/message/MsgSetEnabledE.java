package app.message;

public final class MsgSetEnabledE extends Message2 {
    public boolean enabled;

    /**
     * Id 0x50. getPayload is not overridden, so Message2 builds it.
     */
    public MsgSetEnabledE() {
        super((byte) 0x50);
    }

    public MsgSetEnabledE(byte[] data) {
        super(data);
    }
}
