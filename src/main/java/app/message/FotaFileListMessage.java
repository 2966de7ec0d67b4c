/*
 * Message2 that carries the file table of a FotaBinaryFile: the outgoing payload is built from the
 * attached binaryFile, while parsing a reply only reads the first data byte into fileCount as a
 * signed value.
 */
package app.message;

import app.buds.control.ByteWriter;
import app.galteto.log.CommonUtils2;
import app.widget.remote.FotaFileEntry;
import fota.FotaBinaryFile;
import kotlin.jvm.internal.Intrinsics;

import java.nio.ByteBuffer;
import java.util.ArrayList;

public final class FotaFileListMessage extends Message2 {

    public int fileCount;
    /**
     * Must be assigned before getPayload; while it is null, getPayload throws Kotlin's
     * UninitializedPropertyAccessException naming mBinaryFile.
     */
    public FotaBinaryFile binaryFile;

    public FotaFileListMessage(byte[] arr) {
        super(arr);
        ByteBuffer buf = this.getDataBuffer();
        this.fileCount = buf.get();
    }

    public FotaFileListMessage(byte code) {
        super(code);
    }

    // Layout: crc32, entry count, then id/size/crc for each entry
    @Override
    public final byte[] getPayload() {
        ByteWriter writer = new ByteWriter(0);
        FotaBinaryFile fotaBinary = this.binaryFile;
        if (fotaBinary == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mBinaryFile");
            throw null;
        }
        ArrayList fileList = (ArrayList) fotaBinary.fileEntries;

        long crc32 = fotaBinary.crc32;
        CommonUtils2.logDebug("Paran_FotaBinaryFile",
                "getFile_crc32 :" + crc32);
        writer.writeInt((int)fotaBinary.crc32);
        // Count and id are cut to one byte, so 256 entries would be sent as a count of 0, and
        // crc32 keeps only its low 32 bits.
        writer.writeByte((byte)fileList.size());

        for(FotaFileEntry file : (ArrayList<FotaFileEntry>) fileList) {
            writer.writeByte((byte)file.id);
            writer.writeInt((int)file.size);
            writer.writeInt(file.crc);
        }

        return writer.toByteArray();
    }
}
