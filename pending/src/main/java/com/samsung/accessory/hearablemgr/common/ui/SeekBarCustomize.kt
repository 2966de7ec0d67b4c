/*
 * Seek bar whose progress color turns to a warning color once progress reaches warningProgress,
 * and which fades when enable is false. applyProgressStyle reads progress, warningProgress and
 * enable at the moment it runs, so the style shows only the values from its last call. onDraw adds
 * only synchronization to the base drawing.
 */
package com.samsung.accessory.hearablemgr.common.ui

import android.annotation.SuppressLint
import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Canvas
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import androidx.appcompat.widget.SeslSeekBar
import app.res.ColorIds
import app.resources.ColorResources
import app.resources.DrawableIds

class SeekBarCustomize @SuppressLint("RestrictedApi")
constructor(
    context: Context, attrs: AttributeSet?,
) : SeslSeekBar(context, attrs) {
    var mTickMark: Drawable? = context.getDrawable(DrawableIds.tick_mark_basic)
    var enable: Boolean = true
    var warningProgress: Int = 3
    fun applyProgressStyle() {
        progressDrawable = context.getDrawable(DrawableIds.seekbar_progress_warning)

        // 프로그레스 틴트 변경
        val thumbTint = if (progress >= warningProgress) {
            // An empty state set matches every state, so this one color is used whether pressed,
            // focused or not; e.g. with warningProgress 3, progress 3 or above takes the warning
            // color.
            ColorStateList(
                arrayOf(intArrayOf()),
                intArrayOf(context.getColor(ColorResources.selector_seekbar_thumb_tint_color_waring))
            )

        } else {
            ColorStateList(
                arrayOf(intArrayOf()),
                intArrayOf(context.getColor(ColorIds.sesl_seekbar_control_color_activated))
            )
        }

        progressTintList = thumbTint
        // 255 is fully opaque; 63 is roughly a quarter, giving the disabled look.
        progressDrawable.setAlpha(if (enable) 255 else 63)
    }

    @Synchronized
    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
    }
}
