/*
 * Mirrors the ViewPager2's selected page onto the app bar's PageIndicator.
 */
package app.ui.widgets;

import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.model.view.BasicViewPagerAppBarView;

import indicator.PageIndicator;

public final class AppBarPageListener extends ViewPager2.OnPageChangeCallback {
    public final BasicViewPagerAppBarView view;

    public AppBarPageListener(BasicViewPagerAppBarView view) {
        this.view = view;
    }

    @Override
    public final void onPageSelected(int position) {
        BasicViewPagerAppBarView view = this.view;
        // While a delete animation runs, selection changes are ignored so the indicator is not
        // moved mid-removal; a null indicator is also skipped.
        if (view.isDeleteAnimatorRunning) {
            return;
        }
        PageIndicator indicator = view.getIndicator();
        if (indicator != null) {
            indicator.setSelectedPosition(position);
        }
    }
}
