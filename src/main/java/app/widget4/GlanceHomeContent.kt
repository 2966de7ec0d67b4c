package app.widget4

import android.content.Context
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.glance.GlanceModifier
import androidx.glance.background
import androidx.glance.layout.Column
import androidx.glance.layout.Row
import androidx.glance.layout.fillMaxSize
import androidx.glance.layout.padding
import androidx.glance.text.Text
import androidx.glance.text.TextStyle
import androidx.glance.unit.ColorProvider
import app.resources.StringRes
import app.util3.AppUtil
import app.widget5.WidgetInfo
import app.widget5.WidgetTimers
import app.widget5.WidgetUtil
import com.samsung.accessory.hearablemgr.Application

/**
 * Renderer of the buds controller widget (the decompiled widget4 content, drawn with plain Glance
 * rows): the device name, then, while connected, a pending noise-control action or the battery of
 * each bud and of the case; while disconnected, the disconnected status. Colors follow the
 * WidgetInfo (color 10 is the light background). The picker preview draws the same. variant is the
 * cover-widget state that built it (0 normal, 1 the other); both draw the same content.
 */
class GlanceHomeContent(val variant: Int) : AppUtil() {

    @Composable
    override fun renderPreview(context: Context, widgetInfo: WidgetInfo, providerClass: Class<*>) {
        Content(context, widgetInfo)
    }

    @Composable
    override fun renderWidget(context: Context, widgetInfo: WidgetInfo, providerClass: Class<*>) {
        Content(context, widgetInfo)
    }

    @Composable
    private fun Content(context: Context, widgetInfo: WidgetInfo) {
        val lightBackground = widgetInfo.color == 10
        val style = TextStyle(color = ColorProvider(if (lightBackground) Color.Black else Color.White))
        Column(
            modifier = GlanceModifier.fillMaxSize()
                .background(Color(WidgetUtil.getBackgroundColor(widgetInfo)))
                .padding(12.dp)
        ) {
            Text(text = WidgetUtil.getDeviceName(context), style = style, maxLines = 1)
            val pendingAction = WidgetTimers.pendingAction
            if (!Application.coreService.isConnected()) {
                Text(text = context.getString(StringRes.widget_disconnected), style = style, maxLines = 1)
            } else if (!pendingAction.isNullOrEmpty()) {
                // A noise-control switch just made shows its action text instead of the batteries.
                Text(text = pendingAction, style = style, maxLines = 1)
            } else {
                Row {
                    // Color -1 and scale 1 leave the labels' own spans neutral: the Text style colors them.
                    val left = WidgetUtil.buildBatteryLabel(1.0f, -1, false).toString()
                    val right = WidgetUtil.buildRightBatteryLabel(-1, 1.0f).toString()
                    if (left.isNotEmpty()) {
                        Text(text = left, style = style, modifier = GlanceModifier.padding(end = 8.dp))
                    }
                    if (right.isNotEmpty()) {
                        Text(text = right, style = style, modifier = GlanceModifier.padding(end = 8.dp))
                    }
                    if (WidgetUtil.isCradleShown()) {
                        Text(text = WidgetUtil.getCradleText(-1, 1.0f).toString(), style = style)
                    }
                }
            }
        }
    }
}
