/*
 * Calls the widget's provideContent; it is typed Nothing, so it ends only by throwing or
 * cancellation.
 */
package app.widget.preview

import android.content.Context
import app.widget2.WidgetHost
import kotlinx.coroutines.CoroutineScope

class WidgetUpdateCoroutine(
    val widget: WidgetHost,
    val context: Context
) {
    suspend operator fun invoke(scope: CoroutineScope): Nothing {
        widget.provideContent(context)
    }
}
