package app.widget5

import androidx.compose.material3.lightColorScheme
import androidx.compose.ui.graphics.Color
import androidx.glance.color.ColorProviders
import androidx.glance.material3.ColorProviders as colorProvidersOf

/**
 * Builds the Glance colours of a widget style from packed Compose colour values (as made by
 * ColorKt.Color). The scheme's other colours keep Material 3's light defaults. Kotlin because
 * Compose's colour parameters are inline classes that Java cannot pass.
 */
object WidgetColorSchemes {
    @JvmStatic
    fun colorProviders(
        primary: Long,
        onPrimary: Long,
        primaryContainer: Long,
        background: Long,
        onBackground: Long,
        surface: Long,
    ): ColorProviders = colorProvidersOf(
        lightColorScheme(
            primary = Color(primary.toULong()),
            onPrimary = Color(onPrimary.toULong()),
            primaryContainer = Color(primaryContainer.toULong()),
            background = Color(background.toULong()),
            onBackground = Color(onBackground.toULong()),
            surface = Color(surface.toULong()),
        )
    )
}
