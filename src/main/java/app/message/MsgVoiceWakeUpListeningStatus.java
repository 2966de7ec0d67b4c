package app.message;

import java.nio.ByteBuffer;

/**
 * Voice wake-up listening status from the earbuds (id 0x9C): byte 0 is 1 while listening; an
 * optional byte 1 tells whether the earbuds write the wake-up audio to the socket.
 */
public final class MsgVoiceWakeUpListeningStatus extends Message2 {
    public final boolean voiceWakeUp;
    public final boolean hasSocketWrite;
    public final boolean socketWrite;

    public MsgVoiceWakeUpListeningStatus(byte[] data) {
        super(data);
        ByteBuffer buffer = getDataBuffer();
        this.voiceWakeUp = buffer.remaining() > 0 && buffer.get() == 1;
        this.hasSocketWrite = buffer.remaining() > 0;
        this.socketWrite = this.hasSocketWrite && buffer.get() == 1;
    }
}
