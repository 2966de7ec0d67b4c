/*
 * Builds a horizontal row of a previous arrow, a "current/max" label and a next arrow, and keeps
 * the page number wrapping between 1 and maxPage. setMaxPage sets the bound and resets to page 1;
 * setPage wraps out-of-range values and rewrites the label. The callback passed to
 * setOnClickListener is only stored in pageClickListener.
 */
package com.samsung.accessory.hearablemgr.common.ui

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import app.galteto.log.CommonUtils2
import app.resources.ColorResources
import app.resources.DrawableIds
import app.resources.StringRes
import app.ui3.PageIndicatorCallback
import app.ui3.PageIndicatorClickListener
import app.ui3.UiUtils

class PageTextIndicatorView(context: Context, attrs: AttributeSet?) : LinearLayout(context, attrs) {
    @JvmField var currentPage = 0
    @JvmField var maxPage = 0
    var mPageIndicatorNext: ImageView? = ImageView(getContext())
    @JvmField var pageClickListener: PageIndicatorCallback? = null
    var mPageIndicatorText: TextView? = TextView(context)
    var mPageIndicatorPrev: ImageView? = ImageView(getContext())

    init {
        mPageIndicatorPrev!!.setBackgroundResource(DrawableIds.background_button_ripple)
        mPageIndicatorNext!!.setBackgroundResource(DrawableIds.background_button_ripple)
        mPageIndicatorPrev!!.setContentDescription(context.getString(StringRes.tips_va_previous_page))
        mPageIndicatorNext!!.setContentDescription(context.getString(StringRes.tips_va_next_page))

        mPageIndicatorPrev!!.setOnClickListener(PageIndicatorClickListener(this, 0))
        // Each arrow's listener is built with this view and an index: 0 for the previous arrow and
        // 1 for the next.
        mPageIndicatorNext!!.setOnClickListener(PageIndicatorClickListener(this, 1))

        mPageIndicatorPrev!!.setImageResource(DrawableIds.tw_ic_ab_back_mtrl)
        // Both arrows use the same back icon; one of them is rotated 180 degrees below so the two
        // point apart.
        mPageIndicatorNext!!.setImageResource(DrawableIds.tw_ic_ab_back_mtrl)

        val px = UiUtils.dpToPx(24f)
        val iconSize = px.toInt()
        val lp = LayoutParams(iconSize, iconSize)

        // Both arrows share one 24 dp square LayoutParams object, so changing it for one arrow
        // changes it for both.
        mPageIndicatorPrev!!.setLayoutParams(lp)
        mPageIndicatorNext!!.setLayoutParams(lp)

        mPageIndicatorPrev!!.setColorFilter(context.getColor(ColorResources.color_subheader_text))
        mPageIndicatorNext!!.setColorFilter(context.getColor(ColorResources.color_subheader_text))

        val dp = UiUtils.dpToPx(4f).toInt()
        mPageIndicatorPrev!!.setPadding(dp, dp, dp, dp)
        mPageIndicatorNext!!.setPadding(dp, dp, dp, dp)

        // flip prev and next arrow
        val isRtl: Boolean = getResources().getConfiguration().getLayoutDirection() == LAYOUT_DIRECTION_RTL
        // Right-to-left layouts rotate the previous arrow instead of the next one.
        if (isRtl) {
            mPageIndicatorPrev!!.setRotation(180f)
        } else {
            mPageIndicatorNext!!.setRotation(180f)
        }

        // A left-to-right direction keeps the label reading current-then-max, such as 3/5, under
        // right-to-left locales.
        mPageIndicatorText!!.setLayoutDirection(LAYOUT_DIRECTION_LTR)
        mPageIndicatorText!!.setTextColor(context.getColor(ColorResources.color_subheader_text))
        mPageIndicatorText!!.setTextSize(16f)

        val dp2 = UiUtils.dpToPx(6f).toInt()
        mPageIndicatorText!!.setPadding(dp2, 0, dp2, 0)

        setOrientation(HORIZONTAL)

        addView(mPageIndicatorPrev)
        addView(mPageIndicatorText)
        addView(mPageIndicatorNext)
    }

    fun setMaxPage(max: Int) {
        // A maximum of 1 is accepted. Zero or negative values are logged and ignored, which keeps
        // the old maximum and page.
        if (max < 1) {
            CommonUtils2.logDebug(
                "Paran_PageTextIndicatorView",
                "max page must higher then 1"
            )
            return
        }

        maxPage = max
        setPage(1)
    }

    fun setOnClickListener(cb: PageIndicatorCallback?) {
        pageClickListener = cb
    }

    fun setPage(page: Int) {
        var newPage = page

        // Values wrap around: with maxPage 5, setPage(0) shows 5/5 and setPage(6) shows 1/5. Until
        // setMaxPage succeeds, maxPage is 0, so a page of 1 or more shows 1/0 and a lower page
        // shows 0/0.
        if (newPage < 1) {
            newPage = maxPage
        } else if (newPage > maxPage) {
            newPage = 1
        }

        CommonUtils2.logDebug("Paran_PageTextIndicatorView", "setPage : $newPage / $maxPage")

        currentPage = newPage

        mPageIndicatorText!!.setText("" + currentPage + "/" + maxPage)

        mPageIndicatorPrev!!.setVisibility(View.VISIBLE)
        mPageIndicatorNext!!.setVisibility(View.VISIBLE)
    }

    companion object {
        const val INITIAL_VALUE: Int = 0
    }
}
