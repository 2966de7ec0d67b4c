package app.clicklisteners;

import android.content.Intent;

import androidx.lifecycle.Observer;

import com.samsung.accessory.hearablemgr.core.searchable.view.SearchResultActivity;
import com.samsung.accessory.hearablemgr.core.searchable.view.tags.SearchAllSuggestionActivity;

import java.util.ArrayList;
import java.util.List;

import suggest.SuggestionStore;

/**
 * The search screen's observers of its suggestion view model. Kind 0 gets the suggestion list and
 * shows it; kind 1 gets "show all tags" (the footer of the suggestions) and opens the tag list;
 * kind 2 gets "tag updated" and reloads the suggestions.
 */
public final class SearchResultObserver implements Observer<Object> {
    public final SearchResultActivity activity;
    public final int kind;

    public SearchResultObserver(SearchResultActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onChanged(Object value) {
        switch (kind) {
            case 0:
                if (value instanceof List && activity.suggestionAdapter != null) {
                    activity.suggestionAdapter.items = new ArrayList<Object>((List<?>) value);
                    activity.suggestionAdapter.notifyDataSetChanged();
                }
                return;
            case 1:
                if (Boolean.TRUE.equals(value)) {
                    activity.suggestionsViewModel.searchInProgress.setValue(Boolean.FALSE);
                    activity.searchResultLauncher2.launch(new Intent(activity, SearchAllSuggestionActivity.class));
                }
                return;
            default:
                if (Boolean.TRUE.equals(value)) {
                    activity.suggestionsViewModel.tagUpdated.setValue(Boolean.FALSE);
                    activity.suggestionsViewModel.searchHistory.setValue(SuggestionStore.getInstance().getSuggestions());
                }
        }
    }
}
