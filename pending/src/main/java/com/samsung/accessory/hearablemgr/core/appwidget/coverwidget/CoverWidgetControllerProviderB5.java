/*
 * Supplies the RemoteViews for one cover widget instance. It builds a CoverWidgetController from
 * the context, widget id, device address and the layout key cover_widget_model_b5. Enabling and
 * disabling run the parent's handling first, then call c0_2.i2 under status0041 with b or a.
 */
package com.samsung.accessory.hearablemgr.core.appwidget.coverwidget;

import android.content.Context;
import android.widget.RemoteViews;

import kotlinx.coroutines.c0_2;

import cover.widget.CoverWidgetController;

public final class CoverWidgetControllerProviderB5 extends CoverWidgetControllerProvider {

    @Override
    public final RemoteViews getRemoteViews(final int appWidgetId, final Context context, final String address) {
        final CoverWidgetController controller;
        controller = new CoverWidgetController(context, appWidgetId, CoverWidgetControllerProviderB5.class, address, "cover_widget_model_b5");
        // populateWidgetModel must run before createRemoteViews so that the views are built from
        // the filled controller.
        populateWidgetModel(controller, context, appWidgetId);
        return controller.createRemoteViews();
    }

    @Override
    public final void onDisabled(final Context context) {
        super.onDisabled(context);
        c0_2.i2("status0041", "a");
    }

    @Override
    public final void onEnabled(final Context context) {
        super.onEnabled(context);
        c0_2.i2("status0041", "b");
    }
}
