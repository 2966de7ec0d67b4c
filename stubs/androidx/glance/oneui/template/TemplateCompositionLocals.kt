// Stand-in for the composition locals of the vendor's One UI Glance template library (not served
// by any registry): which compositor draws the content, the template type and the resize state.
package androidx.glance.oneui.template

import androidx.compose.runtime.staticCompositionLocalOf

/** Which compositor renders the content: the vendor's template renderer or Glance. */
enum class Compositor { Template, Glance }

val LocalCompositor = staticCompositionLocalOf { Compositor.Glance }

/** The template type the launcher asked for; null outside a template host. */
val LocalTemplateType = staticCompositionLocalOf<Any?> { null }

/** The launcher's resize state for the widget; null when not resizing. */
val LocalResizedState = staticCompositionLocalOf<Any?> { null }
