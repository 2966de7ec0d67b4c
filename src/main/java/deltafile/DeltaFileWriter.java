package deltafile;

import app.galteto.logutil.NativeStorage;

import delta.DeltaCheckException;
import delta.DeltaDataException;
import delta.DeltaStorageException;

import progress.ProgressNotifier;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

/**
 * Appends the received chunks of the delta package to its file (NativeStorage 258). writtenBytes
 * counts the bytes of the package that are in the file, including those of an earlier, partial
 * download given by setOffset.
 */
public class DeltaFileWriter {

    public long writtenBytes;
    public DeltaBufferConfig config = new DeltaBufferConfig();
    private OutputStream out;

    public void open() throws DeltaStorageException {
        try {
            File file = new File(NativeStorage.getFilePath(NativeStorage.FILE_DELTA));
            out = new BufferedOutputStream(new FileOutputStream(file, true), config.bufferSize);
        } catch (IOException e) {
            throw new DeltaStorageException("cannot open the delta file", e);
        }
    }

    /** Continues after offset bytes that are already in the file. */
    public void setOffset(long offset) {
        writtenBytes = offset;
        ProgressNotifier.instance.setWrittenSize(offset);
    }

    /** Appends chunk; totalSize is the size of the whole package, which must not be exceeded. */
    public void write(long totalSize, byte[] chunk) throws DeltaStorageException, DeltaDataException, DeltaCheckException {
        if (out == null) {
            throw new DeltaStorageException("delta file is not open");
        }
        if (chunk == null) {
            throw new DeltaDataException("no data");
        }
        if (writtenBytes + chunk.length > totalSize) {
            throw new DeltaCheckException("delta larger than announced: " + (writtenBytes + chunk.length) + " > " + totalSize);
        }
        try {
            out.write(chunk);
            // The last chunk is flushed here, so a failed final flush is thrown, not only logged by close.
            if (writtenBytes + chunk.length == totalSize) {
                out.flush();
            }
        } catch (IOException e) {
            throw new DeltaStorageException("cannot write the delta file", e);
        }
        writtenBytes += chunk.length;
        ProgressNotifier.instance.setWrittenSize(writtenBytes);
    }

    public void close() {
        if (out != null) {
            try {
                try {
                    out.flush();
                } finally {
                    out.close();
                }
            } catch (IOException e) {
                logging.Logger2.error(e.toString());
            }
        }
    }

    public void release() {
        out = null;
    }
}
