package protocolhcm;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

import app.message.Message2;

/**
 * "Open" request of the voice command (HCM) binary download. The payload is a little-endian
 * header (header byte, type, status, length) followed by length bytes of data: the file CRC32
 * (4 bytes), the number of files (1), the entry id (1), the entry size (4) and the entry
 * CRC32 (4), so length is 14.
 */
public final class FenraVoOpenMessage extends Message2 {
    public byte header;
    public int type;
    public int status;
    public int length;
    public int fileCrc32;
    public int fileNum;
    public long entryId;
    public int entrySize;
    public int entryCrc32;

    public FenraVoOpenMessage(byte messageId) {
        super(messageId);
    }

    @Override
    public byte[] getPayload() {
        ByteBuffer buffer = ByteBuffer.allocate(4 + length).order(ByteOrder.LITTLE_ENDIAN);
        buffer.put(header);
        buffer.put((byte) type);
        buffer.put((byte) status);
        buffer.put((byte) length);
        buffer.putInt(fileCrc32);
        buffer.put((byte) fileNum);
        buffer.put((byte) entryId);
        buffer.putInt(entrySize);
        buffer.putInt(entryCrc32);
        return buffer.array();
    }
}
