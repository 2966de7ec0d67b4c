package app.message;

import java.nio.ByteBuffer;

/**
 * Adaptive equalizer status from the earbuds (id 0xDB): status, level and mode, one byte each.
 */
public final class MsgAdaptiveEqStatus extends Message2 {
    public final int eqStatus;
    public final int eqLevel;
    public final int eqMode;

    public MsgAdaptiveEqStatus(byte[] data) {
        super(data);
        ByteBuffer buffer = getDataBuffer();
        this.eqStatus = buffer.remaining() > 0 ? buffer.get() : 0;
        this.eqLevel = buffer.remaining() > 0 ? buffer.get() : 0;
        this.eqMode = buffer.remaining() > 0 ? buffer.get() : 0;
    }
}
