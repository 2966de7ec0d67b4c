package P2

import androidx.work.CoroutineWorker
import lc.C_2

class f_2(val y: CoroutineWorker) : suspend (C_2) -> Unit {

    // runs the worker and completes its future with the result or the failure
    override suspend fun invoke(scope: C_2) {
        try {
            val result = y.f()
            y.y.j(result)
        } catch (th: Throwable) {
            y.y.k(th)
        }
    }
}
