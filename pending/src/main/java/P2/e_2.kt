package P2

import androidx.work.CoroutineWorker
import lc.C_2

class e_2(val z: n_2, val A: CoroutineWorker) : suspend (C_2) -> Unit {

    override suspend fun invoke(scope: C_2) {
        // not implemented: fails before the future can be completed
        val result: Any? = run {
            A.javaClass
            throw IllegalStateException("Not implemented")
        }
        z.t.j(result)
    }
}
