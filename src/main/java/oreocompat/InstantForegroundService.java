package oreocompat;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;
import android.util.Log;

/**
 * An empty service used as a probe: starting it with startService() fails (IllegalStateException)
 * while the app may not start background services, and succeeds otherwise. Once started it stops
 * itself at once and does no work.
 */
public final class InstantForegroundService extends Service {
    private static final String TAG = "Paran_InstantForegroundService";

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        Log.i(TAG, "onStartCommand()");
        stopSelf(startId);
        return START_NOT_STICKY;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
