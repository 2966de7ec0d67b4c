/*
 * Draws a battery gauge as two stroked arcs: a fixed background track and a progress arc whose
 * sweep is proportional to a 0–100 value from setProgress. onDraw picks the arc color from the
 * stored progress, so the bar switches between a normal color and a low-battery color by itself.
 */
package com.samsung.accessory.hearablemgr.common.ui

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.util.Log
import android.view.View
import com.bumptech.glide.d_2
import app.resources.ColorResources
import app.resources.DimenIds

class BatteryProgressBar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet?
) : View(context, attrs, 0) {
    /**
     * Flag value 1 is Paint.ANTI_ALIAS_FLAG, which smooths the edges of the round-capped arcs.
     */
    private val backgroundPaint: Paint = Paint(1).apply {
        color = resources.getColor(ColorResources.bar_background_color)
        style = Paint.Style.STROKE
        strokeCap = Paint.Cap.ROUND
        strokeWidth = resources.getDimension(DimenIds.battery_progressbar_stroke_width)
    }

    private val progressPaint: Paint = Paint(1).apply {

        Log.i("Paran_BatteryProgressBar", "progress = " + 0f) // progress is declared below and still 0 while the paints are built
        style = Paint.Style.STROKE
        strokeWidth = resources.getDimension(DimenIds.battery_progressbar_stroke_width)
        strokeCap = Paint.Cap.ROUND
    }

    private val arcBounds = RectF()
    private var progress = 0f

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val strokeWidth = resources.getDimension(DimenIds.battery_progressbar_stroke_width)
        val width = width.toFloat()
        val height = height.toFloat()
        // Insetting by the stroke width on every side keeps the thick stroke inside the view
        // bounds.
        arcBounds.set(strokeWidth, strokeWidth, width - strokeWidth, height - strokeWidth)
        // Angles are in degrees, measured clockwise from the 3 o'clock direction; endAngle is used
        // as the track's sweep, not as an end point.
        val startAngle = 147.73f
        val endAngle = 244.54f
        canvas.drawArc(arcBounds, startAngle, endAngle, false, backgroundPaint)
        // The sweep is a fraction of the full track, so progress 50 gives 0.5 × 244.54 = 122.27
        // degrees.
        val drawAngle = (progress / 100.0f) * endAngle

        // A progress of exactly 10 still counts as low, and any color set earlier through
        // setProgressColor is overwritten here.
        if (progress > 10f) {
            setProgressColor(resources.getColor(ColorResources.color_battery_progress))
        } else {
            setProgressColor(resources.getColor(ColorResources.color_low_battery_progress))
        }

        canvas.drawArc(arcBounds, startAngle, drawAngle, false, progressPaint)
    }

    fun setBackGroundColor(color: Int) {
        backgroundPaint.color = color
        invalidate()
    }

    fun setProgress(progress: Float) {
        this.progress = d_2.s(progress, 0.0f, 100.0f)
        invalidate()
    }

    fun setProgressColor(color: Int) {
        progressPaint.color = color
        invalidate()
    }
}
