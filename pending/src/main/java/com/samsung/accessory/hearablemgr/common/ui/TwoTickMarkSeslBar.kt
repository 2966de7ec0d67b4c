/*
 * Seek bar that draws tick marks only at the start, middle and end steps. onDraw lets the base
 * class draw, then draws those ticks, then draws the thumb again so it sits above any tick it
 * covers.
 */
package com.samsung.accessory.hearablemgr.common.ui

import android.content.Context
import android.graphics.Canvas
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import androidx.appcompat.widget.SeslSeekBar
import app.resources.DrawableIds

class TwoTickMarkSeslBar(context: Context, attrs: AttributeSet?) :
    SeslSeekBar(context, attrs) {
    var mTickMark: Drawable? = context.getDrawable(DrawableIds.tick_mark_basic)

    // 시작, 가운데, 끝 위치에만 눈금 표시
    private fun drawThreeTickMarks(canvas: Canvas) {
        if (mTickMark != null) {
            val max = max
            if (max > 1) {
                val width = mTickMark!!.intrinsicWidth
                val height = mTickMark!!.intrinsicHeight
                val halfWidth = if (width >= 0) width / 2 else 1
                val halfHeight = if (height >= 0) height / 2 else 1
                mTickMark!!.setBounds(-halfWidth, -halfHeight, halfWidth, halfHeight)
                // Width left after padding, a 3px inset on each side and one tick width at each
                // end, split into max steps; e.g. width 600, padding 20 each, tick 10, max 10
                // gives (600-40-6-20)/10 = 53.4px.
                val spacing =
                    (this.width - this.paddingLeft - this.paddingRight - 6 - width * 2).toFloat() / max
                val saveCount = canvas.save()
                // Puts the origin at the first tick's position at the vertical center; the tick
                // bounds are centered on it.
                canvas.translate((paddingLeft + width + 3).toFloat(), this.height / 2.0f)
                for (j in 0..max) {
                    // The middle uses integer division, so for max 5 it is drawn at step 2.
                    if (j == 0 || j == max || j == max / 2) {
                        mTickMark!!.draw(canvas)
                    }
                    canvas.translate(spacing, 0.0f)
                }
                canvas.restoreToCount(saveCount)
            }
        }
    }

    @Synchronized
    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        drawThreeTickMarks(canvas)
        if (thumb != null) {
            val saveCount = canvas.save()
            canvas.translate((paddingLeft - thumbOffset).toFloat(), paddingTop.toFloat())
            thumb.draw(canvas)
            canvas.restoreToCount(saveCount)
        }
    }
}
