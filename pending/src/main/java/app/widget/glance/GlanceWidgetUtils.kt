/*
 * Provides a default style and a size to composed content through composition locals, and turns
 * each size box of a container into RemoteViews. ProvideContent wraps the content in
 * key(defaultStyle), so a new style value discards and recreates the content instead of updating
 * it. buildRemoteViews builds one translation context, using the device's layout direction, and
 * reuses it for every box.
 */
package app.widget.glance

import C0.f_2
import Dc.d_2
import android.content.Context
import android.view.View
import android.widget.RemoteViews
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.key
import androidx.compose.runtime.staticCompositionLocalOf
import v1.k_2
import x1.EmittableSizeBox
import x1.J0_2
import x1.X0_2
import x1.s0
import x1.v0_2

object GlanceWidgetUtils {

    /**
     * Reads outside any provider get 0.
     */
    @JvmField
    val defaultStyle = staticCompositionLocalOf { 0 }

    @Composable
    @JvmStatic
    fun ProvideContent(
        defaultStyle: Int,
        size: f_2,
        content: @Composable () -> Unit,
    ) = CompositionLocalProvider(
        GlanceWidgetUtils.defaultStyle provides defaultStyle,
        k_2.a provides size,
    ) { key(defaultStyle) { content() } }

    /** Translates every size box of [container] into its own [RemoteViews], paired with the box's index. */
    @JvmStatic
    suspend fun buildRemoteViews(context: Context, container: J0_2): List<Pair<Int, RemoteViews>> {
        val layoutConfig = s0.g.b(context, -1)
        r1.g_2.g(container)
        val layoutId = layoutConfig.a(container)
        // The third argument is true only for right-to-left layouts.
        val translationCx = X0_2(
            context,
            -1,
            context.resources.configuration.layoutDirection == View.LAYOUT_DIRECTION_RTL,
            layoutConfig,
            f_2.c,
            null,
        )

        // Every child must be an EmittableSizeBox or the cast throws. An empty container gives an
        // empty list, and the output keeps the children's order.
        return container.c.map { element ->
            element as EmittableSizeBox
            val index = element.f

            val children = v0_2.a(translationCx, element.b(), layoutId)
            val childCx = translationCx.c(children, d_2.a(0f, 0f))
            val layout = children.a
            r7.c_2.q(layout, childCx, element)

            Pair(index, layout)
        }
    }
}
