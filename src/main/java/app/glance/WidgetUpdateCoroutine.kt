/*
 * Refreshes one Glance app widget by id. It checks that AppWidgetManager knows the id, writes new
 * widget state and asks the provider's stateDefinition to update that id. For the buds controller
 * widget, when the core service supports previews, it also refreshes the widget preview. Any
 * IllegalArgumentException on the way, including the invalid-id check, is logged and swallowed, so
 * the caller never sees it.
 */
package app.glance

import android.appwidget.AppWidgetManager
import android.content.Context
import androidx.datastore.preferences.core.MutablePreferences
import androidx.glance.appwidget.AppWidgetId
import app.glance.controller.BudsControllerWidget
import app.logging.Logger
import app.util3.AppUtil
import com.samsung.accessory.hearablemgr.Application
import com.samsung.accessory.hearablemgr.core.appwidget.WidgetBudsControllerProvider

suspend fun updateGlanceAppWidget(
    context: Context,
    appWidgetId: Int,
    widgetProvider: GlanceWidgetProvider,
) {
    try {
        // getAppWidgetInfo returns null for an id not bound to any provider.
        if (AppWidgetManager.getInstance(context).getAppWidgetInfo(appWidgetId) == null) {
            throw IllegalArgumentException("Invalid AppWidget ID.")
        }
        val glanceId = AppWidgetId(appWidgetId)
        AppUtil.updateAppWidgetState(
            context,
            glanceId
        // A new random value in the widget's state makes its running session compose again.
        , RandomKeyWriteAction(2, null) as suspend (MutablePreferences) -> Unit)
        val glanceAppWidget = widgetProvider.stateDefinition
        // Fails only for a negative id; the resulting exception lands in the catch below.
        require(glanceId is AppWidgetId && glanceId.appWidgetId >= 0) { "Invalid Glance ID" }
        glanceAppWidget.update(context, glanceId)
        // Previews are refreshed only for the buds controller widget
        if (Application.coreService.isWidgetPreviewSupported() && widgetProvider.stateDefinition.javaClass.getName() == BudsControllerWidget::class.java.getName()) {
            val str = "updateAppWidgetPreview() - id[$appWidgetId]"
            val str2 = "Paran_WidgetBaseProvider"
            Logger.d(str2, str)
            // Preview state is updated first, then the preview is rendered again for the provider
            // class.
            AppUtil.updateBudsPreview(
                context
            , RandomKeyRefreshAction(2, null) as suspend (MutablePreferences) -> Unit)
            AppUtil.updateAppWidgetPreview(
                context,
                WidgetBudsControllerProvider::class.java
            )
        }
    } catch (e: IllegalArgumentException) {
        val sb2 = StringBuilder()
        sb2.append("updateGlanceAppWidget() - id[" + appWidgetId + "] : ")
        sb2.append(e.message)
        val sb3 = sb2.toString()
        val tag = "Paran_WidgetBaseProvider"
        Logger.d(tag, sb3)
        return
    }
}
