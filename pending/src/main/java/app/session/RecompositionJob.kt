/*
 * Sends the tree built by sessionState to the sink, then suspends until the store completes.
 * Cancellation ends the job quietly; any other failure is reported through sessionState and then
 * passed to cancelWith, wrapped in a new cancellation.
 */
package app.session

import android.content.Context
import java.util.concurrent.CancellationException
import runtime.SessionStore
import runtime.UpdateSink
import tasks.CoroutineUtils

internal suspend fun runRecomposition(
    sink: UpdateSink,
    sessionState: SessionState,
    context: Context,
    store: SessionStore,
    sessionData: SessionData,
) {
    try {
        sink.update(sessionState.createTree(context))
        store.awaitCompletion()
    } catch (e: CancellationException) {
        // Cancellation is not reported as an error.
        return
    } catch (e: Throwable) {
        sessionState.reportError(context, e)
        CoroutineUtils.cancelWith(
            sessionData,
            CoroutineUtils.createCancellation("Error in recomposition coroutine", e)
        )
    }
}
