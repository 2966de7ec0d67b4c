/*
 * One observer class plays three roles, chosen by the event type passed at construction. Type 0
 * replaces the activity adapter's items with the observed suggestion list and refreshes the whole
 * list. Type 1 responds to a non-null selection flag by subscribing a new type 2 observer to the
 * view model's selected query. Any other type treats the value as a query string, returns it in an
 * intent with result code 102, sends an analytics event and finishes the activity.
 */
package app.search;

import android.content.Intent;

import androidx.lifecycle.Observer;

import app.galteto.analytics.Util;

import com.samsung.accessory.hearablemgr.core.searchable.view.SearchResultActivity;
import com.samsung.accessory.hearablemgr.core.searchable.view.tags.SearchAllSuggestionActivity;

import java.util.List;

public final class SearchEventObserver implements Observer {
    /**
     * Selects the branch in onChanged, and so also which type the observed value is cast to.
     */
    public final int eventType;

    public final SearchAllSuggestionActivity activity;

    public SearchEventObserver(SearchAllSuggestionActivity suggestionActivity, int type) {
        this.eventType = type;
        this.activity = suggestionActivity;
    }

    @Override
    public final void onChanged(Object list) {
        switch (eventType) {
            case 0: {
                List suggestions = (List) list;
                int initialPosition = SearchAllSuggestionActivity.initialPosition;
                String message = "observeViewModel: observe suggestions: " + suggestions.size();
                com.bumptech.glide.d_2.J(activity.tag, message);
                SearchSuggestionAdapter adapter = activity.suggestionAdapter;
                List items = adapter.items;
                // Clears and refills the same list object the adapter reads, so the adapter sees
                // the new rows without having its list replaced.
                items.clear();
                items.addAll(suggestions);
                adapter.notifyDataSetChanged();
                break;
            }
            case 1: {
                Boolean isSelect = (Boolean) list;
                com.bumptech.glide.d_2.J(activity.tag, "observeViewModel: observe query is selected");
                if (isSelect != null) {
                    // A new observer is registered, tied to the activity's lifecycle, for each
                    // non-null value that reaches this branch.
                    activity.viewModel.selectedQuery.observe(activity, new SearchEventObserver(activity, 2));
                }
                break;
            }
            default: {
                String query = (String) list;
                if (query != null) {
                    String tag = activity.tag;
                    com.bumptech.glide.d_2.z(tag, "updateSearchResultActivity: inside");
                    try {
                        // lets the ClassNotFoundException handler below compile
                        if (false) {
                            throw (ClassNotFoundException) null;
                        }
                        Intent intent = new Intent(activity.getApplicationContext(), SearchResultActivity.class);
                        intent.putExtra("query", query);
                        // The query travels back in the "query" extra under result code 102. The
                        // activity finishes right after, so the result goes to whatever started
                        // it.
                        activity.setResult(102, intent);
                        Util.sendEvent2("SRCH0402", "SRCH04", null, query);
                        activity.finish();
                        com.bumptech.glide.d_2.z(tag, "finish()");
                    } catch (ClassNotFoundException e) {
                        e.printStackTrace();
                    }
                } else {
                    int initialPosition = SearchAllSuggestionActivity.initialPosition;
                }
                break;
            }
        }
    }
}
