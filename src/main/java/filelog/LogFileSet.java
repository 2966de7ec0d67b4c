package filelog;

import java.util.List;

/** The files a FileLogger writes to: the current file first, then its backup. */
public class LogFileSet {

    public List<String> paths;
}
