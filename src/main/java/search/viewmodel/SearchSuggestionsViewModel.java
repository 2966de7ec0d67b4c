/*
 * Holds search suggestion state in five LiveData fields. When a suggestion is chosen, it replaces
 * that tag's row in the tag table and then publishes the choice. Only selectedQuery, tagUpdated
 * and searchInProgress are written here.
 */
package search.viewmodel;

import android.app.Application;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.net.Uri;
import android.util.Log;

import androidx.lifecycle.MutableLiveData;

import app.search2.SearchProviderHelper;
import app.search2.TagEntryTable;

import com.bumptech.glide.d_2;

public final class SearchSuggestionsViewModel extends androidx.lifecycle.AndroidViewModel {
    public final MutableLiveData tagEntries;
    public final MutableLiveData searchHistory;
    public final MutableLiveData tagUpdated;
    public final MutableLiveData searchInProgress;
    public final MutableLiveData selectedQuery;
    /**
     * The application context is kept rather than an Activity, so this ViewModel holds no screen
     * when it outlives one.
     */
    public final Context appContext;

    public SearchSuggestionsViewModel(Application application) {
        super(application);
        this.tagEntries = new MutableLiveData();
        this.searchHistory = new MutableLiveData();
        this.tagUpdated = new MutableLiveData();
        this.searchInProgress = new MutableLiveData();
        this.selectedQuery = new MutableLiveData();
        String a = "Paran";
        String b = "[SEARCH]";
        String c = "SearchSuggestionsViewModel";
        // The tag assembled from the three pieces equals the literal tag used in selectSuggestion.
        Log.i("" + a + "_" + b + "_" + c, "init");
        this.appContext = application.getApplicationContext();
    }

    public final void selectSuggestion(String query) {
        Log.i("Paran_[SEARCH]_SearchSuggestionsViewModel", "setSelectedSuggestionQuery: query: " + query);
        Log.i("Paran_[SEARCH]_SearchSuggestionsViewModel", "updateEntryTagList: query: " + query);

        SearchProviderHelper helper = SearchProviderHelper.getInstance();
        ContentValues cv = new ContentValues();
        cv.put("tagname", query);
        try {
            // Replace any existing entry for this tag with a fresh one
            Uri contentUri = TagEntryTable.contentUri;
            // Deleting the matching rows before inserting keeps one row per tag from this path,
            // even when the same query is chosen again.
            helper.deleteRows(contentUri, "tagname = ?", new String[] {query});
            // With no resolver the insert is skipped, and the logged uri reads null.
            ContentResolver resolver = (ContentResolver) helper.tertiary;
            d_2.J("Paran_SearchProviderOperationHelper",
                    "uri : " + String.valueOf(resolver == null ? null : resolver.insert(contentUri, cv)));
        } catch (Exception exception) {
            d_2.B("Paran_SearchProviderOperationHelper", "can not update search tag. error: " + exception.getLocalizedMessage());
        }

        // setValue must be called on the main thread. selectedQuery is set first, so observers
        // woken by tagUpdated already see the new query.
        this.selectedQuery.setValue(query);
        this.tagUpdated.setValue(Boolean.TRUE);
        this.searchInProgress.setValue(Boolean.FALSE);
    }
}
