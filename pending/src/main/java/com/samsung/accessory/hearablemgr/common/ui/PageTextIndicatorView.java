/*
 * A horizontal row of a previous arrow, a "page/max" text and a next arrow. setMaxPage checks the
 * count and resets to page 1, setPage wraps out-of-range pages and rewrites the text, and each
 * button's clicks go to its own PageIndicatorClickListener built with this view.
 */
package com.samsung.accessory.hearablemgr.common.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import color.ColorResolver;

import com.bumptech.glide.d_2;

import compat.ReceiverCompat;

import app.resources.ColorRes;
import app.resources.DrawableIds;
import app.resources.StringRes;

import widget.ViewUtils;

import app.ui2.PageChangeListener;
import app.ui3.PageIndicatorClickListener;

public final class PageTextIndicatorView extends LinearLayout {

    public static final int INITIAL_VALUE = 0;

    public PageTextIndicatorView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        TextView textView;
        prevButton = new ImageView(context);
        nextButton = new ImageView(context);
        prevButton.setBackgroundResource(DrawableIds.background_button_ripple);
        nextButton.setBackgroundResource(DrawableIds.background_button_ripple);

        // Accessibility Setting
        prevButton.setContentDescription(context.getString(StringRes.tips_va_previous_page));
        nextButton.setContentDescription(context.getString(StringRes.tips_va_next_page));

        prevButton.setOnClickListener(
                new PageIndicatorClickListener(this, 0)
        );
        nextButton.setOnClickListener(
                new PageIndicatorClickListener(this, 1)
        );
        prevButton.setImageResource(DrawableIds.tw_ic_ab_back_mtrl);
        // Both buttons get the same back icon; the rotation below turns one of them so the two
        // arrows point opposite ways.
        nextButton.setImageResource(DrawableIds.tw_ic_ab_back_mtrl);

        // One 24dp square params object is shared by both buttons; with 4dp padding on each side
        // the icon gets a 16dp area.
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams((int) ViewUtils.dpToPx(24.0f), (int) ViewUtils.dpToPx(24.0f));
        prevButton.setLayoutParams(params);
        nextButton.setLayoutParams(params);

        int color_subheader_text = ColorRes.color_subheader_text;
        Object sharedObject = ReceiverCompat.sharedObject;
        prevButton.setColorFilter(ColorResolver.resolveColor(context, color_subheader_text));
        nextButton.setColorFilter(ColorResolver.resolveColor(context, ColorRes.color_subheader_text));

        final int padding = (int) ViewUtils.dpToPx(4.0f);
        prevButton.setPadding(padding, padding, padding, padding);
        nextButton.setPadding(padding, padding, padding, padding);

        // In right-to-left layouts the previous button is the one rotated, in left-to-right the
        // next button, so the flipped arrow follows the layout direction.
        if (this.getResources().getConfiguration().getLayoutDirection() == View.LAYOUT_DIRECTION_RTL) {
            prevButton.setRotation(180.0f);
        } else {
            nextButton.setRotation(180.0f);
        }

        pageText = textView = new TextView(context);
        // Forcing left-to-right keeps a text such as "3/10" from being reordered in right-to-left
        // locales.
        textView.setLayoutDirection(View.LAYOUT_DIRECTION_LTR);
        pageText.setTextColor(ColorResolver.resolveColor(context, ColorRes.color_subheader_text));
        pageText.setTextSize(16.0f);

        final int titleMargin = (int) ViewUtils.dpToPx(6.0f);
        pageText.setPadding(titleMargin, 0, titleMargin, 0);

        this.setOrientation(LinearLayout.HORIZONTAL);
        this.addView(prevButton);
        this.addView(pageText);
        this.addView(nextButton);
    }

    public final ImageView getMPageIndicatorNext() {
        return this.nextButton;
    }

    public final ImageView getMPageIndicatorPrev() {
        return this.prevButton;
    }

    public final TextView getMPageIndicatorText() {
        return this.pageText;
    }

    public final void setMPageIndicatorNext(ImageView indicatorNext) {
        this.nextButton = indicatorNext;
    }

    public final void setMPageIndicatorPrev(ImageView indicatorPrev) {
        this.prevButton = indicatorPrev;
    }

    public final void setMPageIndicatorText(TextView indicatorText) {
        this.pageText = indicatorText;
    }

    public final void setMaxPage(int maxPage) {
        // A count below 1 is rejected: maxPage and the current page stay as they were.
        if (maxPage < 1) {
            d_2.R("Paran_PageTextIndicatorView", "max page must higher then 1");
        } else {
            this.maxPage = maxPage;
            setPage(1);
        }
    }

    /**
     * This overload takes a PageChangeListener, so it only stores clickListener and does not
     * replace View's own OnClickListener.
     */
    public final void setOnClickListener(PageChangeListener clickListener) {
        this.clickListener = clickListener;
    }

    public final void setPage(int page) {
        // Out-of-range pages jump to the far end: with maxPage 5, setPage(0) or setPage(-3) gives
        // 5, and setPage(6) or setPage(12) gives 1. Before setMaxPage, maxPage is 0, so setPage(1)
        // shows "1/0".
        if (page < 1) {
            page = this.maxPage;
        } else if (page > this.maxPage) {
            page = 1;
        }
        d_2.R("Paran_PageTextIndicatorView", "setPage : " + page + " / " + this.maxPage);
        this.currentPage = page;
        this.pageText.setText(new StringBuilder().append(page).append("/").append(this.maxPage));
        // Both arrows stay visible on every page, the first and last included, since paging wraps
        // around.
        this.prevButton.setVisibility(View.VISIBLE);
        this.nextButton.setVisibility(View.VISIBLE);
    }

    public int maxPage;
    public int currentPage;
    public ImageView prevButton;
    public ImageView nextButton;
    public TextView pageText;
    public PageChangeListener clickListener;
}
