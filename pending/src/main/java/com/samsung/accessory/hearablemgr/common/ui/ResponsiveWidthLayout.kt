/*
 * Applies the same width rule to a FrameLayout. On each measure pass the width from
 * DashboardHelper.calcResponsiveWidth2 is recomputed from the current configuration and used as an
 * exact upper limit, and the height spec is left untouched.
 */
package com.samsung.accessory.hearablemgr.common.ui

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import app.dashboard.DashboardHelper

class ResponsiveWidthLayout(context: Context?, attrs: AttributeSet?) : FrameLayout(
    context!!, attrs
) {
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val config = getResources().getConfiguration()
        val responsiveWidth = DashboardHelper.calcResponsiveWidth2(config)

        var widthMeasureSpec = widthMeasureSpec
        val specMode = MeasureSpec.getMode(widthMeasureSpec)
        val specSize = MeasureSpec.getSize(widthMeasureSpec)

        when (specMode) {
            MeasureSpec.UNSPECIFIED -> widthMeasureSpec =
                MeasureSpec.makeMeasureSpec(responsiveWidth, MeasureSpec.EXACTLY)
            // A parent limit narrower than the responsive width, such as AT_MOST 500 against 720,
            // is left as it is, so the layout can shrink but never measures wider than the
            // responsive width.
            MeasureSpec.AT_MOST, MeasureSpec.EXACTLY -> if (specSize >= responsiveWidth) {
                widthMeasureSpec =
                    MeasureSpec.makeMeasureSpec(responsiveWidth, MeasureSpec.EXACTLY)
            }
        }

        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
    }
}
