// Stand-in for the vendor's One UI Glance template widget base class (a fork of Glance's app
// widget that lays out vendor widget templates; not served by any registry). Here the template
// content is composed through provideGlance as usual; PreviewContent serves the widget picker.
package androidx.glance.oneui.template

import android.content.Context
import androidx.compose.runtime.Composable
import androidx.glance.GlanceId
import androidx.glance.appwidget.GlanceAppWidget
import androidx.glance.appwidget.provideContent

abstract class GlanceTemplateAppWidget : GlanceAppWidget() {
    /** Content shown as the widget's preview. */
    @Composable
    open fun PreviewContent() {
    }

    /** Content laid out on the home screen or cover screen. */
    @Composable
    open fun TemplateContent() {
    }

    override suspend fun provideGlance(context: Context, id: GlanceId) {
        provideContent { TemplateContent() }
    }
}
