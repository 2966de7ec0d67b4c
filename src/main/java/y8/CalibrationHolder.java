/*
 * A named thread that copies the FOTA file logger's log files into the system log, one Log.i line
 * per text line under the FotaLogDump tag. run reads the logger config once and hands it to dump,
 * which does all its work on this thread.
 */
package y8;

import android.content.ContentProvider;
import android.util.Log;

import fotalog.FotaLog;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.List;

/**
 * The log dump of the FOTA provider: started from LogDumpProvider.dump (a bug report), it writes
 * the FOTA agent's log files (newest last) to the system log, so the report carries them.
 */
public final class CalibrationHolder extends Thread {
    private static final String TAG = "FotaLogDump";
    public final ContentProvider provider;

    public CalibrationHolder(ContentProvider provider) {
        super("fota_log_dump");
        this.provider = provider;
    }

    @Override
    public void run() {
        dump(FotaLog.fileLogger.config);
    }

    private static void dump(filelog.FileLogConfig config) {
        // If the config, its files or its path list is missing, there is nothing to dump and the
        // thread ends without logging.
        if (config == null || config.files == null || config.files.paths == null) {
            return;
        }
        List<String> paths = config.files.paths;
        // Walks the paths from the last index down to 0. Entries that are not regular files, such
        // as deleted ones, are skipped without a header.
        for (int i = paths.size() - 1; i >= 0; i--) {
            File file = new File(paths.get(i));
            if (!file.isFile()) {
                continue;
            }
            Log.i(TAG, "==== " + file.getName() + " ====");
            try (BufferedReader reader = new BufferedReader(new InputStreamReader(new FileInputStream(file), StandardCharsets.UTF_8))) {
                String line;
                while ((line = reader.readLine()) != null) {
                    Log.i(TAG, line);
                }
            } catch (IOException e) {
                // A read error ends only that file, after it is logged; the loop goes on with the
                // next path.
                Log.e(TAG, "cannot read " + file + ": " + e);
            }
        }
    }
}
