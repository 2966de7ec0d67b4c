/*
 * Clips this frame's children to a rectangle whose end-side corners are rounded by 26dp and whose
 * start-side corners stay square. Each dispatchDraw picks the rounded pair from the layout
 * direction, builds a path over the whole canvas, clips to it and only then lets the children
 * draw.
 */
package com.samsung.accessory.hearablemgr.common.ui

import android.content.Context
import android.graphics.Canvas
import android.graphics.Path
import android.graphics.RectF
import android.util.AttributeSet
import android.util.TypedValue
import android.widget.FrameLayout

class RoundedCornerEndOnlyLayout(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs) {
    private val rect = RectF()
    private val path = Path()
    /**
     * One x/y radius pair per corner in Path order; every slot is rewritten on each draw, so no
     * value is carried over from an earlier layout direction.
     */
    private val radii = FloatArray(8)

    override fun dispatchDraw(canvas: Canvas) {
        val cornerRadius = TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP,
            26f,
            context.resources.displayMetrics
        )
        path.reset()
        rect.set(0f, 0f, canvas.width.toFloat(), canvas.height.toFloat())
        if (layoutDirection == LAYOUT_DIRECTION_RTL) {
            // RTL 기준, 끝부분(왼쪽)만 둥글게 처리
            radii[0] = cornerRadius // top-left 0
            radii[1] = cornerRadius
            radii[2] = 0f // top-right 1
            radii[3] = 0f
            radii[4] = 0f // bottom-right 2
            radii[5] = 0f
            radii[6] = cornerRadius // bottom-left 3
            radii[7] = cornerRadius
        } else {
            // LTR 기준, 끝부분(오른쪽)만 둥글게 처리
            radii[0] = 0f
            radii[1] = 0f
            radii[2] = cornerRadius
            radii[3] = cornerRadius
            radii[4] = cornerRadius
            radii[5] = cornerRadius
            radii[6] = 0f
            radii[7] = 0f
        }

        path.addRoundRect(rect, radii, Path.Direction.CW)
        canvas.clipPath(path)
        super.dispatchDraw(canvas)
    }
}
