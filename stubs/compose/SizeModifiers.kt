// Stand-in for Compose foundation-layout's width and height modifiers (not served by the registry at any
// Compose version the build can take): a fixed width or height in dp, laid out by compose-ui's layout modifier.
package compose

import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.layout
import androidx.compose.ui.unit.constrainHeight
import androidx.compose.ui.unit.constrainWidth
import androidx.compose.ui.unit.dp

object SizeModifiers {
    /** No size: the modifier chain's empty start. */
    @JvmStatic
    val empty: Modifier = Modifier

    @JvmStatic
    fun ofWidth(width: Float): Modifier = Modifier.layout { measurable, constraints ->
        val px = constraints.constrainWidth(width.dp.roundToPx())
        val placeable = measurable.measure(constraints.copy(minWidth = px, maxWidth = px))
        layout(placeable.width, placeable.height) { placeable.place(0, 0) }
    }

    @JvmStatic
    fun withHeight(modifier: Modifier, height: Float): Modifier = modifier.layout { measurable, constraints ->
        val px = constraints.constrainHeight(height.dp.roundToPx())
        val placeable = measurable.measure(constraints.copy(minHeight = px, maxHeight = px))
        layout(placeable.width, placeable.height) { placeable.place(0, 0) }
    }
}
