/*
 * Runs the block built from sessionState through worker.C.execute.
 */
package app.session

import androidx.glance.session.SessionWorker

private suspend fun runSession(worker: SessionWorker, sessionState: SessionState) {
    worker.C.execute(sessionBlock(sessionState))
}
