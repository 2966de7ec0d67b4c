/*
 * Asks the session to handle a SessionRequest built from 1 and null, and returns whatever Result
 * it produces.
 */
package app.widget.preview

import android.content.Context
import app.widget.session.CoroutineSession
import app.widget.session.SessionRequest
import kotlinx.coroutines.CoroutineScope

class WidgetRefreshCoroutine(
    val session: CoroutineSession,
    val context: Context
) {
    suspend operator fun invoke(scope: CoroutineScope): Result<Any?> {
        return session.handleEvent(context, SessionRequest(1, null))
    }
}
