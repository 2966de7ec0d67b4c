/*
 * Hands out one shared DatabaseHelper, created lazily on the first request and reused afterwards;
 * creation and reads happen under a lock on INSTANCE, so concurrent getManager calls do not build
 * two.
 */
package app.util4;

import android.content.Context;

import app.provider.DatabaseHelper;

public final class ManagerHolder {
    public static final ManagerHolder INSTANCE;
    public DatabaseHelper manager;

    static {
        ManagerHolder managerHolder = new ManagerHolder();
        managerHolder.manager = null;
        INSTANCE = managerHolder;
    }

    public static DatabaseHelper getManager(Context context) {
        DatabaseHelper databaseHelper;
        ManagerHolder managerHolder = INSTANCE;
        synchronized (managerHolder) {
            if (managerHolder.manager == null) {
                if (context.getApplicationContext() != null) {
                    // The application context is preferred, so the cached helper holds it rather
                    // than the caller's context; contexts passed on later calls are ignored.
                    context = context.getApplicationContext();
                }
                managerHolder.manager = new DatabaseHelper(context, 1);
            }
            databaseHelper = managerHolder.manager;
        }
        return databaseHelper;
    }
}
