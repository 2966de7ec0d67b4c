package fenravo;

/**
 * The voice command binary that is being sent to the earbuds: its asset path, its size and how many
 * data requests of chunkSize bytes it takes (the last one may be shorter).
 */
public final class DataFileInfo {
    public final String fileName;
    public final long size;
    public final long requestNumber;

    public DataFileInfo(String fileName, long size, int chunkSize) {
        this.fileName = fileName;
        this.size = size;
        this.requestNumber = chunkSize > 0 ? (size + chunkSize - 1) / chunkSize : 0;
    }
}
