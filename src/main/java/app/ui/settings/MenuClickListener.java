/*
 * Handles the verification menu's row clicks by kind: kinds 0 and 1 start a screen, and any other
 * kind copies the log files and shows a toast with how many were copied. copyLogs keeps no state
 * between clicks.
 */
package app.ui.settings;

import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import com.samsung.accessory.hearablemgr.module.aboutgalaxywearable.VerificationDeviceInfoActivity;
import com.samsung.accessory.hearablemgr.module.aboutgalaxywearable.VerificationDumpLogActivity;
import com.samsung.accessory.hearablemgr.module.aboutgalaxywearable.VerificationMenuActivity;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Rows of the verification menu: 0 the earbuds' debug information, 1 the earbuds' log dump, 2
 * copies the dumped earbuds logs (files/log) to the app's folder on shared storage
 * (Android/data/&lt;package&gt;/files/log), where a computer can read them.
 */
public final class MenuClickListener implements View.OnClickListener {
    public final VerificationMenuActivity activity;
    public final int kind;

    public MenuClickListener(VerificationMenuActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        switch (kind) {
            case 0:
                activity.startActivity(new Intent(activity, VerificationDeviceInfoActivity.class));
                return;
            case 1:
                activity.startActivity(new Intent(activity, VerificationDumpLogActivity.class));
                return;
            // Every kind other than 0 or 1 lands here, not just 2.
            default:
                int copied = copyLogs();
                Toast.makeText(activity, copied + " log file(s) copied", Toast.LENGTH_SHORT).show();
        }
    }

    private int copyLogs() {
        File source = new File(activity.getFilesDir(), "log");
        // getExternalFilesDir returns null when shared storage is not available, and the check
        // below then reports 0 copies.
        File target = activity.getExternalFilesDir("log");
        // listFiles returns null when files/log does not exist or is not a directory.
        File[] files = source.listFiles();
        if (files == null || target == null || (!target.isDirectory() && !target.mkdirs())) {
            return 0;
        }
        int copied = 0;
        // One 8 KB buffer is reused for every file.
        byte[] buffer = new byte[8192];
        for (File file : files) {
            // Subdirectories of files/log are skipped, not copied.
            if (!file.isFile()) {
                continue;
            }
            // A file of the same name already in the target folder is overwritten.
            try (InputStream in = new FileInputStream(file); OutputStream out = new FileOutputStream(new File(target, file.getName()))) {
                int n;
                while ((n = in.read(buffer)) > 0) {
                    out.write(buffer, 0, n);
                }
                // Counted once its bytes are written. A file that fails is logged and the loop
                // moves on, so with three files of which one fails the toast reads "2 log file(s)
                // copied".
                copied++;
            } catch (IOException e) {
                Log.e("Paran_VerificationMenu", "copy " + file.getName() + " : " + e);
            }
        }
        return copied;
    }
}
