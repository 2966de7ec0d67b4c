package fenravo.message;

import java.io.ByteArrayOutputStream;
import java.nio.ByteBuffer;

/**
 * Sub message -94, downloading data: the earbuds ask for count chunks of the file starting at
 * offset (a little-endian int).
 */
public final class DownloadingDataMessage extends HotCommandMessage {
    public static final byte SUB_ID = (byte) -94;

    public long offset;
    public int count;

    public DownloadingDataMessage(byte[] frame) {
        super(frame);
        ByteBuffer buffer = fields();
        if (buffer.remaining() >= 4) {
            this.offset = buffer.getInt() & 0xFFFFFFFFL;
        }
        Integer requested = readByte(buffer);
        this.count = requested == null ? 0 : requested.intValue() & 0xFF;
    }

    @Override
    protected void writeFields(ByteArrayOutputStream out) {
        long value = this.offset;
        for (int i = 0; i < 4; i++) {
            out.write((int) (value >> (8 * i)));
        }
        out.write(this.count);
    }
}
