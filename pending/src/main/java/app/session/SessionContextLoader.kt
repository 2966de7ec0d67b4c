/*
 * Builds a session block and a context block from the same sessionData and worker, then passes
 * both with the worker's application context to CoroutineUtils.withBlock and returns its nullable
 * Callback.
 */
package app.session

import android.content.Context
import androidx.glance.session.SessionWorker
import tasks.CoroutineUtils

private suspend fun loadSessionContext(sessionData: SessionData, worker: SessionWorker): Callback? {
    val context: Context = worker.applicationContext
    val sessionBlock = sessionDataBlock(sessionData, worker)
    val contextBlock = sessionContextBlock(sessionData, worker)
    return CoroutineUtils.withBlock(
        TypedHolder(
            context, contextBlock, sessionBlock
        )
    )
}
