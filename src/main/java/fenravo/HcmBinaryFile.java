/*
 * Reads the header of a voice command binary from the app assets and counts the entries it lists.
 * open2 reads seven little-endian 32-bit header fields, four version bytes, then entryCount
 * records of four 32-bit values each. It stores the header and version in this object and adds one
 * empty BinaryEntry per record. It returns true once all records are read and false on any
 * IOException, closing both streams either way.
 */
package fenravo;

import com.samsung.accessory.hearablemgr.Application;

import app.galteto.log.CommonUtils2;

import com.bumptech.glide.c_2;

import java.io.BufferedInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Arrays;

public final class HcmBinaryFile {
    public final ArrayList entries = new ArrayList();
    public final Version version = new Version(false);
    public final String fileName;
    public int entryPos;
    public long magicNumber;
    public long totalSize;
    public long entryCount;
    public long entryId;
    public long entrySize;
    public long fileCrc32;

    /**
     * Returns 0 until open2 has read a header; after a failed read it keeps whatever was read
     * before the failure.
     */
    public final long getFileCrc32() {
        ArrayList defaults = FenraVoDefaults.binaryFiles;
        c_2.i0("Paran_WHCMDownloadBinaryFile", "getFile_crc32 :" + fileCrc32);
        return this.fileCrc32;
    }

    public HcmBinaryFile(String fileName) {
        super();
        this.fileName = fileName;
    }

    // Reads a little-endian unsigned 32-bit value
    public static long readUInt32(BufferedInputStream stream) throws IOException {
        // Only end of stream (-1) raises IOException; bytes that a shorter read does not fill stay
        // zero.
        byte[] bs = new byte[4];
        int sum = stream.read(bs);
        if (sum == -1) {
            throw new IOException();
        }

        // Masking keeps each byte in 0..255 and widening to long keeps values up to 4294967295
        // positive. Example: bytes 01 02 00 00 give 0x0201 = 513.
        return (bs[3] & 0xFFL) << 24 |
                (bs[2] & 0xFFL) << 16 |
                (bs[1] & 0xFFL) << 8 |
                (bs[0] & 0xFFL);
    }

    public static void closeQuietly(InputStream stream) {
        if (stream != null) {
            try {
                stream.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }

    }

    public final boolean open2() {
        ArrayList defaults = FenraVoDefaults.binaryFiles;
        c_2.i0("Paran_WHCMDownloadBinaryFile", "open()");
        // Cleared first so a second call does not keep entries from an earlier read.
        entries.clear();

        InputStream assets = null;
        BufferedInputStream stream = null;
        try {
            String path = fileName;
            // With a null name, assets stays null and BufferedInputStream throws IOException on
            // the first read, so open2 returns false.
            if (path != null) {
                assets = Application.instance.getAssets().open(path);
            }
            stream = new BufferedInputStream(assets);

            // The header is seven 32-bit values, 28 bytes in all, and the order of these reads
            // must match the file layout.
            magicNumber = readUInt32(stream);

            totalSize = readUInt32(stream);
            CommonUtils2.logDebug("Paran_WHCMDownloadBinaryFile", "totalSize : " + totalSize);

            entryCount = readUInt32(stream);
            entryId = readUInt32(stream);
            fileCrc32 = readUInt32(stream);
            entryPos = (int) readUInt32(stream);
            entrySize = readUInt32(stream);

            long magicNumbers = this.magicNumber;
            long totalSize = this.totalSize;
            long entryCount = this.entryCount;
            long entryId = this.entryId;
            long crc32Files = this.fileCrc32;
            int entryPosition = entryPos;
            long entrySize = this.entrySize;

            c_2.i0("Paran_WHCMDownloadBinaryFile",
                    "magicNumber = " + magicNumbers + ", totalSize = " + totalSize +
                            ", entryCount = " + entryCount + ", entryID = " + entryId +
                            ", file_crc32 = " + crc32Files + ", entryPos = " + entryPosition + ", entrySize = " + entrySize);


            // read() returns -1 at end of stream rather than throwing, so a short file can leave
            // -1 in these version fields.
            version.idx = stream.read();
            version.major = stream.read();
            version.minor = stream.read();
            version.patch = stream.read();
            c_2.i0("Paran_WHCMDownloadBinaryFile",
                    "version.idx = " + version.idx + ",  version.major = " + version.major + ", version.minor = " + version.minor + ", version.patch = " + version.patch);

            long count = entryCount;
            long index = 0L;

            while (index < count) {
                int id = (int) readUInt32(stream);
                // Values of 2^31 or more become negative ints, yet %x below still prints the same
                // digits: 0xFFFFFFFF becomes -1 and prints ffffffff.
                int crc32 = (int) readUInt32(stream);
                long offset = readUInt32(stream);
                long size = readUInt32(stream);

                // Each 16-byte record only adds an empty BinaryEntry; its values are logged, not
                // kept.
                entries.add(new BinaryEntry());
                ArrayList defaultValues = FenraVoDefaults.binaryFiles;
                Object[] objArray = new Object[]{id, crc32, offset, size};
                String format = String.format("id=%d, crc=%x, offset=%d, size=%d", Arrays.copyOf(objArray, objArray.length));
                c_2.i0("Paran_WHCMDownloadBinaryFile", format);

                ++index;
            }

            long file_crc32_end = 0L;
            ArrayList defaults1 = FenraVoDefaults.binaryFiles;
            c_2.i0("Paran_WHCMDownloadBinaryFile", "file_crc32_end " + file_crc32_end);

            c_2.i0("Paran_WHCMDownloadBinaryFile", "open() : return true");
            return true;
        } catch (IOException e) {
            ArrayList defaults2 = FenraVoDefaults.binaryFiles;
            c_2.j0("Paran_WHCMDownloadBinaryFile", "False read");
            e.printStackTrace();
            return false;

        } finally {
            closeQuietly(stream);
            closeQuietly(assets);
        }

    }
}
