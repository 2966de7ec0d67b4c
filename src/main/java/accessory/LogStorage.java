package accessory;

import android.content.Context;

import com.samsung.accessory.hearablemgr.Application;

import java.io.File;

/** Where the app's log files that leave the phone are kept. */
public final class LogStorage {
    private LogStorage() {
    }

    /**
     * The "log" directory in the app's external files (readable over USB), created when absent;
     * the internal files directory's "log" when no external storage is mounted.
     */
    public static String getLogPath() {
        Context context = Application.appContext;
        File dir = context.getExternalFilesDir("log");
        if (dir == null) {
            dir = new File(context.getFilesDir(), "log");
        }
        if (!dir.exists()) {
            dir.mkdirs();
        }
        return dir.getAbsolutePath();
    }
}
