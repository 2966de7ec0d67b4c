/*
 * Runs a widget's content production inside a PreviewSnapshotElement context, so code that reads
 * that element can send composables to the given producer.
 */
package app.widget.preview

import android.content.Context
import androidx.compose.runtime.Composable
import app.widget2.WidgetHost
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.withContext
import java.util.concurrent.atomic.AtomicReference

class PreviewLoadCoroutine(
    val widget: WidgetHost,
    val context: Context
) {
    suspend operator fun invoke(result: ProducerScope<(@Composable () -> Unit)?>) {
        // Starts empty and holds whichever continuation is currently waiting in awaitPreview.
        val pendingResult = AtomicReference<CancellableContinuation<Nothing>?>(null)
        val snapshotElement = PreviewSnapshotElement(pendingResult, result)
        val updateCoroutine = WidgetUpdateCoroutine(widget, context)
        withContext(snapshotElement) {
            updateCoroutine(this)
        }
    }
}
