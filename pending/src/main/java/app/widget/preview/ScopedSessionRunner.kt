/*
 * Runs every block passed to runWithSessionScope against one shared kind-0 scope while holding a
 * single Mutex.
 */
package app.widget.preview

import app.session.SessionRunner
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

object ScopedSessionRunner : SessionRunner {
    val sessionMutex = Mutex()
    val sessionScope = CoroutineSessionManagerScope(0)

    override suspend fun runWithSessionScope(block: suspend CoroutineSessionManagerScope.() -> Unit) {
        // Holding the lock makes concurrent callers wait, so their blocks run one at a time.
        sessionMutex.withLock {
            sessionScope.block()
        }
    }
}
