/*
 * Starts a widget preview: invoking the object builds a WidgetPreviewSession from the host state,
 * the widget class and the size config's height and width, then passes it with the context to the
 * given session's start.
 */
package app.widget2

import android.content.Context
import app.session.WidgetSession
import app.widget.preview.SizeConfig
import app.widget.preview.WidgetPreviewSession

class WidgetSessionLambda(
    val context: Context,
    val state: WidgetHost,
    val widgetClass: Class<*>,
    val sizeConfig: SizeConfig
) {

    suspend operator fun invoke(session: WidgetSession) {
        val height = sizeConfig.height
        val width = sizeConfig.width
        val previewSession = WidgetPreviewSession(state, widgetClass, height, width)
        session.start(context, previewSession)
    }
}
