package messaging;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.Log;

import app.home.listeners.PluginUpdateHelper;
import app.provider2.DeviceSession;

/**
 * Receives the plugin info service's replies to PluginUpdateHelper's requests (their replyTo), on
 * the main thread: 1002 answers the plugin list request (1001), 1004 the runtime update check
 * (1003). A reply whose "updateAvailableForApps" list names this plugin package sets the per-device
 * new-version flag read by the home, settings and about screens. Either reply ends the pending
 * request: the runtime check counts as done and the waiting screen hides its progress.
 */
public final class ReplyHandler extends Handler {

    private static final String TAG = "Paran_UhmInformation";
    private static final String PLUGIN_PACKAGE = "com.samsung.accessory.paranmgr";

    public ReplyHandler() {
        super(Looper.getMainLooper());
    }

    @Override
    public void handleMessage(Message msg) {
        Log.d(TAG, "handleMessage() : " + msg.what);
        if (msg.what != 1002 && msg.what != 1004) {
            return;
        }
        Bundle data = msg.getData();
        String[] updatable = data == null ? null : data.getStringArray("updateAvailableForApps");
        if (updatable != null) {
            for (String appPackage : updatable) {
                if (PLUGIN_PACKAGE.equals(appPackage)) {
                    com.bumptech.glide.c_2.x0("preference_about_galaxy_wearable.existed_new_version_plugin", Boolean.TRUE, DeviceSession.getAddress(), false);
                }
            }
        }
        if (msg.what == 1004) {
            PluginUpdateHelper.runtimeUpdateChecked = true;
        }
        if (PluginUpdateHelper.updateCallback != null) {
            PluginUpdateHelper.updateCallback.hideProgress();
            PluginUpdateHelper.updateCallback = null;
        }
    }
}
