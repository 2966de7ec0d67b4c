// Stand-in for the vendor appbar fork's basic paged app bar: a ViewPagerAppBarView that can remove
// a page with an animation. While that animation runs (isDeleteAnimatorRunning), page changes do
// not move the indicator; at its end the pager moves off the removed page and its dot goes.
package com.google.android.material.appbar.model.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import indicator.PageIndicator;

public class BasicViewPagerAppBarView extends ViewPagerAppBarView {
    public boolean isDeleteAnimatorRunning;

    public BasicViewPagerAppBarView(Context context) {
        this(context, null);
    }

    public BasicViewPagerAppBarView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** The fork's posted page switch: shows page index without a smooth scroll. */
    public static void a(BasicViewPagerAppBarView view, int index) {
        ViewPager2 pager = view.getViewpager();
        if (pager != null) {
            pager.setCurrentItem(index, false);
        }
    }

    /**
     * Moves the pager off the page at position (to the next page, or the previous one for the last
     * page) and ends the delete animation.
     */
    public void moveNextAndRemove(ViewPager2 pager, int position) {
        if (pager != null) {
            RecyclerView.Adapter<?> adapter = pager.getAdapter();
            int count = adapter == null ? 0 : adapter.getItemCount();
            int target = position + 1 < count ? position + 1 : position - 1;
            if (target >= 0) {
                pager.setCurrentItem(target, false);
            }
        }
        isDeleteAnimatorRunning = false;
    }

    /** Removes the indicator dot at position, when there is an indicator. */
    public void removeIndicator(int position) {
        PageIndicator indicator = getIndicator();
        if (indicator != null) {
            indicator.removeItem(position);
        }
    }
}
