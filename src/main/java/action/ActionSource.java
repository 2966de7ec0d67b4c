package action;

import android.content.Context;

/**
 * The context that the app's own actions are started from. Application sets it once in onCreate,
 * after the analytics configuration; it is the application context, so it lives as long as the
 * process.
 */
public final class ActionSource {
    public static Context context;

    private ActionSource() {
    }

    public static synchronized void initialize(Context appContext) {
        context = appContext.getApplicationContext() != null ? appContext.getApplicationContext() : appContext;
    }
}
