/*
 * Stand-in for the vendor Glance template library's cache of this package's app widget providers
 * (the library is not served by any registry). Creating one binds it to the application context;
 * {@link #providers} is filled on first lookup, under {@link #lock}.
 */
package widgetcache;

import android.appwidget.AppWidgetProviderInfo;
import android.content.Context;

import java.util.List;

public final class WidgetProviderCache {
    public static final Object lock = new Object();
    public static List<AppWidgetProviderInfo> providers;
    public static Context context;

    public WidgetProviderCache(Context context) {
        synchronized (lock) {
            if (WidgetProviderCache.context == null) {
                WidgetProviderCache.context = context.getApplicationContext();
            }
        }
    }
}
