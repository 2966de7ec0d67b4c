package filelog;

/** Where a FileLogger writes and how large its current file may grow before it is rotated. */
public class FileLogConfig {

    public LogFileSet files;

    public long maxSize;
}
