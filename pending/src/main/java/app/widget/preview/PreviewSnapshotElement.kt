/*
 * Coroutine context element that carries a producer and the one awaitPreview continuation that is
 * still pending.
 */
package app.widget.preview

import androidx.compose.runtime.Composable
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.suspendCancellableCoroutine
import java.util.concurrent.atomic.AtomicReference
import kotlin.coroutines.CoroutineContext

class PreviewSnapshotElement(
    val pendingResult: AtomicReference<CancellableContinuation<Nothing>?>,
    val sessionRef: ProducerScope<(@Composable () -> Unit)?>
) : CoroutineContext.Element {
    override val key: CoroutineContext.Key<*>
        get() = PreviewSnapshotKey

    // Hands the content to the producer and stays suspended until a newer content replaces it
    suspend fun awaitPreview(composable: @Composable () -> Unit): Nothing = suspendCancellableCoroutine { cont ->
        cont.invokeOnCancellation { sessionRef.trySend(null) }
        // Swapping first and cancelling the older waiter runs its handler, which sends null,
        // before this content is sent, so the producer's latest value is the new composable; the
        // call ends only by cancellation.
        pendingResult.getAndSet(cont)?.cancel()
        sessionRef.trySend(composable)
    }
}
