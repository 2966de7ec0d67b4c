/*
 * Clips this frame's children to a rectangle with all four corners rounded, rebuilding the reused
 * path on every dispatchDraw before the children draw inside it.
 */
package com.samsung.accessory.hearablemgr.common.ui

import android.content.Context
import android.graphics.Canvas
import android.graphics.Path
import android.graphics.RectF
import android.util.AttributeSet
import android.util.TypedValue
import android.widget.FrameLayout

class RoundedCornerLayout(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs) {
    private val rect = RectF()
    private val path = Path()

    override fun dispatchDraw(canvas: Canvas) {
        // Converted on every draw, so it follows the current density; e.g. at density 3 this is
        // 78px.
        val cornerRadius = TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP,
            26f,
            context.resources.displayMetrics
        )

        path.reset()
        rect.set(0f, 0f, canvas.width.toFloat(), canvas.height.toFloat())
        path.addRoundRect(rect, cornerRadius, cornerRadius, Path.Direction.CW)
        canvas.clipPath(path)
        super.dispatchDraw(canvas)
    }
}
