package common;

import android.content.ContentValues;
import android.net.Uri;
import android.util.Log;

import com.samsung.accessory.hearablemgr.Application;

/**
 * Background jobs run on an executor, chosen by kind.
 * Kind 10: inserts the values (a WellaVo setting key and its state) into the WellaVo
 * compatibility provider; a failure is logged and not rethrown.
 */
public final class Task implements Runnable {
    private static final Uri WELLAVO_PROVIDER_URI =
            Uri.parse("content://com.sec.android.app.wellavo.compatibility.SAContentProvider");

    public final int kind;
    public final Object arg;

    public Task(int kind, Object arg) {
        this.kind = kind;
        this.arg = arg;
    }

    @Override
    public void run() {
        switch (kind) {
            case 10:
                try {
                    Application.instance.getContentResolver().insert(WELLAVO_PROVIDER_URI, (ContentValues) arg);
                } catch (Exception e) {
                    Log.w("Paran_WellaVoManager", "Exception occurs, can't execute requested insert");
                    e.printStackTrace();
                }
                return;
            default:
                throw new IllegalStateException("Unknown task kind " + kind);
        }
    }
}
