/*
 * Seek bar shown vertically: measuring and sizing swap width and height, and drawing rotates the
 * canvas before the base bar draws. Touch y maps to progress with the top as max and the bottom as
 * zero. SeekBarHelper holds an extra drawable whose state and jumps follow this view, and it draws
 * extras after the bar. Each progress change reinstalls the equalizer drawable and reruns the base
 * size handling with swapped dimensions.
 */
package com.samsung.accessory.hearablemgr.common.ui

import android.content.Context
import android.graphics.Canvas
import android.util.AttributeSet
import android.view.MotionEvent
import android.widget.SeekBar
import app.res.AttrIds
import app.resources.DrawableIds
import app.widget.SeekBarHelper
import app.widget.ThemeHelper

class VerticalSeekBar(context: Context?, attrs: AttributeSet?) : SeekBar(
    context!!, attrs, AttrIds.seekBarStyle
) {
    private val mHelper: SeekBarHelper
    private var enableMove: Boolean
    override fun drawableStateChanged() {
        super.drawableStateChanged()
        val drawable = mHelper.drawable
        if (drawable == null || !drawable.isStateful) return
        if (drawable.setState(mHelper.view.drawableState)) mHelper.view
            .invalidateDrawable(drawable)
    }

    @Synchronized
    fun drawContent(canvas: Canvas) {
        super.onDraw(canvas)
        mHelper.drawExtras(canvas)
    }

    override fun jumpDrawablesToCurrentState() {
        super.jumpDrawablesToCurrentState()
        mHelper.drawable?.jumpToCurrentState()
    }

    // 세로로 그리기 위해 캔버스를 회전
    override fun onDraw(canvas: Canvas) {
        // Rotating by -90 makes the bar's x axis point upward; the -height shift brings the
        // rotated content back into view, so progress grows from the bottom.
        canvas.rotate(-90f)
        canvas.translate(-this.height.toFloat(), 0f)
        drawContent(canvas)
    }

    @Synchronized
    override fun onMeasure(width: Int, height: Int) {
        // Measures as if horizontal with swapped specs, then swaps the results back.
        super.onMeasure(height, width)
        this.setMeasuredDimension(this.measuredHeight, this.measuredWidth)
    }

    override fun onSizeChanged(width: Int, height: Int, oldWidth: Int, oldHeight: Int) {
        super.onSizeChanged(height, width, oldHeight, oldWidth)
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        // When moving is off, touches are consumed but ignored, even if the view is disabled.
        if (!enableMove) return true
        if (!this.isEnabled) return false
        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                this.parent?.requestDisallowInterceptTouchEvent(true)
                // E.g. max 10, height 200, touch at y 50 gives 10 - 2 = 8; touches outside the
                // view give values beyond 0..max, which setProgress clamps.
                this.progress = this.max - (this.max.toFloat() * event.y / this.height).toInt()
                super.onSizeChanged(this.height, this.width, 0, 0)
            }

            MotionEvent.ACTION_MOVE, MotionEvent.ACTION_UP -> {
                this.progress = this.max - (this.max.toFloat() * event.y / this.height).toInt()
                super.onSizeChanged(this.height, this.width, 0, 0)
            }

            MotionEvent.ACTION_CANCEL -> {}
        }
        return true
    }

    fun setOnTouchEnabled(enabled: Boolean) {
        enableMove = enabled
    }

    @Synchronized
    override fun setProgress(progress: Int) {
        super.setProgress(progress)
        this.progressDrawable = context.getDrawable(DrawableIds.seekbar_progress_equalizer)
        super.onSizeChanged(this.height, this.width, 0, 0)
    }

    /**
     * The theme is applied before the helper reads the attributes.
     */
    init {
        ThemeHelper.applyStyle(getContext(), this)
        mHelper = SeekBarHelper(this)
        mHelper.setup(attrs, AttrIds.seekBarStyle)
        this.enableMove = true
    }
}
