package app.notification;

import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Process;
import android.os.UserHandle;
import android.provider.Settings;
import android.util.Log;

import action.ActionInfo;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * Keeps the list of apps whose notifications can be read out on the earbuds (the alert app
 * list), with their on/off state and their icons cached on storage. The list is built on a
 * background thread by NotificationListLoader; {@link #actionInfo} is told when it is loaded.
 * There is one manager per process, created on first use.
 */
public final class AlertAppManager {

    private static final String TAG = "Paran_NotificationManager";

    private static AlertAppManager instance;

    /** The shared alert app list, sorted by label; lock it while iterating. */
    public static final ArrayList<ImageCache> alertAppList = new ArrayList<>();

    public final Context context;
    /** The phone supports in-band ringtone, so the incoming call entry is listed. */
    public boolean ibrSupported;
    /** The list has been built at least once. */
    public boolean loaded;
    /** Told when a list build has finished. */
    public ActionInfo actionInfo;
    /** The list build in progress, if any. */
    public Object pendingTask;
    /** The app list changed (app installed or removed) and must be rebuilt when next shown. */
    public boolean pending;

    private AlertAppManager(Context context) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    public static synchronized AlertAppManager getInstance(Context context) {
        if (instance == null) {
            instance = new AlertAppManager(context);
            instance.load();
        }
        return instance;
    }

    /** A manager exists (its list is in use and must follow configuration changes). */
    public static synchronized boolean hasActiveAlert() {
        return instance != null;
    }

    public static boolean isShowing() {
        return hasActiveAlert();
    }

    public static boolean isEnabled() {
        return hasActiveAlert();
    }

    /** Starts building the list on a background thread. */
    public final synchronized void load() {
        NotificationListLoader loader = new NotificationListLoader(this, this.context);
        this.pendingTask = loader;
        this.pending = false;
        loader.start();
    }

    /** Rebuilds the list, e.g. after a language change so the labels follow it. */
    public final void update(Context context) {
        Log.i(TAG, "update()");
        load();
    }

    /** Drops the manager and its list; the next getInstance builds them again. */
    public final void dismiss() {
        synchronized (AlertAppManager.class) {
            if (instance == this) {
                instance = null;
            }
        }
        synchronized (alertAppList) {
            alertAppList.clear();
        }
        this.loaded = false;
    }

    /** The earbuds were reset: every alert app goes back to its default state and the list is rebuilt. */
    public final void onDeviceReset() {
        Log.i(TAG, "onDeviceReset()");
        synchronized (alertAppList) {
            for (ImageCache item : alertAppList) {
                DeviceSettings.putSetting(item.dirName, isFixedEntry(item.dirName) ? "on" : "off");
            }
        }
        load();
    }

    private static boolean isFixedEntry(String key) {
        for (String fixed : AlertAppConfig.packageNames) {
            if (fixed.equals(key)) {
                return true;
            }
        }
        return false;
    }

    /** A copy of the current list. */
    public final ArrayList<ImageCache> getAppList() {
        synchronized (alertAppList) {
            return new ArrayList<>(alertAppList);
        }
    }

    /** Turns alerts of the app with key on or off, in the settings and in the list. */
    public final void setAppEnabled(Object appItem, String key, boolean enabled) {
        DeviceSettings.putSetting(key, enabled ? "on" : "off");
        if (appItem instanceof ImageCache) {
            ((ImageCache) appItem).visible = enabled;
        }
        synchronized (alertAppList) {
            for (ImageCache item : alertAppList) {
                if (item.dirName.equals(key)) {
                    item.visible = enabled;
                }
            }
        }
    }

    public final boolean containsPackage(String packageName, List<ImageCache> list) {
        for (ImageCache item : list) {
            if (item.dirName.equals(packageName)) {
                return true;
            }
        }
        return false;
    }

    // ---- installed apps ----

    private static Intent launcherIntent() {
        Intent intent = new Intent(Intent.ACTION_MAIN);
        intent.addCategory(Intent.CATEGORY_LAUNCHER);
        return intent;
    }

    /** Launchable apps of the main user. */
    public static List<ResolveInfo> getApplicableApps(Context context) {
        List<ResolveInfo> apps = context.getPackageManager().queryIntentActivities(launcherIntent(), 0);
        return apps != null ? apps : new ArrayList<ResolveInfo>();
    }

    /**
     * Launchable apps of another user (dual apps); null when that user does not exist or cannot be
     * read.
     */
    public static List<ResolveInfo> getUserApps(Context context, int userId) {
        if (userId == Process.myUserHandle().hashCode()) {
            return null;
        }
        try {
            PackageManager packageManager = context.getPackageManager();
            java.lang.reflect.Method queryAsUser = PackageManager.class.getMethod("queryIntentActivitiesAsUser", Intent.class, int.class, int.class);
            @SuppressWarnings("unchecked")
            List<ResolveInfo> apps = (List<ResolveInfo>) queryAsUser.invoke(packageManager, launcherIntent(), 0, userId);
            return apps == null || apps.isEmpty() ? null : apps;
        } catch (ReflectiveOperationException | RuntimeException e) {
            Log.d(TAG, "getUserApps(" + userId + ") : " + e);
            return null;
        }
    }

    /** Calls and messages of this phone can be shared with other devices (call and message continuity). */
    public static boolean isCmcAvailable(Context context) {
        try {
            return Settings.Global.getInt(context.getContentResolver(), "cmc_activation", 0) == 1;
        } catch (RuntimeException e) {
            return false;
        }
    }

    /** Apps never offered in the list: the fixed entries' apps (listed apart) and phone and settings apps. */
    public static boolean isExcludedApp(String packageName) {
        if (packageName == null) {
            return true;
        }
        for (String fixed : AlertAppConfig.packageNames) {
            if (fixed.equals(packageName)) {
                return true;
            }
        }
        return packageName.equals("com.android.settings") || packageName.equals("com.samsung.android.dialer")
                || packageName.equals("com.android.dialer");
    }

    // ---- icons ----

    private static String iconFile(Context context, String dirName) {
        File dir = new ContextWrapper(context).getDir(dirName, Context.MODE_PRIVATE);
        return new File(dir, dirName + ".png").getPath();
    }

    /**
     * Stores the icon of the app (dirName is its package, with "_DUAL" for the copy of another
     * user, userId that user) as a PNG in the app's private directory named dirName.
     */
    public static void cacheImage(Context context, String dirName, boolean persistent, int userId) {
        String packageName = dirName.endsWith("_DUAL") ? dirName.substring(0, dirName.length() - 5) : dirName;
        UserHandle user = dirName.endsWith("_DUAL") ? UserHandle.of(userId) : Process.myUserHandle();
        Drawable icon = getAppIcon(context, packageName, persistent, AlertAppConfig.iconSizes[0], user);
        if (icon == null) {
            return;
        }
        Bitmap bitmap = toBitmap(icon, dpToPx(context, AlertAppConfig.iconSizes[0]));
        try (FileOutputStream out = new FileOutputStream(iconFile(context, dirName))) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        } catch (IOException e) {
            Log.e(TAG, "cacheImage() : " + dirName + " " + e);
        }
    }

    private static int dpToPx(Context context, int dp) {
        return Math.max(1, Math.round(dp * context.getResources().getDisplayMetrics().density));
    }

    private static Bitmap toBitmap(Drawable drawable, int size) {
        Bitmap bitmap = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        drawable.setBounds(0, 0, size, size);
        drawable.draw(canvas);
        return bitmap;
    }

    /**
     * The app's icon scaled to size dp; with badged the icon carries the work/dual badge of
     * another user. Null when the app is not installed.
     */
    public static Drawable getAppIcon(Context context, String packageName, boolean badged, int size) {
        return getAppIcon(context, packageName, badged, size, Process.myUserHandle());
    }

    private static Drawable getAppIcon(Context context, String packageName, boolean badged, int size, UserHandle user) {
        if (packageName == null) {
            return null;
        }
        try {
            PackageManager packageManager = context.getPackageManager();
            Drawable icon = packageManager.getApplicationIcon(packageName);
            if (badged) {
                icon = packageManager.getUserBadgedIcon(icon, user);
            }
            int px = dpToPx(context, size);
            return new BitmapDrawable(context.getResources(), toBitmap(icon, px));
        } catch (PackageManager.NameNotFoundException e) {
            Log.w(TAG, "getAppIcon() : not installed " + packageName);
            return null;
        }
    }

    public static Drawable getIcon(Context context, String packageName, boolean badged, int size) {
        return getAppIcon(context, packageName, badged, size);
    }

    public static Drawable loadAppIcon(Context context, String packageName, boolean badged, int size) {
        return getAppIcon(context, packageName, badged, size);
    }
}
