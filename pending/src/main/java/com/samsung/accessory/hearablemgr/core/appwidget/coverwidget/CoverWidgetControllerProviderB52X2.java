/*
 * Produces RemoteViews for a cover widget instance through a CoverWidgetController keyed to
 * cover_widget_model_b5_2x2, which the parent's populateWidgetModel fills before the views are
 * created. On enable, the parent runs and then c0_2.i2 gets status0041 with d. Disable passes the
 * same a as the sibling providers.
 */
package com.samsung.accessory.hearablemgr.core.appwidget.coverwidget;

import android.content.Context;
import android.widget.RemoteViews;

import kotlinx.coroutines.c0_2;

import cover.widget.CoverWidgetController;

public final class CoverWidgetControllerProviderB52X2 extends CoverWidgetControllerProvider {

    @Override
    public final RemoteViews getRemoteViews(final int appWidgetId, final Context context, final String address) {
        final CoverWidgetController controller;
        controller = new CoverWidgetController(context, appWidgetId, CoverWidgetControllerProviderB52X2.class, address, "cover_widget_model_b5_2x2");
        // The parent fills the controller here, and only after that does createRemoteViews build
        // the returned views.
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
        c0_2.i2("status0041", "d");
    }
}
