/*
 * Stand-in for the plugin info service of the host app that installs this plugin on the phone (another app, not in
 * this source): bound by the action PLUGIN_INFO_SERVICE (the older phones' com.samsung.uhm.action one too). It keeps
 * the newest version of each app that its store offers and answers the plugin's Messenger requests: 1001 (the plugin
 * list) with 1002, 1003 (the update check of the "request_package" names) with 1004; each reply lists in
 * "updateAvailableForApps" the asked apps whose installed version is older than the newest offered. Tests register
 * it with the package manager and hand its binder to the bind, as the phone would have the host app installed.
 */
package pluginhost;

import android.app.Service;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.os.Message;
import android.os.Messenger;
import android.os.RemoteException;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class StandInPluginInfoService extends Service {
    public static final String ACTION = "com.samsung.accessory.hearablemgr.action.PLUGIN_INFO_SERVICE";
    public static final String HOST_PACKAGE = "com.samsung.android.app.watchmanager";

    /** Newest version code that the store offers, by package. */
    private static final Map<String, Long> OFFERED = new HashMap<>();

    private final Messenger messenger = new Messenger(new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            if ((msg.what != 1001 && msg.what != 1003) || msg.replyTo == null) {
                return;
            }
            String[] asked = msg.what == 1003 ? msg.getData().getStringArray("request_package") : offered();
            List<String> updatable = new ArrayList<>();
            for (String name : asked == null ? new String[0] : asked) {
                Long newest = newest(name);
                if (newest != null && installedVersion(name) < newest) {
                    updatable.add(name);
                }
            }
            Message reply = Message.obtain(null, msg.what + 1);
            Bundle data = new Bundle();
            data.putStringArray("updateAvailableForApps", updatable.toArray(new String[0]));
            reply.setData(data);
            try {
                msg.replyTo.send(reply);
            } catch (RemoteException e) {
                // the plugin went away
            }
        }
    });

    /** The store offers this version of the package. */
    public static synchronized void offer(String packageName, long versionCode) {
        OFFERED.put(packageName, versionCode);
    }

    private static synchronized Long newest(String packageName) {
        return OFFERED.get(packageName);
    }

    private static synchronized String[] offered() {
        return OFFERED.keySet().toArray(new String[0]);
    }

    private long installedVersion(String packageName) {
        try {
            return getPackageManager().getPackageInfo(packageName, 0).getLongVersionCode();
        } catch (PackageManager.NameNotFoundException e) {
            return Long.MAX_VALUE;
        }
    }

    @Override
    public IBinder onBind(Intent intent) {
        return this.messenger.getBinder();
    }
}
