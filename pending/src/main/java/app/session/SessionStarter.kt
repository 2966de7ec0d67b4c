/*
 * Collects the store's process states in ScopeUtils.runInContext and reacts to each one: Released
 * cancels the task scope, Completed may re-render, and any other state is ignored. lastUpdate
 * starts at the store's lastChange and is advanced on every Completed, so an unchanged state is
 * skipped only while the session is already visible.
 */
package app.session

import android.content.Context
import flow.MutableValueFlow
import flow.ScopeUtils
import layout.ComposeLayoutEmitter
import logs.LogOutput
import runtime.ProcessState
import runtime.SessionStore
import tasks.CoroutineUtils
import tasks.TaskScope
import tree.ComposeTreeGroup

private suspend fun startSession(
    scope: TaskScope,
    store: SessionStore,
    visible: MutableValueFlow<Boolean>,
    sessionState: SessionState,
    context: Context,
    treeGroup: ComposeTreeGroup,
    info: SessionData,
    throttle: Throttle,
) {
    var lastUpdate = store.lastChange
    ScopeUtils.runInContext(store.stateFlow) { processState ->
        when (processState) {
            ProcessState.Released -> CoroutineUtils.cancelWith(scope, null)
            // With lastUpdate 5, a lastChange of 5 while visible skips rendering; a lastChange of
            // 6, or visible being false, logs and renders the current tree snapshot.
            ProcessState.Completed -> when {
                store.lastChange <= lastUpdate && visible.value -> {
                    lastUpdate = store.lastChange
                }
                else -> {
                    ComposeLayoutEmitter.logMessage(
                        LogOutput.standard,
                        " ",
                        "UI tree updated (${sessionState.sessionId})",
                        "GWT:SessionWorker"
                    )
                    // Visibility turns true and the update is recorded only when rendering
                    // succeeds while the session is not yet visible.
                    if (sessionState.renderTree(context, treeGroup.snapshot()) && !visible.value) {
                        visible.emit(true)
                        info.recordUpdate(throttle.intervalMillis)
                    }
                    lastUpdate = store.lastChange
                }
            }

            else -> Unit
        }
    }
}
