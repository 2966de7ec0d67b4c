/*
 * Turns Recomposer state changes into widget updates for a one-time render. On shutdown it cancels
 * the scope it was given. On each Idle state it composes the current node tree from the
 * ChildrenContainer and passes it to WidgetRepository.process, unless nothing changed since the
 * last pass. It shares two values with its creator: a change-count watermark in sessionResult, and
 * a readiness flag in sessionFlow that turns true after the first successful processing.
 */
package app.widget

import android.content.Context
import android.util.Log
import androidx.compose.runtime.Recomposer
import app.appwidget.ChildrenContainer
import app.appwidget.WidgetRepository
import app.compose.ComposeTreeGroup
import app.util.ParanUtil
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableStateFlow

class OneTimeUpdateHandler(
    private val settings: Recomposer,
    private val sessionResult: Ref.LongRef,
    private val sessionFlow: MutableStateFlow<Boolean>,
    private val repository: WidgetRepository,
    private val context: Context,
    private val dispatcher: ChildrenContainer,
    private val scope: CoroutineScope
) : FlowCollector<Recomposer.State> {

    override suspend fun emit(value: Recomposer.State) {
        when(value) {
            Recomposer.State.ShutDown -> { scope.cancel() }
            Recomposer.State.Idle -> {
                // Skip when nothing was recomposed since the last pass and the UI is already ready
                if (settings.changeCount <= sessionResult.element && sessionFlow.value) {
                    // Moves the watermark even on a skip, so it always matches the latest count
                    // seen.
                    sessionResult.element = settings.changeCount
                    return
                } else {
                    val componentNode = dispatcher.compose()
                    // The cast throws ClassCastException if compose() returns any other node type.
                    val processed = repository.process(context, componentNode as ComposeTreeGroup)
                    Log.i(TAG, "${ParanUtil.EMPTY_JSON_ARRAY} Session is processed / $processed")
                    // The flag is set at most once; later Idle passes still process but leave it
                    // alone.
                    if (!sessionFlow.value && processed) {
                        sessionFlow.emit(true)
                    }
                }

                // Example: processing at count 2 stores 2, so the next Idle at count 2 with the
                // flag true is skipped.
                sessionResult.element = settings.changeCount
            }
            else -> {}
        }
    }
}
