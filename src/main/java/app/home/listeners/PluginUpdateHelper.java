/*
 * Asks a plugin-information service for update data over a Messenger, binding to that service on
 * demand. requestUpdateInfo is the entry point: when no Messenger is held it calls
 * bindPluginService. The mode-0 PluginServiceConnection later stores the Messenger and calls
 * requestUpdateInfo(null) again, which then sends the request. Replies go to replyMessenger,
 * backed by ReplyHandler. isRuntimeUpdateSupported picks between a runtime-update check request
 * and a plugin-list request, and all state is static, shared between these methods and the
 * connection.
 */
package app.home.listeners;

import setupwizard.DelayedAction;

import accessory.DeviceFeatures;

import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.os.Messenger;
import android.os.RemoteException;

import com.samsung.accessory.hearablemgr.Application;

import app.galteto.log.CommonUtils2;
import app.galteto.text.ActionHolder;
import app.provider.DebugLog;
import app.provider2.DeviceSession;

import messaging.ReplyHandler;

import java.util.List;

public abstract class PluginUpdateHelper
{
    public static Messenger serviceMessenger;
    public static ActionHolder updateCallback;
    public static final Messenger replyMessenger;
    public static boolean serviceConnected;
    /**
     * Package names sent with the runtime-update request; the second one is read from
     * DeviceSession when the class loads.
     */
    public static final String[] requestPackages;
    public static boolean runtimeUpdateChecked;
    /**
     * Mode 0 selects the plugin branch of PluginServiceConnection.
     */
    public static final PluginServiceConnection serviceConnection;
    
    static {
        replyMessenger = new Messenger(new ReplyHandler());
        PluginUpdateHelper.serviceConnected = false;
        requestPackages = new String[] { "com.samsung.accessory.paranmgr", DeviceSession.getPackageName() };
        PluginUpdateHelper.runtimeUpdateChecked = false;
        serviceConnection = new PluginServiceConnection(0);
    }
    
    public static void bindPluginService() {
        // The service action depends on the version check. The first service matching it is bound
        // through an explicit component, because Android rejects implicit intents for bindService
        // from API 21 on.
        final String s = (DeviceFeatures.isSupportedVersion(80000)) ? "com.samsung.accessory.hearablemgr.action.PLUGIN_INFO_SERVICE" : "com.samsung.uhm.action.PLUGIN_INFO_SERVICE";
        final Intent intent = new Intent(s);
        final List<ResolveInfo> queryIntentServices = Application.instance.getPackageManager().queryIntentServices(intent, 0);
        Intent intent2;
        if (queryIntentServices != null && queryIntentServices.size() != 0) {
            final ResolveInfo resolveInfo = queryIntentServices.get(0);
            final String packageName = resolveInfo.serviceInfo.packageName;
            final String name = resolveInfo.serviceInfo.name;
            intent2 = new Intent(intent);
            intent2.setComponent(new ComponentName(packageName, name));
        }
        else {
            intent2 = null;
        }
        // If nothing resolves, no bind happens and no connection callback follows, so the caller's
        // request simply ends. Flag 1 is BIND_AUTO_CREATE.
        if (intent2 != null) {
            Application.instance.bindService(intent2, PluginUpdateHelper.serviceConnection, 1);
        }
    }
    
    public static boolean isRuntimeUpdateSupported() {
        boolean b = false;
        // A passing version check returns true at once. Otherwise the answer is the boolean
        // meta-data flag of the DeviceSession package, read with flag 128 (GET_META_DATA) so that
        // metaData is filled. A package that is not installed, a failed lookup or absent meta-data
        // all give false.
        if (DeviceFeatures.isSupportedVersion(80000)) {
            return true;
        }
        if (DeviceFeatures.isPackageInstalled(DeviceSession.getPackageName())) {
            ApplicationInfo applicationInfo;
            try {
                applicationInfo = Application.instance.getPackageManager().getApplicationInfo(DeviceSession.getPackageName(), 128);
            }
            catch (PackageManager.NameNotFoundException ex) {
                ex.printStackTrace();
                applicationInfo = null;
            }
            b = applicationInfo != null && applicationInfo.metaData != null
                    && applicationInfo.metaData.getBoolean("com.samsung.android.app.watchmanager.RUNTIME_UPDATE_CHECK");
            DebugLog.logBoolean("isSupportedRuntimeUpdate- value : ", "Paran_UhmInformation", b);
        }
        return b;
    }
    
    public static void requestUpdateInfo(ActionHolder mUpdateCallback) {
        PluginUpdateHelper.updateCallback = mUpdateCallback;
        if (isRuntimeUpdateSupported()) {
            // Example: a stored value of 1,000,000 and a clock of 1,200,000 give 200,000, which is
            // within the limit, so no message is sent when runtimeUpdateChecked is set. If
            // runtimeUpdateChecked is false, the request goes out whatever the time.
            final long longPreferenceOfLastDevice = com.bumptech.glide.c_2.M("preference_runtime_update_timer", 0L);
            // Skip the request if a check already ran within the last 5 minutes
            if (System.currentTimeMillis() - longPreferenceOfLastDevice <= 300000L && PluginUpdateHelper.runtimeUpdateChecked) {
                if (PluginUpdateHelper.updateCallback != null) {
                    PluginUpdateHelper.updateCallback.hideProgress();
                    PluginUpdateHelper.updateCallback = null;
                }
            }
            else {
                Label_0094: {
                    if (PluginUpdateHelper.serviceMessenger == null) {
                        CommonUtils2.logDebug("Paran_UhmInformation", "runtimeUpdateRequest mServiceCallback is null");
                        // After binding, control falls to the block below, which hides and drops
                        // the caller's progress callback. The request is repeated with a null
                        // callback once the connection arrives.
                        bindPluginService();
                        break Label_0094;
                    }
                    try {
                        final Message obtain = Message.obtain((Handler)null, 1003);
                        obtain.replyTo = PluginUpdateHelper.replyMessenger;
                        final Bundle data = new Bundle();
                        data.putStringArray("request_package", PluginUpdateHelper.requestPackages);
                        obtain.setData(data);
                        PluginUpdateHelper.serviceMessenger.send(obtain);
                        CommonUtils2.logDebug("Paran_UhmInformation", "Send MSG_WHAT_GETTING_RUNTIME_UPDATE_CHECK_REQUEST message to Service");
                        // The time is recorded only after a successful send. The return keeps
                        // updateCallback held, unlike every other path of this branch.
                        com.bumptech.glide.c_2.w0("preference_runtime_update_timer", System.currentTimeMillis());
                        return;
                    }
                    catch (RemoteException ex2) {
                        ex2.printStackTrace();
                        break Label_0094;
                    }
                }
                if (PluginUpdateHelper.updateCallback != null) {
                    PluginUpdateHelper.updateCallback.hideProgress();
                    PluginUpdateHelper.updateCallback = null;
                }
            }
        }
        else {
            if (PluginUpdateHelper.serviceMessenger == null) {
                CommonUtils2.logDebug("Paran_UhmInformation", "pluginInfoRequest mServiceCallback is null");
                bindPluginService();
            }
            else {
                final Message obtain2 = Message.obtain((Handler)null, 1001);
                obtain2.replyTo = PluginUpdateHelper.replyMessenger;
                try {
                    PluginUpdateHelper.serviceMessenger.send(obtain2);
                    CommonUtils2.logDebug("Paran_UhmInformation", "Send MSG_WHAT_GETTING_WATCH_PLUGIN_LIST_INFO message to Service");
                }
                catch (RemoteException ex3) {
                    ex3.printStackTrace();
                }
            }
            // Runs on both paths of this branch, even when only a bind was started or the send
            // failed. new Handler() needs a Looper on the calling thread.
            new Handler().postDelayed(new DelayedAction(7), 500L);
        }
    }
}
