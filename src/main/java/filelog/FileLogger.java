package filelog;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.io.Writer;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * Appends log lines to the first file of its configuration. When that file has reached maxSize it
 * becomes the backup (the second file, replacing the old backup) and a new first file is started.
 * Until a configuration is set, lines are dropped.
 */
public class FileLogger {

    public FileLogConfig config;

    public synchronized void write(String level, String tag, String message) {
        FileLogConfig current = this.config;
        if (current == null || current.files == null) {
            return;
        }
        List<String> paths = current.files.paths;
        if (paths == null || paths.isEmpty()) {
            return;
        }
        File file = new File(paths.get(0));
        if (current.maxSize > 0 && file.length() >= current.maxSize) {
            if (paths.size() > 1) {
                File backup = new File(paths.get(1));
                if (backup.exists() && !backup.delete()) {
                    return;
                }
                if (!file.renameTo(backup)) {
                    return;
                }
            } else if (!file.delete()) {
                return;
            }
        }
        String time = new SimpleDateFormat("MM-dd HH:mm:ss.SSS", Locale.US).format(new Date());
        String line = time + " " + level + "/" + tag + ": " + message + "\n";
        try (Writer writer = new OutputStreamWriter(new FileOutputStream(file, true), StandardCharsets.UTF_8)) {
            writer.write(line);
        } catch (IOException e) {
            // A log file that cannot be written must not disturb the caller; the line is still
            // in the system log.
        }
    }
}
