package appstate;

import android.net.wifi.WifiManager;
import android.os.PowerManager;

import com.samsung.accessory.hearablemgr.Application;

/**
 * Process-wide state of the update client's network sessions: the wake lock and Wi-Fi lock held
 * while a session is open (taken by openHttpSession, given back by closeHttpSession).
 */
public final class AppState {

    public static final AppState instance = new AppState();

    public PowerManager.WakeLock wakeLock;
    public WifiManager.WifiLock wifiLock;

    /**
     * Told when a transfer's network timer ran out (app.runnable.TaskRunnable kind 0): onLost when
     * the connection counts as lost, onRetry when the transfer is to be tried again. Both drop the
     * connection in progress, so the blocked send or receive fails and its caller takes its error
     * path (the update client's own retry or abort).
     */
    public interface ConnectionEvents {
        void onLost();

        void onRetry();
    }

    public ConnectionEvents connection = new ConnectionEvents() {
        @Override
        public void onLost() {
            disconnect();
        }

        @Override
        public void onRetry() {
            disconnect();
        }

        private void disconnect() {
            java.net.HttpURLConnection current = httpconnection.ConnectionHolder.current.connection;
            if (current != null) {
                current.disconnect();
            }
        }
    };

    private AppState() {
    }

    public static Object getSystemService(String name) {
        return Application.instance.getApplicationContext().getSystemService(name);
    }
}
