/*
 * Stand-in for the vendor Glance template library's provider lookup (the library is not served by
 * any registry): the installed app widget providers of one package, as AppWidgetManager lists them.
 */
package widgetproviders;

import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProviderInfo;

import java.util.Collections;
import java.util.List;

public final class WidgetProviders {
    private WidgetProviders() {
    }

    public static List<AppWidgetProviderInfo> getInstalledProviders(AppWidgetManager manager, String packageName) {
        List<AppWidgetProviderInfo> providers = manager.getInstalledProvidersForPackage(packageName, null);
        return providers != null ? providers : Collections.emptyList();
    }
}
