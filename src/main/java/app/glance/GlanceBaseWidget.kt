/*
 * Renders a Glance template widget in two modes, preview and full, along the same path. Each mode
 * reads the widget's state and composition locals and logs them. It then loads the WidgetInfo for
 * the current app widget id from a repository keyed by providerClass and hands it to the renderer
 * a subclass returns from getRenderer(). Full rendering also logs the widget's AppWidgetManager
 * options and the screen orientation before delegating.
 */
package app.glance

import android.appwidget.AppWidgetManager
import android.util.Log
import androidx.compose.runtime.Composable
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.stringPreferencesKey
import androidx.glance.LocalContext
import androidx.glance.LocalGlanceId
import androidx.glance.LocalSize
import androidx.glance.LocalState
import androidx.glance.appwidget.AppWidgetId
import androidx.glance.appwidget.GlanceAppWidgetManager
import androidx.glance.oneui.template.Compositor
import androidx.glance.oneui.template.GlanceTemplateAppWidget
import androidx.glance.oneui.template.LocalCompositor
import androidx.glance.oneui.template.LocalResizedState
import androidx.glance.oneui.template.LocalTemplateType
import app.buds.control.ByteWriter as WidgetInfoRepository
import app.util3.AppUtil
import app.widget5.WidgetInfo

abstract class GlanceBaseWidget(val providerClass: Class<*>) : GlanceTemplateAppWidget() {
    companion object {
        private const val TAG = "Paran_GlanceBaseWidget"

        @JvmStatic
        @Composable
        fun loadWidgetState(widgetProviderClass: Class<*>): WidgetInfo {
            val context = LocalContext.current
            val widgetInfoRepository = WidgetInfoRepository(context, widgetProviderClass)
            val widgetAppWidgetRepo = GlanceAppWidgetManager(LocalContext.current)
            val glanceId = LocalGlanceId.current
            // Any other id type throws IllegalArgumentException, so this only works inside a
            // composition whose id is an AppWidgetId.
            require(glanceId is AppWidgetId) { "This method only accepts App Widget Glance Id" }
            val widgetInfo = widgetInfoRepository.getWidgetInfo(glanceId.appWidgetId)
            return widgetInfo
        }

        /**
         * Preference key looked up at the start of both content functions.
         */
        @JvmField
        val randomTestKey = stringPreferencesKey("random_test")
    }

    @Composable
    override fun PreviewContent() {
        // The cast needs the widget's state to be Preferences; any other state type throws
        // ClassCastException.
        val preferences = LocalState.current as Preferences
        val name = preferences[randomTestKey]
        val cId = LocalGlanceId.current
        val target = LocalTemplateType.current
        val resizedState = LocalResizedState.current
        val size = LocalSize.current

        Log.i(TAG,
            """PreviewContent($cId) type : $target, size : $resizedState|$size, provider:""".trimIndent() + "$providerClass")
        // Loaded after logging, so the log line appears even when the glance id check in
        // loadWidgetState fails.
        val widgetId = loadWidgetState(providerClass)

        getRenderer().renderPreview(
            context = LocalContext.current,
            widgetInfo = widgetId,
            providerClass = providerClass,
        )
    }

    @Composable
    override fun TemplateContent() {
        val preferences = LocalState.current as Preferences
        val name = preferences[randomTestKey]
        val cId = LocalGlanceId.current
        val target = LocalTemplateType.current
        val resizedState = LocalResizedState.current
        val size = LocalSize.current
        val provider = LocalCompositor.current

        Log.i(TAG,
            """TemplateContent($cId) type : $target, size : $resizedState|$size, provider:""".trimIndent() + "$providerClass" + ", Compositor:$provider|" + Compositor.Glance)
        val widgetId = loadWidgetState(providerClass)

        val context = LocalContext.current
        val mAppWidgetManager = AppWidgetManager.getInstance(context)
        // Options are fetched by the id stored in WidgetInfo and are used only for the log below.
        val bundle = mAppWidgetManager.getAppWidgetOptions(widgetId.mIdWidget)

        val orientation = context.resources.configuration.orientation
        val sb = StringBuilder()
        sb.append("getAppWidgetOptions = ")
        // Each entry becomes "key : value, ", so the text ends with a trailing separator.
        bundle.keySet().stream().forEach { key -> sb.append(key).append(" : ").append(bundle.get(key)).append(", ") }

        Log.i(TAG,
            "TemplateContent orientation: " + orientation + ", widgetId : " + widgetId + ".mIdWidget, " + sb.toString()
        )

        // Same inputs as PreviewContent; only the renderer method differs.
        getRenderer().renderWidget(
            context = LocalContext.current,
            widgetInfo = widgetId,
            providerClass = providerClass,
        )
    }

    /**
     * Supplies the renderer both content functions delegate to; it is called on each composition.
     */
    abstract fun getRenderer(): AppUtil
}
