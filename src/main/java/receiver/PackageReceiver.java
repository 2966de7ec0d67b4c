package receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.util.Log;

import app.notification.AlertAppManager;
import app.ui4.TaskRunnable;

/**
 * Follows apps being enabled or disabled, so the list of apps whose notifications the earbuds can
 * read out stays current. Each broadcast is handled off the main thread by app.ui4.TaskRunnable
 * kind 20, which looks the app up and calls onPackageEnabled or onPackageDisabled.
 */
public class PackageReceiver extends BroadcastReceiver {
    private static final String TAG = "Paran_PackageManagerReceiver";
    private static PackageReceiver registered;

    /** The context and intent of the broadcast being handled. */
    public Context context;
    public Intent intent;

    /** Starts listening for package changes; a second call keeps the first receiver. */
    public static synchronized void register(Context context) {
        if (registered != null) {
            return;
        }
        IntentFilter filter = new IntentFilter(Intent.ACTION_PACKAGE_CHANGED);
        filter.addDataScheme("package");
        registered = new PackageReceiver();
        context.getApplicationContext().registerReceiver(registered, filter);
        Log.i(TAG, "register()");
    }

    /** Stops listening; nothing happens when no receiver is registered. */
    public static synchronized void unregister(Context context) {
        if (registered == null) {
            return;
        }
        try {
            context.getApplicationContext().unregisterReceiver(registered);
        } catch (IllegalArgumentException e) {
            Log.w(TAG, "unregister() : " + e);
        }
        registered = null;
        Log.i(TAG, "unregister()");
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        this.context = context;
        this.intent = intent;
        new Thread(new TaskRunnable(20, this)).start();
    }

    /** The installed app's info, or null when the package is not installed. */
    public ApplicationInfo findAppInfo(Context context, String packageName) {
        try {
            return context.getPackageManager().getApplicationInfo(packageName, 0);
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }

    /** An app was enabled: the app list is rebuilt so it can be chosen again. */
    public void onPackageEnabled(Context context, Intent intent) {
        Log.i(TAG, "onPackageEnabled()");
        AlertAppManager.getInstance(context).update(context);
    }

    /** An app was disabled: the app list is rebuilt without it. */
    public void onPackageDisabled(Context context, Intent intent) {
        Log.i(TAG, "onPackageDisabled()");
        AlertAppManager.getInstance(context).update(context);
    }
}
