/*
 * Passes a snapshot of each PreviewValue to the callback and returns that same snapshot.
 */
package app.widget.preview

import app.preview.PreviewValue

class StateChangeCollector(private val block: suspend (PreviewValue) -> Unit) {
    suspend operator fun invoke(item: PreviewValue): PreviewValue {
        val cloned = item.snapshot()

        block(cloned)

        return cloned
    }
}
