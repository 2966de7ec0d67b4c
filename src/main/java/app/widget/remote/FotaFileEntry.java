package app.widget.remote;

/**
 * One entry of the table at the head of a FOTA binary: the entry id, the CRC-32 of its data, and
 * where its data lies in the file (offset from the start of the file, size in bytes).
 */
public final class FotaFileEntry {
    public final int id;
    public final int crc;
    public final long offset;
    public final long size;

    public FotaFileEntry(int id, int crc, long offset, long size) {
        this.id = id;
        this.crc = crc;
        this.offset = offset;
        this.size = size;
    }
}
