package ui.pager;

import androidx.viewpager2.widget.ViewPager2;

import com.samsung.accessory.hearablemgr.module.tipsmanual.TipsAndUserManualActivity;

/**
 * Page changes of the tips pager (kind 1). The pager holds copies of the last and first pages at
 * both ends, so it loops: landing on position 0 jumps to the last real page and landing on the
 * last position jumps to page 1, once the scroll has settled. The text indicator follows the
 * selected real page.
 */
public final class PageChangeHandler extends ViewPager2.OnPageChangeCallback {
    public final int kind;
    public final TipsAndUserManualActivity activity;

    public PageChangeHandler(int kind, TipsAndUserManualActivity activity) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public void onPageSelected(int position) {
        activity.selectedIndex = position;
        if (activity.pageIndicator != null) {
            activity.pageIndicator.setPage(position);
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {
        if (state != ViewPager2.SCROLL_STATE_IDLE || activity.viewPager == null || activity.pagerAdapter == null) {
            return;
        }
        int count = activity.pagerAdapter.fragments.size();
        int current = activity.viewPager.getCurrentItem();
        if (count < 3) {
            return;
        }
        if (current == 0) {
            activity.viewPager.setCurrentItem(count - 2, false);
        } else if (current == count - 1) {
            activity.viewPager.setCurrentItem(1, false);
        }
    }
}
