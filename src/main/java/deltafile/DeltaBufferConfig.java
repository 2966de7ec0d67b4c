package deltafile;

/** How the delta package is written: bytes kept in memory before a flush, and the chunk size. */
public class DeltaBufferConfig {
    public int bufferSize = 131072;
    public int chunkSize = 50176;
}
