/*
 * Supplies a log directory path as a string, chosen by mode. LOG_DIR (mode 0) returns a "log"
 * folder under the app's internal files directory and creates it when missing. DEFAULT, or any
 * non-zero mode, returns LogStorage.getLogPath().
 */
package app.connection;

import accessory.LogStorage;
import app.galteto.log.CommonUtils2;
import com.samsung.accessory.hearablemgr.Application;
import functional.marker.SupplierMarker;
import kotlin.jvm.internal.Lambda;

import java.io.File;

public final class LogDirectoryProvider extends Lambda implements SupplierMarker {
    public static final LogDirectoryProvider LOG_DIR = new LogDirectoryProvider(0, 0);
    public static final LogDirectoryProvider DEFAULT = new LogDirectoryProvider(0, 1);
    public final int mode;

    public LogDirectoryProvider(int arity, int mode) {
        super(arity);
        this.mode = mode;
    }

    @Override
    public final Object get2() {
        if (this.mode != 0) {
            return LogStorage.getLogPath();
        }
        File file = new File(Application.appContext.getFilesDir(), "log");
        if (!file.exists()) {
            // The mkdirs result is not checked, so the path is logged and returned even if
            // creation fails.
            file.mkdirs();
        }
        CommonUtils2.logDebug("Paran_BudsLogManager", "internal storage path : " + file.getAbsolutePath());
        return file.getAbsolutePath();
    }
}
