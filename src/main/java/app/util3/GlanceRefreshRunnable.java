package app.util3;

import android.appwidget.AppWidgetManager;
import android.content.Context;

import app.glance.GlanceWidgetProvider;

/**
 * RemoteViews path of a widget update: builds the views of each widget id of the provider and
 * hands them to the AppWidgetManager.
 */
public final class GlanceRefreshRunnable implements Runnable {
    public final int[] appWidgetIds;
    public final GlanceWidgetProvider provider;
    public final Context context;
    public final AppWidgetManager appWidgetManager;

    public GlanceRefreshRunnable(int[] appWidgetIds, GlanceWidgetProvider provider, Context context, AppWidgetManager appWidgetManager) {
        this.appWidgetIds = appWidgetIds;
        this.provider = provider;
        this.context = context;
        this.appWidgetManager = appWidgetManager;
    }

    @Override
    public void run() {
        for (int appWidgetId : this.appWidgetIds) {
            this.appWidgetManager.updateAppWidget(appWidgetId, this.provider.createRemoteViews(appWidgetId, this.context, null));
        }
    }
}
