/*
 * Worker thread whose run method branches on the mode set by whichever constructor built it. In
 * mode 0 it takes the provider's context and builds a target path of the data directory plus
 * log/GearLog. It then copies log files with indexes 0 and 1 from the app's private "log"
 * directory into that path, setting permissions on the directory and on each copied file. Any
 * other mode casts the source to VelreViaHost, posts a TaskRunnable with code 12 that carries this
 * thread, sleeps briefly and logs the end.
 */
package logdump;

import app.core2.AppHelper;
import app.galteto.analytics.Util;
import com.samsung.android.fotaprovider.LogDumpProvider;
import gesture.touch.VelreViaHost;
import logging.Logger2;

import android.content.Context;
import android.os.Environment;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.channels.FileChannel;
import java.util.Locale;

/**
 * Runs one of two jobs chosen by the constructor. Mode 0 copies the app's log files to the shared
 * log folder. Mode 1 posts a task to the VelreViaHost handler.
 */
public final class LogDumpThread extends Thread {

    /**
     * Held as Object and cast in run according to mode, so source and mode must both come from the
     * same constructor.
     */
    public final Object source;
    public final int mode;

    public LogDumpThread(LogDumpProvider reference) {
        // Only the mode-0 constructor names the thread; the mode-1 thread keeps the default name
        // Thread assigns.
        super("T[LogDumpProvider] dump");
        this.mode=0;
        this.source = reference;
    }

    public LogDumpThread(VelreViaHost velreViaHost) {
        this.mode=1;
        this.source=velreViaHost;
    }

    @Override
    public final void run() {

        switch (mode){
            case 0:
                Logger2.info("copy log to sdcard by dumpstate");
                LogDumpProvider reference = (LogDumpProvider) this.source;
                Context mContext = reference.getContext();

                String className = LogDumpThread.class.getSimpleName();
                // Without a context there is no private directory to copy from, so the dump is
                // abandoned after logging.
                if (mContext == null) {
                    Logger2.info("cannot copy log to sdcard : called by [" + className + "]");
                    return;
                }

                Logger2.info("copy log to sdcard : called by [" + className + ']');
                final Context appContext = mContext.getApplicationContext();
                // getDir with mode 0 (private) creates the "log" directory if it is absent and
                // returns it as the copy source.
                final String sourcePath = appContext.getDir("log", 0).getAbsolutePath();
                StringBuilder sb = new StringBuilder();
                String targetRootDirPath = sb.append(Environment.getDataDirectory().getAbsolutePath())
                        .append(File.separator).append("log").append(File.separator).append("GearLog").append(File.separator).toString();
                File targetRootDir = new File(targetRootDirPath);
                // mkdirs returns false when the directory already exists, so the message appears
                // only on the run that creates it; permissions are applied either way.
                boolean isDirectoryCreated = targetRootDir.mkdirs();
                if (isDirectoryCreated) {
                    Logger2.info("copy log to sdcard : created " + targetRootDir);
                }
                Util.setPermissions(targetRootDir);

                int totalLogFileCount = 2;

                for (int i = 0; i < totalLogFileCount; ++i) {
                    // Locale.US formats the index with ASCII digits whatever the device locale;
                    // the source and target files use the same name.
                    File sourceFile = new File(sourcePath, String.format(Locale.US, Logger2.logFileNameFormat, i));
                    File targetFile = new File(targetRootDirPath, String.format(Locale.US, Logger2.logFileNameFormat, i));

                    try {
                        // Try-with-resources closes both streams even if the transfer throws;
                        // FileOutputStream truncates any earlier copy, and transferTo starts at
                        // position 0 for the source's full size.
                        try (FileInputStream fis = new FileInputStream(sourceFile)) {
                            try (FileOutputStream fos = new FileOutputStream(targetFile)) {
                                FileChannel source = fis.getChannel();
                                FileChannel target = fos.getChannel();
                                source.transferTo(0, source.size(), target);
                                Util.setPermissions(targetFile);
                            }
                        }
                    } catch (NullPointerException | IOException e) {
                        // A missing source file raises FileNotFoundException, which is an
                        // IOException, so that index is logged and the loop goes on to the next
                        // one.
                        Logger2.warn("not available: " + sourceFile.getName());
                    }
                }
                break;
            default:
                try {
                    VelreViaHost velreViaHost = (VelreViaHost) this.source;
                    velreViaHost.handler.post(new app.runnable.TaskRunnable(12, this));
                    // An interrupt ends the 20 ms sleep early and is swallowed; the finally block
                    // logs the end in either case.
                    Thread.sleep(20L);
                } catch (InterruptedException interruptedException) {
                } finally {
                    AppHelper.logWithVersion("hpt_FindPsi", "CalcYaw Thread End");
                }
                break;
        }
    }
}
