/*
 * Keeps a registry of CoroutineSession objects keyed by session key and decides how each newly
 * started session is run. startSession puts the session in the map, closes any session it replaced
 * under the same key, sets the new session's closedFlag, and then calls runSession. When kind is
 * 0, a session that is an InfoCache is refreshed under a 4000 ms timeout, but only if
 * isStateChanged finds its preview data differs from what NotificationRegistry holds. For any
 * other kind, a MultiProcessSession is launched on its own single-thread dispatcher.
 * isSessionRunning and getSession read the same map.
 */
package app.widget.preview

import android.content.Context
import android.util.Log
import app.display.FlagUtils
import app.log.JLog
import app.session.SessionState
import app.session.WidgetSession
import app.util.ParanUtil
import app.widget.session.CoroutineSession
import app.widget.session.MultiProcessCoroutine
import app.widget.session.MultiProcessSession
import app.widget.session.SessionRefreshBlock
import app.widget.session.ThreadInfo
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.newSingleThreadContext
import kotlinx.coroutines.withTimeout
import java.util.ConcurrentModificationException
import java.util.concurrent.CancellationException
import java.util.concurrent.ConcurrentHashMap

class CoroutineSessionManagerScope(val kind: Int) : WidgetSession {
    /**
     * Holds at most one session per key, because put replaces any earlier entry for that key.
     */
    private val sessions = ConcurrentHashMap<String, CoroutineSession>()

    override suspend fun startSession(context: Context, session: SessionState) {
        if (session is CoroutineSession) {
            val key = session.key

            val logMsg = "startSession $key, $session / thread : ${ThreadInfo.name}"
            JLog.i(ParanUtil.PARAN_D, " ", logMsg, "GWT:SessionScope")

            val old = sessions.put(key, session)
            // The replaced session for the same key is closed before the new one is flagged and
            // run.
            old?.close()
            session.closedFlag.compareAndSet(false, true)
        } else {
            // Any other SessionState is ignored: it is neither registered nor run.
            return
        }

        try {
            runSession(context, session)
        } catch (e: IllegalArgumentException) {
            val logMsg = "Exception $e occurred at coroutine session"
            JLog.i(ParanUtil.PARAN_D, " ", logMsg, "GWT:SessionScope")
        }
    }

    override fun closeSession(key: String) {
        val logMsg = "closeSession $key"
        JLog.i(ParanUtil.PARAN_D, " ", logMsg, "GWT:SessionScope")

        val session = synchronized(sessions) { sessions.remove(key) }
        // An unknown key makes remove return null, and then nothing is closed.
        if (session != null) session.close()
    }

    override suspend fun isSessionRunning(context: Context, key: String): Boolean {
        val session = sessions[key]

        return if (session != null) {
            // Returns true only when the session is both running and has closedFlag set, which
            // startSession sets on registration.
            if (session.running.get()) session.closedFlag.get()
            else false
        } else {
            false
        }
    }

    override fun getSession(key: String): SessionState? {
        return synchronized(sessions) { sessions[key] }
    }

    private suspend fun runSession(context: Context, session: CoroutineSession) {
        when (kind) {
            0 -> {
                if (session is InfoCache) {
                    val isChanged = isStateChanged(context, session)

                    val logMsg = "State of ${session.key} changed : $isChanged"
                    JLog.i(ParanUtil.PARAN_D, " ", logMsg, "GWT:PreviewSessionManager")

                    // Unchanged preview data skips the refresh entirely, so no timeout or
                    // composition work starts.
                    if (!isChanged) {
                        //Preview data is not changed!
                        return
                    }

                    try {
                        // When the 4000 ms limit is exceeded, the timeout exception is a
                        // CancellationException and is logged by the first catch below.
                        withTimeout(4000L, WidgetRefreshCoroutine(null, context, session)) //4초
                    } catch (e: CancellationException) {
                        val logMsg = "PreviewSession is finished by $e"
                        JLog.e(ParanUtil.PARAN_D, " ", logMsg, "GWT:PreviewSessionManager")
                    } catch (e: ConcurrentModificationException) {
                        val logMsg =
                            "ConcurrentModificationException $e occurred while ${session.key}-preview composition"
                        JLog.e(ParanUtil.PARAN_D, " ", logMsg, "GWT:PreviewSessionManager")
                    } catch (e: Exception) {
                        val logMsg =
                            "Exception $e occurred while ${session.key}-preview composition"
                        JLog.e(ParanUtil.PARAN_D, " ", logMsg, "GWT:PreviewSessionManager")
                    }
                }
            }

            else -> {
                if (session is MultiProcessSession) {
                    val key = session.key

                    val refreshBlock = SessionRefreshBlock(null, context, session)
                    // Each multi-process session runs on its own single-thread dispatcher
                    val dispatcher = newSingleThreadContext("sessionT-$key")

                    val logMsg = "Start $key coroutine at multi-process context / $dispatcher"
                    Log.i("GWT:MultiProcessContext", "${ParanUtil.PARAN_D} $logMsg")

                    // launch does not wait, so runSession returns while the multi-process
                    // coroutine is still running on its dispatcher.
                    CoroutineScope(dispatcher).launch(
                        block = MultiProcessCoroutine(
                            refreshBlock,
                            key,
                            dispatcher,
                            null
                        )
                    )
                }
            }
        }
    }

    private suspend fun isStateChanged(context: Context, session: CoroutineSession): Boolean {
        val service = NotificationRegistry.services[session.key]

        if (service == null) {
            // With no registered service for this key, the session counts as changed and will be
            // refreshed.
            return true
        } else {
            val staleData = service.previewData

            //Skip if staleData is null
            if (staleData == null) return true

            val newData = (session as InfoCache).collectPreviewData(context).previewData

            if (newData.isNotEmpty()) {
                // Stale {A:1} against new {A:1} reaches the end and returns false; new {A:2}, or a
                // flag missing from stale, returns true on that entry.
                newData.forEach { (entity, previewValue) ->
                    val previousData = staleData[FlagUtils(entity.flagId)]
                    if (staleData.keys.contains(FlagUtils(entity.flagId)) && previewValue == previousData) {
                        //Keep going
                    } else {
                        //Return true Immediately
                        return true
                    }
                }

                //End of iteration / Return false
                return false
            } else {
                // Empty new data counts as unchanged, even when stale data is not empty.
                return false
            }
        }
    }
}
