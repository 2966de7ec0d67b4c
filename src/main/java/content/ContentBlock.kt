package content

import androidx.compose.runtime.Composable

/** The content of a Glance app widget: the composable that draws it. */
typealias ContentBlock = @Composable () -> Unit
