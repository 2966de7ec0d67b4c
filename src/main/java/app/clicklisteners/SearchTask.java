/*
 * Runs one search for a SearchResultPresenter and builds its result views, with kind choosing how.
 * Kind 0 lowercases the query and, when it is longer than two characters, looks for a candidate
 * word among the indexed words. It then posts that candidate to the handler and searches the three
 * categories by the match. Other kinds search tags in the three categories using the query as
 * stored. Both paths post message 1 first. If nothing is found they request every category and
 * post message 5; otherwise they build a view for each non-empty category and store it on the
 * presenter.
 */
package app.clicklisteners;

import android.content.Context;
import android.os.Bundle;
import android.os.Message;

import java.util.ArrayList;
import java.util.HashSet;

import app.dispatch.Dispatcher;
import app.params.WordMatcher;
import app.search.settings.HomeSearchView;
import app.search.settings.SearchMenuView;
import app.search2.SearchProviderHelper;

public final class SearchTask
implements Runnable {

    public final SearchResultPresenter presenter;
    public String query;
    /**
     * Chosen at construction. run treats 0 as the word-matching search and every other value as a
     * tag search.
     */
    public final int kind;

    public SearchTask(SearchResultPresenter searchResultPresenter, String string2, int n) {
        super();
        this.kind = n;
        switch (n) {
            default: {
                this.presenter = searchResultPresenter;
                // Trims surrounding whitespace unless that leaves nothing. For example, "  bt "
                // becomes "bt", while "   " is kept as it is.
                String string3 = string2.trim().isEmpty() ? string2 : string2.trim();
                this.query = string3;
                return;
            }
            case 1: 
        }
        // Kind 1 stores the query exactly as given, surrounding spaces included.
        this.presenter = searchResultPresenter;
        this.query = string2;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0: {
                SearchResultPresenter presenter = this.presenter;
                presenter.handler.sendEmptyMessage(1);
                String lowerQuery = this.query.toLowerCase();
                // The default match is built from the whole lowercased query. For queries of one
                // or two characters, such as "bt", it is used unchanged.
                com.bumptech.glide.manager.a_2 match = new com.bumptech.glide.manager.a_2(lowerQuery, false, false);
                if (lowerQuery.length() > 2) {
                    // The indexed words are copied into a new set before WordMatcher.findMatch
                    // picks a candidate. A four-character query such as "batt" takes this path.
                    HashSet words = new HashSet<>();
                    words.addAll(SearchProviderHelper.getInstance().getIndexedWords());
                    match = WordMatcher.findMatch(lowerQuery, words);
                }
                com.bumptech.glide.d_2.J("Paran_SearchResultPresenter",
                        "Candidate word detected. Candidate word " + match.toString() + " when query " + this.query);
                Bundle bundle = new Bundle();
                // match.u becomes the visibility flag, and match.w, which must be a String,
                // becomes the candidate word used for the rest of this search.
                bundle.putBoolean("visibility", match.u);
                String word = (String) match.w;
                bundle.putString("query", word);
                Message message = new Message();
                message.what = 2;
                message.setData(bundle);
                // Any message 2 still pending from an earlier run is dropped, so the handler gets
                // only this run's candidate.
                presenter.handler.removeMessages(2);
                presenter.handler.sendMessage(message);
                com.bumptech.glide.d_2.n0("Paran_SearchResultPresenter", "searchSettingsAndTips");
                // Categories 0, 1 and 2 feed the home, settings and tips views below.
                ArrayList homeResults = SearchProviderHelper.getInstance().searchResults(match, 0);
                ArrayList settingsResults = SearchProviderHelper.getInstance().searchResults(match, 1);
                ArrayList tipsResults = SearchProviderHelper.getInstance().searchResults(match, 2);
                if (settingsResults.isEmpty() && tipsResults.isEmpty() && homeResults.isEmpty()) {
                    com.bumptech.glide.d_2.n0("Paran_SearchResultPresenter", "menus query result for tag is empty");
                    // When all three lists are empty, each category is requested in turn and
                    // message 5 follows.
                    presenter.requestCategory(0);
                    presenter.requestCategory(1);
                    presenter.requestCategory(2);
                    presenter.handler.sendEmptyMessage(5);
                } else {
                    boolean empty = homeResults.isEmpty();
                    Dispatcher searchState = presenter.searchState;
                    Context context = presenter.context;
                    // Each non-empty list is marked, attached and built, in that order. An empty
                    // category leaves the presenter's view field as it was, so a view from an
                    // earlier search can remain.
                    if (!empty) {
                        SearchResultPresenter.markFirstOccurrences(homeResults);
                        HomeSearchView homeView = new HomeSearchView(context, searchState, presenter.handler);
                        presenter.homesView = homeView;
                        homeView.searchResults = homeResults;
                        // Views are built from the candidate word, not the typed query.
                        homeView.createData(word);
                    }
                    if (!settingsResults.isEmpty()) {
                        SearchResultPresenter.markFirstOccurrences(settingsResults);
                        // The last argument is 0 here for the settings view and 1 below for the
                        // tips view.
                        SearchMenuView menuView = new SearchMenuView(context, searchState, presenter.handler, 0);
                        presenter.settingsView = menuView;
                        menuView.searchResults = settingsResults;
                        menuView.createData(word);
                    }
                    if (!tipsResults.isEmpty()) {
                        SearchResultPresenter.markFirstOccurrences(tipsResults);
                        SearchMenuView menuView = new SearchMenuView(context, searchState, presenter.handler, 1);
                        presenter.tipsView = menuView;
                        menuView.searchResults = tipsResults;
                        menuView.createData(word);
                    }
                }
                return;
            }
            default: {
                SearchResultPresenter presenter = this.presenter;
                presenter.handler.sendEmptyMessage(1);
                // The tag search uses the stored query without lowercasing or word matching, and
                // no message 2 is posted.
                String string2 = this.query;
                ArrayList homeResults = SearchProviderHelper.getInstance().searchTags(0, string2);
                ArrayList settingsResults = SearchProviderHelper.getInstance().searchTags(1, string2);
                ArrayList tipsResults = SearchProviderHelper.getInstance().searchTags(2, string2);
                if (settingsResults.isEmpty() && tipsResults.isEmpty() && homeResults.isEmpty()) {
                    com.bumptech.glide.d_2.n0("Paran_SearchResultPresenter", "menus query result for tag is empty");
                    presenter.requestCategory(0);
                    presenter.requestCategory(1);
                    presenter.requestCategory(2);
                    presenter.handler.sendEmptyMessage(5);
                } else {
                    boolean empty = homeResults.isEmpty();
                    Dispatcher searchState = presenter.searchState;
                    Context context = presenter.context;
                    if (!empty) {
                        SearchResultPresenter.markFirstOccurrences(homeResults);
                        HomeSearchView homeView = new HomeSearchView(context, searchState, presenter.handler);
                        presenter.homesView = homeView;
                        homeView.searchResults = homeResults;
                        // Here the views are built from the stored query itself.
                        homeView.createData(string2);
                    }
                    if (!settingsResults.isEmpty()) {
                        SearchResultPresenter.markFirstOccurrences(settingsResults);
                        SearchMenuView menuView = new SearchMenuView(context, searchState, presenter.handler, 0);
                        presenter.settingsView = menuView;
                        menuView.searchResults = settingsResults;
                        menuView.createData(string2);
                    }
                    if (!tipsResults.isEmpty()) {
                        SearchResultPresenter.markFirstOccurrences(tipsResults);
                        SearchMenuView menuView = new SearchMenuView(context, searchState, presenter.handler, 1);
                        presenter.tipsView = menuView;
                        menuView.searchResults = tipsResults;
                        menuView.createData(string2);
                    }
                }
                return;
            }
        }
    }
}
