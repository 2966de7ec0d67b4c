package hcm;

import android.util.Log;

import com.samsung.accessory.hearablemgr.Application;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

import fenravo.DataFileInfo;
import fenravo.message.HotCommandMessage;

/**
 * One slice of a voice command binary sent to the earbuds in answer to their DOWNLOADING_DATA
 * request: the bytes of the file from offset on, at most chunkSize of them. The payload after the
 * common header is the offset (4 bytes, little-endian) followed by the bytes.
 */
public final class DataFileMessage extends HotCommandMessage {
    public static final byte SUB_ID = (byte) -94;

    public final DataFileInfo fileInfo;
    public final int fileId;
    public final long offset;
    public final byte[] data;
    /** 1-based number of this slice among fileInfo.requestNumber slices. */
    public final int indexRequestNumber;

    public DataFileMessage(DataFileInfo fileInfo, int fileId, long offset, int chunkSize) {
        super(SUB_ID);
        this.fileInfo = fileInfo;
        this.fileId = fileId;
        this.offset = offset;
        this.data = readSlice(fileInfo, offset, chunkSize);
        this.indexRequestNumber = chunkSize > 0 ? (int) (offset / chunkSize) + 1 : 1;
        this.length = 4 + this.data.length;
    }

    /** True when this slice reaches the end of the file (or there is no file to send). */
    public boolean isLastFragment() {
        return this.fileInfo == null || this.offset + this.data.length >= this.fileInfo.size;
    }

    private static byte[] readSlice(DataFileInfo fileInfo, long offset, int chunkSize) {
        if (fileInfo == null || chunkSize <= 0 || offset >= fileInfo.size) {
            return new byte[0];
        }
        int wanted = (int) Math.min(chunkSize, fileInfo.size - offset);
        byte[] buffer = new byte[wanted];
        int read = 0;
        try (InputStream stream = Application.instance.getAssets().open(fileInfo.fileName)) {
            long skipped = 0;
            while (skipped < offset) {
                long step = stream.skip(offset - skipped);
                if (step <= 0) {
                    break;
                }
                skipped += step;
            }
            while (read < wanted) {
                int count = stream.read(buffer, read, wanted - read);
                if (count < 0) {
                    break;
                }
                read += count;
            }
        } catch (IOException e) {
            Log.e("Paran_FenraVoManager", "read slice failed : " + e);
        }
        if (read == wanted) {
            return buffer;
        }
        byte[] shorter = new byte[read];
        System.arraycopy(buffer, 0, shorter, 0, read);
        return shorter;
    }

    @Override
    protected void writeFields(ByteArrayOutputStream out) {
        for (int i = 0; i < 4; i++) {
            out.write((int) (this.offset >> (8 * i)));
        }
        out.write(this.data, 0, this.data.length);
    }
}
