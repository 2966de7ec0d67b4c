/*
 * Receives system notifications as an Android notification listener and forwards non-ongoing ones
 * to the main thread. It forwards only while the core service is connected and audio goes to
 * Bluetooth. The live instance is kept in a static field, and a connected flag tracks the listener
 * binding; the static isConnected reads both. Connecting, and destruction after a 3-second delay,
 * ask the notification core service's helper to activate or deactivate. Two static helpers resolve
 * an intent to a concrete activity and space out the digits of a caller string.
 */
package com.samsung.accessory.paranmgr.core.notification;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.os.Handler;
import android.os.Looper;
import android.service.notification.NotificationListenerService;
import android.service.notification.StatusBarNotification;

import app.connection.DispatchRunnable;

import app.instanceid.MultiTypeHelper;
import notification.NotificationService;

import com.bumptech.glide.d_2;
import com.samsung.accessory.hearablemgr.Application;

import app.notification2.BluetoothUtil;
import android.util.Log;

import android.service.notification.NotificationListenerService.Ranking;

import java.util.List;

public class NotificationListener extends NotificationListenerService {

    /**
     * Snapshot of active notifications. It stays null until a fetch succeeds and is refreshed on
     * create and on removal, not when a notification is posted.
     */
    public StatusBarNotification[] activeNotifications = null;
    /**
     * Written under this instance's lock by the connect and disconnect callbacks.
     */
    public boolean connected;

    public Context context;
    /**
     * Most recently created listener. onDestroy clears it only if it still points to the destroyed
     * instance, so a newer instance is not lost.
     */
    public static NotificationListener instance;

    @Override
    public final void onCreate() {
        super.onCreate();
        instance = this;
        this.context = Application.instance;

        try {
            // Wrapped because the call can throw before the listener is bound; on failure the
            // field keeps its previous value.
            this.activeNotifications = this.getActiveNotifications();
        } catch (Exception e) {
            e.printStackTrace();
        }
        d_2.R("Paran_NotificationListener", "onCreate()");
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        d_2.R("Paran_NotificationListener", "onDestroy()");
        if (instance == this) {
            instance = null;
        }

        // The handler uses the current thread's looper. After 3000 ms it asks the core service's
        // helper to activate again, skipping this if no core service exists by then.
        Handler mainHandler = new Handler();
        mainHandler.postDelayed(() -> { NotificationService service = Application.notificationCoreService; if (service != null) service.multiTypeHelper.activateService2(); }, 3000);
    }

    @Override
    public final void onListenerConnected() {
        super.onListenerConnected();
        d_2.R("Paran_NotificationListener", "onListenerConnected()");
        synchronized (this) {
            this.connected = true;
        }

        String serviceName = "Paran_NotificationListener";
        Log.println(Log.ASSERT, serviceName, "onListenerConnected()");

        MultiTypeHelper bindManager = Application.notificationCoreService.multiTypeHelper;
        d_2.R("Paran_NotificationListenerBindManagerV2", "ensureServiceState()");
        // When the core service is connected, activation is requested only if the static state
        // does not report a connected listener. When the core service is not connected, the helper
        // is deactivated.
        if (Application.coreService.isConnected()) {
            if (!isConnected()) {
                bindManager.activateService2();
            }
        } else {
            MultiTypeHelper.deactivateService2();
        }
    }

    @Override
    public final void onListenerDisconnected() {
        super.onListenerDisconnected();

        d_2.R("Paran_NotificationListener", "onListenerDisconnected()");
        synchronized (this) {
            this.connected = false;
        }

        String serviceName = "Paran_NotificationListener";
        Log.println(Log.ASSERT, serviceName, "onListenerDisconnected()");
    }

    @Override
    public final void onNotificationPosted(StatusBarNotification sbn) {
        d_2.R("Paran_NotificationListener", "onNotificationPosted()::sbn.getPackageName() = " + sbn.getPackageName());

        // The checks run in order: core connection, then Bluetooth output, then ongoing status.
        // Only a notification that passes all three is dispatched.
        if (!Application.coreService.isConnected()) {
            d_2.R("Paran_NotificationListener", "onNotificationPosted():: Not connected");
        } else if (!BluetoothUtil.isBluetoothOutput(this.context)) {
            d_2.R("Paran_NotificationListener", "speakTTS:: Not bluetooth out put");
        } else {
            if (sbn.isOngoing()) {
                d_2.R("Paran_NotificationListener", "This Notification is On-Going, let's skip it [ " + sbn.getPackageName() + "]");
            } else {
                // Dispatch is posted to the main looper rather than run inside the listener
                // callback.
                new Handler(Looper.getMainLooper()).post(new DispatchRunnable(this, 26, sbn));
            }
        }
    }

    @Override
    public final void onNotificationRemoved(StatusBarNotification sbn) {
        d_2.R("Paran_NotificationListener", "onNotificationRemoved()");
        try {
            this.activeNotifications = this.getActiveNotifications();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    // Find the Activity to use the given intent
    public static Intent resolveActivityIntent(Context context, Intent intent) {
        // Only the first matching activity is used. The method returns null when nothing matches,
        // and otherwise returns a copy of the intent with an explicit component.
        List<ResolveInfo> mList = context.getPackageManager().queryIntentActivities(intent, 0);
        Intent newIntent = null;
        if (mList != null && mList.size() != 0) {
            ActivityInfo activityInfo = mList.get(0).activityInfo;
            String packageName = activityInfo.packageName;
            String className = activityInfo.name;
            ComponentName componentName = new ComponentName(packageName, className);
            newIntent = new Intent(intent);
            newIntent.setComponent(componentName);
        }

        return newIntent;
    }

    // Puts a space after each digit and drops '-' between digits and '+' before a digit;
    // returns the input unchanged if it cannot be processed
    public static String arrangeCaller(String caller) {
        d_2.R("Paran_NotificationListener", "arrangeCaller()");
        StringBuilder newString = new StringBuilder();
        try {
            for (int i = 0; i < caller.length(); ++i) {
                char c = caller.charAt(i);
                // A '-' at index 0 falls through to the last branch and is kept. A '-' is dropped
                // only when both neighbours are digits. A trailing '-' after a digit makes charAt
                // throw, so the original string is returned.
                if (c == '-' && i > 0) {
                    if (!Character.isDigit(caller.charAt(i - 1)) || !Character.isDigit(caller.charAt(i + 1))) {
                        newString.append(c);
                    }
                } else if (c == '+') {
                        char after = caller.charAt(i + 1);
                        if (!Character.isDigit(after)) {
                            newString.append(c);
                        }
                } else {
                    newString.append(c);
                    if (Character.isDigit(c)) {
                        newString.append(' ');
                    }
                }
            }
            caller = newString.toString();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return caller;
    }

    public static synchronized boolean isConnected() {
        // True only while an instance exists that has been connected and not since disconnected.
        return (instance != null && instance.connected);
    }

}
