/*
 * Hides the search screen's keyboard when its app bar first moves away from its fully expanded
 * position.
 */
package app.clicklisteners;

import com.google.android.material.appbar.AppBarLayout;
import com.samsung.accessory.hearablemgr.core.searchable.view.SearchResultActivity;

/** Hides the keyboard once the search screen's app bar starts to collapse. */
public final class AppBarStateChangeListener implements AppBarLayout.OnOffsetChangedListener {
    public final SearchResultActivity activity;
    private int lastOffset;

    public AppBarStateChangeListener(SearchResultActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
        // This fires only when the bar leaves offset 0. With lastOffset starting at 0, a move from
        // 0 to -12 hides the keyboard, but a move from -12 to -30 does not.
        if (verticalOffset != lastOffset && verticalOffset < 0 && lastOffset == 0) {
            activity.hideKeyboard();
        }
        lastOffset = verticalOffset;
    }
}
