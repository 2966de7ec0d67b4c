package app.message;

import android.util.Log;

import app.buds.control.ByteWriter;
import app.widget.remote.FotaFileEntry;
import fota.FotaBinaryFile;

import java.io.IOException;
import java.nio.ByteBuffer;

/**
 * MSG_ID_FOTA_DOWNLOAD_DATA (-67). From the earbuds it asks for requestPacketNum slices of the
 * current entry, starting at baseOffset (a 32-bit little-endian offset within the entry, then one
 * byte for the count). The answer carries one slice: its offset within the entry (32-bit little
 * endian), then up to mtuSize bytes of the entry's data read from the binary.
 */
public final class FotaDownloadDataMessage extends Message2 {
    private static final String TAG = "Paran_MsgWFotaDownloadData";

    public long baseOffset;
    public int requestPacketNum;

    public FotaBinaryFile binaryFile;
    public int entryId;
    public long offset;
    public int mtuSize;

    public FotaDownloadDataMessage(byte[] data) {
        super(data);
        ByteBuffer buffer = getDataBuffer();
        this.baseOffset = buffer.getInt() & 0xFFFFFFFFL;
        this.requestPacketNum = buffer.get() & 0xFF;
    }

    public FotaDownloadDataMessage(byte id, boolean ack) {
        super(id, ack);
    }

    /** The entry of the binary with this id, or null. */
    public FotaFileEntry findEntry(int id) {
        return this.binaryFile.findEntry(id);
    }

    @Override
    public final byte[] getPayload() {
        ByteWriter writer = new ByteWriter(0);
        writer.writeInt((int) this.offset);
        FotaFileEntry entry = findEntry(this.entryId);
        if (entry == null) {
            Log.e(TAG, "getPayload() : no entry " + this.entryId);
            return writer.toByteArray();
        }
        try {
            byte[] slice = this.binaryFile.readEntryData(entry, this.offset, this.mtuSize);
            for (byte b : slice) {
                writer.writeByte(b);
            }
        } catch (IOException e) {
            Log.e(TAG, "getPayload() : " + e);
        }
        return writer.toByteArray();
    }
}
