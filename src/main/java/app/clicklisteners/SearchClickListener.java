package app.clicklisteners;

import android.view.View;

import androidx.appcompat.widget.SearchView;

import com.samsung.accessory.hearablemgr.core.searchable.view.SearchResultActivity;

import searchhistory.LoaderParams;

/**
 * Clicks of the search screen: 0 "clear" of the recent searches empties the history and hides it;
 * 1 the search button submits the typed query.
 */
public final class SearchClickListener implements View.OnClickListener {
    public final SearchResultActivity activity;
    public final int kind;

    public SearchClickListener(SearchResultActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        if (kind == 0) {
            LoaderParams history = activity.historyManager;
            if (history != null) {
                history.dispatcher.dispatch(LoaderParams.REQUEST_CLEAR, null, history);
            }
            activity.setHistoryViewVisible(false);
            return;
        }
        SearchView searchView = activity.searchView;
        if (searchView != null) {
            searchView.setQuery(searchView.getQuery(), true);
        }
    }
}
