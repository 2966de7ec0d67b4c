/*
 * Narrows a NestedScrollView's width on every measure pass to the width
 * DashboardHelper.calcResponsiveWidth2 returns for the current resources configuration, and passes
 * the height spec through unchanged.
 */
package com.samsung.accessory.hearablemgr.common.ui

import android.content.Context
import android.content.res.Configuration
import android.util.AttributeSet
import androidx.core.widget.NestedScrollView
import app.dashboard.DashboardHelper

class ResponsiveNestedScrollView(context: Context, attrs: AttributeSet?) :
    NestedScrollView(context, attrs) {
    init {
        // OVER_SCROLL_ALWAYS turns on overscroll edge effects in every case, not only the default
        // case of scrollable content.
        setOverScrollMode(OVER_SCROLL_ALWAYS)
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val config: Configuration = getResources().getConfiguration()
        val responsiveWidth: Int = DashboardHelper.calcResponsiveWidth2(config)

        var widthMeasureSpec = widthMeasureSpec
        val specMode = MeasureSpec.getMode(widthMeasureSpec)
        val specSize = MeasureSpec.getSize(widthMeasureSpec)

        // An unspecified width becomes exactly the responsive width. A bounded width is replaced
        // only when the parent offers at least that much: with a responsive width of 840, EXACTLY
        // 1200 becomes EXACTLY 840, while AT_MOST 600 is kept.
        when (specMode) {
            MeasureSpec.UNSPECIFIED -> widthMeasureSpec =
                MeasureSpec.makeMeasureSpec(responsiveWidth, MeasureSpec.EXACTLY)
            MeasureSpec.AT_MOST, MeasureSpec.EXACTLY -> if (specSize >= responsiveWidth) {
                widthMeasureSpec =
                    MeasureSpec.makeMeasureSpec(responsiveWidth, MeasureSpec.EXACTLY)
            }
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
    }
}
