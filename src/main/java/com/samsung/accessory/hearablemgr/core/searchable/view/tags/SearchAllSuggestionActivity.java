/*
 * Lists all search tag suggestions. On create it hides the soft keyboard, gets the activity-scoped
 * SearchSuggestionsViewModel, attaches observers to its LiveData fields and then fills them.
 * initializeUI builds five tag suggestions from string resources, sorts them and posts them to
 * searchHistory, whose observer was built with 0. The adapter starts empty and holds the view
 * model as its owner. Navigating up sends an analytics event and closes the screen.
 */
package com.samsung.accessory.hearablemgr.core.searchable.view.tags;

import clicklisteners.SuggestionSortComparator;

import app.search.SearchSuggestionAdapter;

import search.viewmodel.SearchSuggestionsViewModel;


import app.resources.ViewIds;
import app.resources.LayoutIds;
import app.resources.StringRes;

import base.ActivityHolder;

import app.search.SearchEventObserver;

import app.galteto.analytics.Util;

import suggestion.SuggestionData;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.appcompat.widget.Toolbar;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.d_2;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class SearchAllSuggestionActivity extends ActivityHolder {
    public final String tag = "Paran_SearchAllSuggestionActivity";
    public SearchSuggestionAdapter suggestionAdapter;
    public RecyclerView suggestionRecyclerView;
    public static final int initialPosition = 0;
    public SearchSuggestionsViewModel viewModel;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(LayoutIds.activity_search_all_suggestion);
        setSupportActionBar((Toolbar) findViewById(ViewIds.toolbar));

        d_2.z(tag, "hideKeyboard inside");
        InputMethodManager imm = (InputMethodManager) getSystemService("input_method");
        View view = getCurrentFocus();
        // With no focused view, a new unattached View stands in. Its window token is null, so the
        // hide request names no window.
        if (view == null) {
            view = new View(getApplicationContext());
        }
        // Any exception, including one from a null InputMethodManager, is caught and logged, so
        // onCreate carries on.
        try {
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        } catch (Exception e) {
            d_2.B(tag, "hideKeyboard imm is Null");
        }

        // ViewModelProvider scopes the model to this activity, so the same instance comes back
        // after a configuration change.
        viewModel = (SearchSuggestionsViewModel) new ViewModelProvider(this).get(SearchSuggestionsViewModel.class);

        // Observers are attached before initializeUI sets values. LiveData delivers the latest
        // values to them once the activity is started.
        observeViewModel();
        initializeUI();

    }

    @Override
    public final boolean onSupportNavigateUp() {
        Util.sendEvent2("SRCH00", "SRCH04", null, null);
        this.finish();
        // Returns true without calling the superclass, after the event is sent and the activity is
        // finished.
        return true;
    }

    private void observeViewModel() {
        d_2.z(tag, "observeViewModel");
        // One observer class serves both streams: it is built with 0 for searchHistory and with 1
        // for tagUpdated.
        viewModel.searchHistory.observe(this, new SearchEventObserver(this, 0));
        viewModel.tagUpdated.observe(this, new SearchEventObserver(this, 1));
    }

    private void initializeUI() {
        suggestionRecyclerView = (RecyclerView) findViewById(ViewIds.suggestionRecyclerView);

        d_2.z(tag, "initializeUI");

        ArrayList<SuggestionData> initList = new ArrayList<>();
        SearchSuggestionAdapter adapter = new SearchSuggestionAdapter();
        // The adapter begins with an empty list and is given the view model as owner.
        adapter.items = initList;
        adapter.owner = viewModel;
        suggestionAdapter = adapter;
        suggestionRecyclerView.setLayoutManager(
                new LinearLayoutManager(getApplicationContext(), RecyclerView.VERTICAL, false));
        suggestionRecyclerView.setAdapter(suggestionAdapter);

        // One suggestion per search tag
        SearchSuggestionsViewModel model = viewModel;
        Context context = model.appContext;
        // Exactly five tags are built, from strings read through the view model's application
        // context.
        SuggestionData[] tags = new SuggestionData[5];
        tags[0] = new SuggestionData(context.getString(StringRes.search_tag_sound));
        tags[1] = new SuggestionData(context.getString(StringRes.search_tag_call));
        tags[2] = new SuggestionData(context.getString(StringRes.search_tag_earbudstouch));
        tags[3] = new SuggestionData(context.getString(StringRes.search_tag_connectivity));
        tags[4] = new SuggestionData(context.getString(StringRes.search_tag_wearingcomfort));
        List<SuggestionData> suggestionData = Arrays.asList(tags);
        List<SuggestionData> all = new ArrayList<>(suggestionData);
        // The mutable copy is sorted with SuggestionSortComparator(2), so the order shown follows
        // that comparator and not the array order.
        Collections.sort(all, new SuggestionSortComparator(2));
        Log.i("Paran_[SEARCH]_SearchSuggestionsViewModel",
                "refreshAllSuggestionList: suggestionData: size: " + all.size());

        // tagUpdated and searchInProgress are set to false before searchHistory receives the five
        // sorted suggestions.
        model.tagUpdated.setValue(Boolean.FALSE);
        model.searchInProgress.setValue(Boolean.FALSE);
        model.searchHistory.setValue(all);

    }

}
