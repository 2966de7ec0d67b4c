package fota;

import app.widget.remote.FotaFileEntry;

import java.io.Closeable;
import java.io.EOFException;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.RandomAccessFile;
import java.util.ArrayList;

/**
 * A firmware binary for the earbuds. All numbers are unsigned 32-bit little-endian words:
 * <pre>
 *   magic (0xCAFECAFE), total size, entry count,
 *   entry count x { id, crc, offset, size },
 *   ... entry data ...,
 *   CRC-32 of the whole file (its last 4 bytes)
 * </pre>
 * The entry table is read by the FOTA manager when a transfer starts; the data of an entry is
 * read in slices while the earbuds ask for it.
 */
public final class FotaBinaryFile {
    public final File file;
    public final ArrayList<FotaFileEntry> fileEntries = new ArrayList<>();
    /** CRC-32 of the file, from its last four bytes. */
    public long crc32;

    public FotaBinaryFile(File file) {
        this.file = file;
    }

    /** The entry with this id, or null. */
    public FotaFileEntry findEntry(int id) {
        for (FotaFileEntry entry : this.fileEntries) {
            if (entry.id == id) {
                return entry;
            }
        }
        return null;
    }

    /**
     * Up to length bytes of the entry's data from offsetInEntry on (fewer at the end of the
     * entry, none past it).
     */
    public byte[] readEntryData(FotaFileEntry entry, long offsetInEntry, int length) throws IOException {
        long remaining = entry.size - offsetInEntry;
        if (offsetInEntry < 0 || remaining <= 0 || length <= 0) {
            return new byte[0];
        }
        int count = (int) Math.min(length, remaining);
        byte[] data = new byte[count];
        RandomAccessFile randomAccessFile = null;
        try {
            randomAccessFile = new RandomAccessFile(this.file, "r");
            randomAccessFile.seek(entry.offset + offsetInEntry);
            randomAccessFile.readFully(data);
        } finally {
            closeQuietly(randomAccessFile);
        }
        return data;
    }

    /** Reads one unsigned 32-bit little-endian word. */
    public static long readUInt32(InputStream stream) throws IOException {
        long value = 0;
        for (int i = 0; i < 4; i++) {
            int b = stream.read();
            if (b < 0) {
                throw new EOFException("unexpected end of FOTA binary");
            }
            value |= ((long) b) << (8 * i);
        }
        return value;
    }

    /** The first four bytes as an unsigned 32-bit little-endian word. */
    public static long bytesToUInt32(byte[] bytes) {
        return (bytes[0] & 0xFFL)
                | ((bytes[1] & 0xFFL) << 8)
                | ((bytes[2] & 0xFFL) << 16)
                | ((bytes[3] & 0xFFL) << 24);
    }

    public static void closeQuietly(Closeable closeable) {
        if (closeable != null) {
            try {
                closeable.close();
            } catch (IOException e) {
                // nothing to do
            }
        }
    }
}
