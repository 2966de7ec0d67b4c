package app.glance

import android.appwidget.AppWidgetManager
import android.util.Log
import androidx.compose.runtime.Composable
import app.data.WidgetInfoRepository
import app.util3.AppUtil
import app.widget5.WidgetInfo

/**
 * Subclasses supply the renderer; providerClass picks which provider's stored WidgetInfo is loaded
 * for every render.
 */
abstract class GlanceBaseWidget(val providerClass: Class<*>) : L1.l_2() {
    companion object {
        private const val TAG = "Paran_GlanceBaseWidget"

        @JvmStatic
        @Composable
        fun loadWidgetState(widgetProviderClass: Class<*>): WidgetInfo {
            val context = v1.k_2.b.current
            val widgetInfoRepository = WidgetInfoRepository(context, widgetProviderClass)
            val widgetAppWidgetRepo = x1.Z_2(v1.k_2.b.current)
            val glanceId = v1.k_2.d.current
            // Any other id type throws IllegalArgumentException, so this only works inside a
            // composition whose id is an x1.e_2.
            require(glanceId is x1.e_2) { "This method only accepts App Widget Glance Id" }
            val widgetInfo = widgetInfoRepository.getWidgetInfo(glanceId.a)
            return widgetInfo
        }

        @JvmField
        val randomTestKey = o1.f_2<String>("random_test")
    }

    @Composable
    override fun a() {
        // A state of any other type throws ClassCastException here, before anything is logged or
        // rendered.
        val preferences = v1.k_2.c.current as o1.b_2
        val name = preferences[randomTestKey]
        val cId = v1.k_2.d.current
        val target = L1.e_2.b.current
        val resizedState = L1.e_2.d.current
        val size = v1.k_2.a.current

        Log.i(TAG,
            """PreviewContent($cId) type : $target, size : $resizedState|$size, provider:""".trimIndent() + "$providerClass")
        // Despite its name, this holds the whole WidgetInfo. The preview and template paths load
        // the same info and differ only in the renderer call.
        val widgetId = loadWidgetState(providerClass)

        getRenderer().renderPreview(
            context = v1.k_2.b.current,
            widgetInfo = widgetId,
            providerClass = providerClass,
        )
    }

    @Composable
    override fun b() {
        val preferences = v1.k_2.c.current as o1.b_2
        val name = preferences[randomTestKey]
        val cId = v1.k_2.d.current
        val target = L1.e_2.b.current
        val resizedState = L1.e_2.d.current
        val size = v1.k_2.a.current
        val provider = L1.e_2.c.current

        Log.i(TAG,
            """TemplateContent($cId) type : $target, size : $resizedState|$size, provider:""".trimIndent() + "$providerClass" + ", Compositor:$provider|" + L1.r_2.b)
        val widgetId = loadWidgetState(providerClass)

        val context = v1.k_2.b.current
        val mAppWidgetManager = AppWidgetManager.getInstance(context)
        // The options are only logged; rendering does not depend on them.
        val bundle = mAppWidgetManager.getAppWidgetOptions(widgetId.widgetId)

        val orientation = context.resources.configuration.orientation
        val sb = StringBuilder()
        sb.append("getAppWidgetOptions = ")
        // Each entry is appended as "key : value, ", so the logged text ends with a trailing
        // separator.
        bundle.keySet().stream().forEach { key -> sb.append(key).append(" : ").append(bundle.get(key)).append(", ") }

        Log.i(TAG,
            "TemplateContent orientation: " + orientation + ", widgetId : " + widgetId + ".mIdWidget, " + sb.toString()
        )

        getRenderer().renderWidget(
            context = v1.k_2.b.current,
            widgetInfo = widgetId,
            providerClass = providerClass,
        )
    }

    abstract fun getRenderer(): AppUtil
}
