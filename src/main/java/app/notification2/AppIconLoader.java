package app.notification2;

import android.content.Context;
import android.graphics.drawable.Drawable;

import app.notification.AlertAppManager;
import app.notification.ImageCache;

import java.util.ArrayList;

/**
 * The read-aloud notification app list as AlertItems, built from AlertAppManager's list, and the
 * icons of its apps.
 */
public final class AppIconLoader {
    private static AppIconLoader instance;
    public final Context context;

    private AppIconLoader(Context context) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    public static synchronized AppIconLoader getInstance(Context context) {
        if (instance == null) {
            instance = new AppIconLoader(context);
        }
        return instance;
    }

    /** The apps of the list, in list order. */
    public ArrayList<AlertItem> getNotificationList() {
        ArrayList<AlertItem> items = new ArrayList<>();
        for (ImageCache app : AlertAppManager.getInstance(context).getAppList()) {
            items.add(new AlertItem(app.dirName, app.label, app.persistent, app.mode));
        }
        return items;
    }

    public static Drawable loadIcon(Context context, String packageName, boolean badged, int size) {
        return AlertAppManager.loadAppIcon(context, packageName, badged, size);
    }
}
