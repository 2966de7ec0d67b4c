/*
 * Runs one of two jobs, chosen by the constructor used. Mode 0 points the app's notification
 * delegate at Google Play services or clears it, then completes a CompletionSource. Mode 1 tells
 * each listener of a ForegroundTracker about a change. The shared fields target and callback hold
 * different types per mode, and run casts them back according to mode.
 */
package app.core;

import android.app.NotificationManager;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Binder;
import android.util.Log;

import app.buds.control.WorkGenerationId;
import app.util3.ForegroundListener;
import app.util3.ForegroundTracker;
import tasks.CompletionSource;

import java.util.ArrayList;
import java.util.Iterator;

public final class NotificationDelegateTask implements Runnable {
    public final int mode;
    public final Object target;
    public final Object callback;
    public final boolean enabled;
    public NotificationDelegateTask(Context context, boolean enabled, CompletionSource completion) {
        this.mode = 0;
        this.target = context;
        this.enabled = enabled;
        this.callback = completion;
    }

    /**
     * In mode 1, enabled is always false, so listeners always receive false.
     */
    public NotificationDelegateTask(ForegroundTracker tracker, WorkGenerationId callback) {
        this.mode = 1;
        this.target = tracker;
        this.callback = callback;
        this.enabled = false;
    }

    @Override
    public final void run() {
        switch (mode) {
            case 0:
                Context context = (Context) target;
                CompletionSource taskCompletionSource = (CompletionSource) callback;
                try {
                    // Only the app's own uid may change its delegate. Any other caller is logged
                    // and ignored, and the finally block still completes the task.
                    if (Binder.getCallingUid() != context.getApplicationInfo().uid) {
                        String packageName = context.getPackageName();
                        StringBuilder sb = new StringBuilder(packageName.length() + 65);
                        sb.append("error configuring notification delegate for package ");
                        sb.append(packageName);
                        Log.e("FirebaseMessaging", sb.toString());
                        return;
                    }
                    // Uses the given context when there is no application context.
                    Context context3 = context.getApplicationContext();
                    if (context3 == null) {
                        context3 = context;
                    }
                    final SharedPreferences sharedPreferences = context3.getSharedPreferences(
                            "com.google.firebase.messaging", 0);
                    final SharedPreferences.Editor edit = sharedPreferences.edit();
                    // Marks in the messaging preferences that delegate setup has run, before
                    // either branch below.
                    edit.putBoolean("proxy_notification_initialized", true);
                    edit.apply();
                    final NotificationManager notificationManager = (NotificationManager)
                            context.getSystemService(NotificationManager.class);
                    if (this.enabled) {
                        notificationManager.setNotificationDelegate("com.google.android.gms");
                        return;
                    }
                    final String notificationDelegate = notificationManager.getNotificationDelegate();
                    // Clears the delegate only while it points to Play services, so a delegate set
                    // to any other package is left alone.
                    if ("com.google.android.gms".equals(notificationDelegate)) {
                        notificationManager.setNotificationDelegate(null);
                    }
                    return;
                } finally {
                    // Runs on every exit path, including the uid rejection and any exception
                    // above, so whoever waits on the task is released.
                    taskCompletionSource.complete(null);
                }
            default:
                ForegroundTracker tracker = (ForegroundTracker) target;
                WorkGenerationId id = (WorkGenerationId) callback;
                // Delivery happens under tracker.lock, so code that changes listeners under the
                // same lock cannot interleave with it.
                synchronized (tracker.lock) {
                    Iterator it = ((ArrayList) tracker.listeners).iterator();
                    while (it.hasNext()) {
                        ((ForegroundListener) it.next()).onForegroundChanged(id, enabled);
                    }
                }
        }
    }
}
