/*
 * Steps a page text indicator one page back or forward when its previous or next control is
 * clicked, and keeps the tips activity's view pager in step. The new page is clamped to the range
 * 1 through maxPage and written to the indicator before the pager is touched. When a page callback
 * is set, the pager normally jumps to the new page. At the two edges it goes instead to the
 * outermost item, 0 or size-1, and selectedIndex moves to the opposite end.
 */
package app.ui3;

import android.view.View;

import app.galteto.log.CommonUtils2;
import app.provider.DebugLog;
import app.version.VelreViaController;

import com.samsung.accessory.hearablemgr.common.ui.PageTextIndicatorView;
import com.samsung.accessory.hearablemgr.module.tipsmanual.TipsAndUserManualActivity;

import kotlin.jvm.internal.Intrinsics;

public final class PageIndicatorClickListener implements View.OnClickListener {
    // 0 moves to the previous page, anything else to the next page.
    public final int direction;
    public final PageTextIndicatorView indicatorView;

    public PageIndicatorClickListener(PageTextIndicatorView pageTextIndicatorView, int i) {
        this.direction = i;
        this.indicatorView = pageTextIndicatorView;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        PageTextIndicatorView indicatorView = this.indicatorView;
        switch (this.direction) {
            case 0: {
                int initialValue = PageTextIndicatorView.INITIAL_VALUE;
                Intrinsics.checkNotNullParameter(indicatorView, "this$0");
                // Clamped at 1: from page 1 the result is max(1, 0) = 1, so the page stays put.
                int page = (int) Math.max(1.0d, indicatorView.currentPage - 1);
                indicatorView.currentPage = page;
                PageIndicatorCallback pageIndicatorCallback = indicatorView.pageClickListener;
                if (pageIndicatorCallback != null) {
                    // Assumes the callback is a VelreViaController whose activity is a
                    // TipsAndUserManualActivity; otherwise the cast throws.
                    TipsAndUserManualActivity tipsAndUserManualActivity = (TipsAndUserManualActivity) ((VelreViaController) pageIndicatorCallback).activity;
                    CommonUtils2.logDebug("Paran_TipsAndUserManualActivity", "mPageIndicatorView onPrevClick " + tipsAndUserManualActivity.selectedIndex + "/" + page);
                    // Backward edge: with six fragments, selectedIndex 1 and page 1 set
                    // selectedIndex to 4 and show item 0.
                    if (tipsAndUserManualActivity.selectedIndex == 1 && page == 1) {
                        tipsAndUserManualActivity.selectedIndex = tipsAndUserManualActivity.pagerAdapter.fragments.size() - 2;
                        tipsAndUserManualActivity.viewPager.setCurrentItem(0);
                    } else {
                        // Otherwise the pager item matches the indicator page number directly.
                        tipsAndUserManualActivity.viewPager.setCurrentItem(page);
                    }
                }
                // Logged after the update, so it reports the clamped page.
                DebugLog.warn("onPrevClick() prev page : ", "Paran_PageTextIndicatorView", indicatorView.currentPage);
                break;
            }
            default: {
                int initialValue = PageTextIndicatorView.INITIAL_VALUE;
                Intrinsics.checkNotNullParameter(indicatorView, "this$0");
                // Clamped at maxPage: with maxPage 5 and currentPage 5, min(5, 6) keeps 5.
                int page = (int) Math.min((double) indicatorView.maxPage, (double) (indicatorView.currentPage + 1));
                indicatorView.currentPage = page;
                PageIndicatorCallback pageIndicatorCallback = indicatorView.pageClickListener;
                if (pageIndicatorCallback != null) {
                    TipsAndUserManualActivity tipsAndUserManualActivity = (TipsAndUserManualActivity) ((VelreViaController) pageIndicatorCallback).activity;
                    CommonUtils2.logDebug("Paran_TipsAndUserManualActivity", "mPageIndicatorView onNextClick " + tipsAndUserManualActivity.selectedIndex + "/" + page);
                    // Forward edge: with six fragments, selectedIndex 4 and page 4 set
                    // selectedIndex to 1 and show item 5.
                    if (tipsAndUserManualActivity.selectedIndex == tipsAndUserManualActivity.pagerAdapter.fragments.size() - 2 && page == tipsAndUserManualActivity.pagerAdapter.fragments.size() - 2) {
                        tipsAndUserManualActivity.selectedIndex = 1;
                        tipsAndUserManualActivity.viewPager.setCurrentItem(tipsAndUserManualActivity.pagerAdapter.fragments.size() - 1);
                    } else {
                        tipsAndUserManualActivity.viewPager.setCurrentItem(page);
                    }
                }
                DebugLog.warn("onNextClick() next page : ", "Paran_PageTextIndicatorView", indicatorView.currentPage);
                break;
            }
        }
    }
}
