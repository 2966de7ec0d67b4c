package app.tasks;

import android.appwidget.AppWidgetManager;
import android.content.Context;

import app.glance.GlanceWidgetProvider;

/**
 * RemoteViews path of a widget options change: rebuilds the widget's views for its new size
 * and hands them to the AppWidgetManager.
 */
public final class DelayedOptionsRunnable implements Runnable {
    public final AppWidgetManager appWidgetManager;
    public final int appWidgetId;
    public final GlanceWidgetProvider provider;
    public final Context context;

    public DelayedOptionsRunnable(AppWidgetManager appWidgetManager, int appWidgetId, GlanceWidgetProvider provider, Context context) {
        this.appWidgetManager = appWidgetManager;
        this.appWidgetId = appWidgetId;
        this.provider = provider;
        this.context = context;
    }

    @Override
    public void run() {
        this.appWidgetManager.updateAppWidget(this.appWidgetId, this.provider.createRemoteViews(this.appWidgetId, this.context, null));
    }
}
