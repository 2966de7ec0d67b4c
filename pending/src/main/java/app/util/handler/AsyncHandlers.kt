package app.util.handler

import android.os.Handler
import android.os.Looper
import android.view.Choreographer

object AsyncHandlers
{
    @JvmField
    val DEFAULT_FLAGS: Int = 0

    @Volatile
    private var choreographer: Choreographer? = null

    init {
        // Wraps an asynchronous main-looper handler; any failure yields null
        val mainAdapter = runCatching {
            CursorBackedAdapter(createAsyncHandler(Looper.getMainLooper()))
        }.getOrNull()
    }

    // Handler.createAsync is looked up reflectively
    @JvmStatic
    fun createAsyncHandler(looper: Looper?): Handler {
        // The receiver is null because createAsync is static. Lookup and invoke failures propagate
        // to the caller.
        return Handler::class.java.getDeclaredMethod(
            "createAsync",
            Looper::class.java
        ).invoke(null, looper) as Handler
    }
}
