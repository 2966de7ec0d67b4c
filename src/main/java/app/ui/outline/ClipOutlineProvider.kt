package app.ui.outline

import android.graphics.Outline
import android.view.View
import android.view.ViewOutlineProvider

internal class ClipOutlineProvider(val kind: Int) : ViewOutlineProvider() {
    override fun getOutline(
        view: View?,
        outline: Outline?
    ) {
        // With kind 0, a null view or outline leaves the outline untouched instead of throwing.
        when (kind) {
            // pill shape: the corner radius is half the view height
            0 -> if (view != null && outline != null) {
                outline.setRoundRect(
                    0, 0, view.width, view.height, view.height / 2f
                )
            }
            // the compose layer provides its own outline
            else -> {
                // Here stood a copy of Compose's ViewLayer outline provider (it read the layer's
                // own outline); no app code used it, the real library's ViewLayer serves it.
/* left out: Here stood a copy of Compose's ViewLayer outline provider (it read the layer's own outline); no app code used it, the real library's ViewLayer serves 
                // Any kind other than 0 requires the view to be an x0_2 with a non-null shape;
                // otherwise the cast or !! throws.
                val shape = (view as x0_2).x.b()
                outline!!.set(shape!!)
*/
            }
        }
    }
}
