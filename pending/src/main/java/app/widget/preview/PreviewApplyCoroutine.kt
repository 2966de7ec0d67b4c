/*
 * Loads stored preview states into the session when its widget has a state definition, then sets
 * the produced value to true either way.
 */
package app.widget.preview

import android.content.Context
import androidx.compose.runtime.ProduceStateScope

class PreviewApplyCoroutine(
    val sessionWidget: WidgetPreviewSession,
    val context: Context
) {
    suspend operator fun invoke(data: ProduceStateScope<Boolean>) {
        if (sessionWidget.widget.stateDefinition != null) {
            sessionWidget.previewCollection = sessionWidget.loadStates(context)
        }
        data.value = true
    }
}
