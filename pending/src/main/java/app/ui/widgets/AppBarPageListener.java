package app.ui.widgets;

import K2.k_2;

import com.google.android.material.appbar.model.view.BasicViewPagerAppBarView;

import indicator.PageIndicator;

public final class AppBarPageListener extends k_2 {
    public final BasicViewPagerAppBarView view;

    public AppBarPageListener(BasicViewPagerAppBarView view) {
        this.view = view;
    }

    @Override
    public final void c(int position) {
        BasicViewPagerAppBarView view = this.view;
        // Page changes during a delete animation leave the indicator selection unchanged; a
        // missing indicator is also tolerated.
        if (view.isDeleteAnimatorRunning) {
            return;
        }
        PageIndicator indicator = view.getIndicator();
        if (indicator != null) {
            indicator.setSelectedPosition(position);
        }
    }
}
