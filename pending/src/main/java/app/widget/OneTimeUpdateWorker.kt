/*
 * Renders one app widget once by running a Compose composition inside the caller's coroutine
 * scope. update builds a repository, a ChildrenContainer, a Recomposer and a Composition, then
 * launches two coroutines. One sets the content and runs recomposition; the other collects
 * recomposer states into OneTimeUpdateHandler. It then suspends until the handler marks the
 * session ready, all within a 2000 ms timeout. releaseResources then tears everything down on both
 * the success path and the failure path.
 */
package app.widget

import android.content.Context
import android.os.Bundle
import android.util.Log
import androidx.compose.runtime.Composition
import androidx.compose.runtime.Recomposer
import app.appwidget.AppWidgetId
import app.appwidget.ChildrenContainer
import app.appwidget.WidgetRepository
import app.compose.ComposeNodeHolder
import app.session.WidgetHolder
import app.util.ParanUtil
import app.widget2.WidgetHost
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeout
import java.util.concurrent.CancellationException

internal const val TAG = "GWT:OneTimeUpdate"

class OneTimeUpdateWorker(
    private val host: WidgetHost,
    private val extras: Bundle,
    private val context: Context,
    private val widget: AppWidgetId,
) {
    /**
     * As a CoroutineScope extension, every coroutine launched here is a child of the caller's
     * scope, which releaseResources cancels at the end.
     */
    suspend fun CoroutineScope.update() {
        Log.i(TAG, "${ParanUtil.EMPTY_JSON_ARRAY} Update AppWidget-${widget} for one time")

        val recompositionManager = WidgetHolder(this)
        // Cancelled in releaseResources
        val backgroundJob = launch {
            Za.C_2.Q()
        }

        val repository = WidgetRepository(
            host = host,
            widget = widget,
            extras = extras,
        )

        val transactionDispatcher = ChildrenContainer(50)
        val widgetScope = this

        val sessionFlow = MutableStateFlow(false)
        // Sharing the caller's context ties the recomposer's lifetime to that scope.
        val recomposer = Recomposer(widgetScope.coroutineContext)
        val broadcaster = ComposeNodeHolder(transactionDispatcher)
        val composition = Composition(broadcaster, recomposer)

        val sessionResult = Ref.LongRef()

        withTimeout(timeMillis = 2000) {
            try {
                // Recomposition runs with the holder as part of its coroutine context
                launch(recompositionManager) {
                    val initial = repository.createComposition(context)
                    composition.setContent(initial)
                    recomposer.runRecomposeAndApplyChanges()
                }

                launch {
                    // Seeds the watermark before collecting, so the first Idle is compared against
                    // the count at start.
                    sessionResult.element = recomposer.changeCount
                    // currentState never completes on its own. Collection ends when the handler
                    // cancels this launched coroutine's scope on ShutDown, or when a parent is
                    // cancelled.
                    recomposer.currentState.collect(OneTimeUpdateHandler(
                        recomposer, sessionResult, sessionFlow, repository, context,
                        transactionDispatcher, this
                    ))
                }

                Log.i(TAG, "${ParanUtil.EMPTY_JSON_ARRAY} Waiting for widget ui...")
                // Suspends until OneTimeUpdateHandler emits true.
                sessionFlow.first { it }

                Log.i(TAG, "${ParanUtil.EMPTY_JSON_ARRAY} Widget ui is generated")
                releaseResources(composition, recompositionManager, backgroundJob,
                    recomposer, widgetScope, widget)
            } catch (e: Exception) {
                // A timeout or other failure leaves this coroutine cancelled, so NonCancellable is
                // needed for the suspending close/join in releaseResources to complete.
                withContext(NonCancellable) {
                    releaseResources(composition, recompositionManager, backgroundJob,
                        recomposer, widgetScope, widget)
                }
            }
        }
    }

    companion object {
        /**
         * Order matters: the composition is disposed and the holder and background job cleared
         * first. The recomposer is then closed and joined, and the caller's scope is cancelled
         * last.
         */
        private suspend fun releaseResources(
            composition: Composition,
            recompositionManager: WidgetHolder,
            job: Job,
            recomposer: Recomposer,
            widgetScope: CoroutineScope,
            widget: AppWidgetId,
        ) {
            composition.dispose()
            recompositionManager.clear()
            job.cancel()

            // Shut down the recomposer and wait until it has stopped
            recomposer.close()
            recomposer.join()

            // Cancels the caller's whole context, stopping any child still running, such as the
            // state collector.
            widgetScope.coroutineContext.cancel(CancellationException("Clear $widget resource"))
        }
    }
}
