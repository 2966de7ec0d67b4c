/*
 * Runs a search screen with a SearchView in the toolbar, a recent-searches card and a suggestion
 * card shown before any query, and a results list fed from appsList once a query exists. onCreate
 * wires the views, the SearchSuggestionsViewModel LiveData observers and the LoaderParams
 * dispatcher, then opens in the initial view. onResume reloads history, asks the presenter to
 * refresh and replays the current intent through handleIntent. Results arrive through
 * updateAppsList, which keeps at most one entry per index and sorts the list before refreshing the
 * results adapter. History and suggestion picks come back through onHistoryItemClick and
 * updateSearchAdapterValue, and both submit a query on the search view.
 */
package com.samsung.accessory.hearablemgr.core.searchable.view;

import app.galteto.text.StringUtil;
import app.galteto.text.ActionHolder;

import app.clicklisteners.SearchHost;
import app.clicklisteners.DialogButtonListener;
import app.clicklisteners.DialogKeyListener;
import app.clicklisteners.SearchResultPresenter;
import app.clicklisteners.SearchResultAdapter;
import app.clicklisteners.ViewInfo;
import app.clicklisteners.ViewInfoComparator;
import app.clicklisteners.SearchResultObserver;
import app.clicklisteners.TouchDismissListener;
import app.clicklisteners.ClearTouchListener;
import app.clicklisteners.VoiceClickListener;
import app.clicklisteners.SearchClickListener;
import app.clicklisteners.AppBarStateChangeListener;

import app.search.SearchSuggestionAdapter2;

import app.galteto.analytics.Util;

import app.resources.ColorResources;
import app.resources.MenuIds;
import app.resources.LayoutIds;
import app.resources.ViewIds;
import app.resources.StringRes;

import kotlin.jvm.internal.Intrinsics;

import accessory.DeviceFeatures;

import app.buds.control.ByteWriter;

import base.ActivityHolder;

import app.earbuds.EarBudsInfo;

import app.search.history.SearchHistoryAdapter;

import search.viewmodel.SearchSuggestionsViewModel;

import app.version.VelreViaController;

import app.dispatch.Dispatcher;

import app.broadcast.SearchUtil;

import app.util5.TaskViewHelper;

import app.holder.MultiTypeHolder;

import searchhistory.LoaderParams;

import recycler.RecyclerAdapterBase;

import searchres.SearchViewIds;

import androidx.appcompat.app.ActionBar;

import suggest.SuggestionStore;

import sysprop.CountryCodeProvider;

import com.samsung.accessory.hearablemgr.Application;

import android.app.AlertDialog;
import android.app.SearchManager;
import android.app.SearchableInfo;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.graphics.PorterDuff;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.activity.result.contract.ActivityResultContracts;
import android.os.Looper;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.flexbox.FlexboxLayoutManager;
import com.google.android.material.appbar.AppBarLayout;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;

import org.json.JSONException;
import org.json.JSONObject;
import com.samsung.android.SemPlatform;

/**
 * Listener, adapter and presenter objects are built with this activity as an argument, which is
 * how they reach its fields and methods.
 */
public class SearchResultActivity extends ActivityHolder implements SearchHost {
    /**
     * Wrapped with Collections.synchronizedList, so each single call takes the list's lock.
     * updateAppsList also holds the activity's own lock while it iterates, removes, adds and
     * sorts. SearchResultAdapter is built on this same list object, so later changes show once
     * notifyDataSetChanged is called.
     */
    public final List appsList = Collections.synchronizedList(new ArrayList());
    /**
     * Set to the live activity in onCreate and back to null in onDestroy. getInstance reads it.
     */
    public static SearchResultActivity instance = null;
    public TextView clearRecentSearchesText;
    public CoordinatorLayout coordinatorLayout;
    /**
     * onBackPressed reads this to choose between going back to the initial view and leaving the
     * activity.
     */
    public boolean isInitialState = true;
    /**
     * Devices where DeviceFeatures.isSemDevice() is false score 0, so this is true only on those
     * devices when SemPlatform.SEM_PLATFORM_INT is at least 160000.
     */
    public final boolean isPlatformSupported = (DeviceFeatures.isSemDevice() ? SemPlatform.SEM_PLATFORM_INT : 0) >= 160000;
    /**
     * Starts true, so the first onResume does not clear search focus. onUserLeaveHint sets it, and
     * onResume resets it to false after reading it.
     */
    public boolean leftForHome = true;
    /**
     * Holds only a WeakReference to this activity and is handed to SearchHistoryAdapter. onDestroy
     * drops the activity's own reference to it.
     */
    public ByteWriter activityRef;
    public SearchHistoryAdapter recentSearchesAdapter;
    public CardView recentSearchesLayout;
    public RecyclerView recentSearchesRecyclerView;
    public TextView matchedQueryView;
    /**
     * onResume calls refreshViews on this with no null check, so it must be set before the first
     * resume. onDestroy clears its handler and then drops it.
     */
    public SearchResultPresenter presenter;
    public RelativeLayout noResultsLayout;
    public RecyclerView parentRecyclerView;
    public SearchSuggestionAdapter2 suggestionAdapter;
    public CardView suggestionSearchesLayout;
    public RecyclerView suggestionSearchesRecyclerView;
    public SearchSuggestionsViewModel suggestionsViewModel;
    /**
     * Registered in field initializers, so registration happens before the activity starts, as
     * AndroidX requires.
     */
    public final ActivityResultLauncher searchResultLauncher2 = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new VelreViaController(5, this));
    /**
     * Used by onOptionsItemSelected to open SearchSettingActivity.
     */
    public final ActivityResultLauncher settingsResultLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ActionHolder(3, this));
    public AppBarLayout appBarLayout;
    public SearchResultAdapter parentAdapter;
    public SearchView searchView;
    public RelativeLayout progressLayout;
    /**
     * Built in onCreate and again in onResume if it is null. Dispatch code 4 is sent through it on
     * create and on each resume, and code 2 is sent with a "remove_query" bundle.
     */
    public LoaderParams historyManager;
    /**
     * updateAppsList treats a null or empty value as no active search and falls back to the
     * initial view.
     */
    public String query;
    /**
     * Mirrors the last flag passed to setInitialViewVisible.
     */
    public boolean initialViewVisible = true;
    public Toolbar toolbar;

    /**
     * Returns the activity recorded by onCreate. When none is recorded, it constructs a bare
     * SearchResultActivity object and stores it in instance. The method lock and the inner block
     * both lock the class object, so they are the same lock.
     */
    public static synchronized SearchResultActivity getInstance() {
        SearchResultActivity searchResultActivity;
        synchronized (SearchResultActivity.class) {
            if (instance == null) {
                instance = new SearchResultActivity();
            }
            searchResultActivity = instance;
        }
        return searchResultActivity;
    }

    /**
     * Handles only three actions and ignores a null intent. onResume passes getIntent(), which
     * onNewIntent replaces with the new intent, so each resume handles the latest intent again.
     */
    public final void handleIntent(Intent intent) {
        com.bumptech.glide.d_2.J("SearchResultActivity", "handleIntent : " + intent);
        if (intent != null) {
            if ("android.intent.action.SEARCH".equals(intent.getAction())) {
                // Both search actions read the "query" extra and submit it. Passing true to
                // setQuery makes the SearchView submit the text instead of only filling it in.
                String stringExtra = intent.getStringExtra("query");
                ((SearchView) this.searchView).setQuery(stringExtra, true);
                com.bumptech.glide.d_2.J("SearchResultActivity", "query: " + stringExtra);
            } else if ("com.samsung.android.intent.action.SEARCH".equals(intent.getAction())) {
                com.bumptech.glide.d_2.z("SearchResultActivity", "QUICK_SEARCH_IN_APP_INTENT");
                String stringExtra2 = intent.getStringExtra("query");
                com.bumptech.glide.d_2.z("SearchResultActivity", "query : " + stringExtra2);
                ((SearchView) this.searchView).setQuery(stringExtra2, true);
            } else if ("android.intent.action.VIEW".equals(intent.getAction())) {
                com.bumptech.glide.d_2.z("SearchResultActivity", "QUICK_SEARCH_VIEW_CLICK_ACTION_INTENT");
                com.bumptech.glide.d_2.z("SearchResultActivity", "startQuickSearch");
                com.bumptech.glide.d_2.z("SearchResultActivity", "intent : " + intent);
                try {
                    // The VIEW action expects a JSON string under "intent_extra_data_key". When
                    // the JSON is valid, the item is opened and the activity finishes. A
                    // JSONException, also thrown for a missing string (parsed as empty), is only
                    // printed, and the activity stays open.
                    JSONObject jSONObject = new JSONObject(Objects.toString(intent.getStringExtra("intent_extra_data_key"), ""));
                    com.bumptech.glide.d_2.z("SearchResultActivity", "jsonObject : " + jSONObject);
                    com.bumptech.glide.c_2.g0(getApplicationContext(), SearchUtil.parseSearchItem(jSONObject), true);
                    // Reached only when the JSON parses and the item call returns, so a bad
                    // payload leaves the screen open.
                    finish();
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * Hides the soft keyboard for the focused view's window. No exception leaves this method.
     */
    public final void hideKeyboard() {
        com.bumptech.glide.d_2.z("SearchResultActivity", "hideKeyboard inside");
        InputMethodManager inputMethodManager = (InputMethodManager) getSystemService("input_method");
        View currentFocus = getCurrentFocus();
        // When nothing has focus, a new View is used. It is not attached to a window, so its
        // window token is null.
        View view = currentFocus == null ? new View(this) : currentFocus;
        try {
            // A missing input method service makes this throw, and the catch below only logs it.
            Objects.requireNonNull(inputMethodManager);
            inputMethodManager.hideSoftInputFromWindow(view.getWindowToken(), 0);
        } catch (Exception e) {
            com.bumptech.glide.d_2.B("SearchResultActivity", "hideKeyboard imm is Null");
        }
    }

    /**
     * Affects only the recent-searches card. setInitialViewVisible calls it to keep that card in
     * step with the initial state.
     */
    public final void setHistoryViewVisible(boolean z) {
        com.bumptech.glide.d_2.J("SearchResultActivity", "isHistoryViewVisible: flag: " + z);
        this.recentSearchesLayout.setVisibility(z ? View.VISIBLE : View.GONE);
    }

    /**
     * Switches between the initial view (history and suggestions) and the results view. In either
     * case the progress layout is hidden at the end.
     */
    public final void setInitialViewVisible(boolean z) {
        com.bumptech.glide.d_2.J("SearchResultActivity", "isInitialViewVisible: flag: " + z);
        setHistoryViewVisible(z);
        this.initialViewVisible = z;
        if (z) {
            this.matchedQueryView.setVisibility(View.GONE);
            this.suggestionSearchesLayout.setVisibility(View.VISIBLE);
            this.parentRecyclerView.setVisibility(View.GONE);
            this.noResultsLayout.setVisibility(View.GONE);
        } else {
            // On the way into results, matchedQueryView and noResultsLayout are left as they are,
            // so other code decides whether to show them.
            this.suggestionSearchesLayout.setVisibility(View.GONE);
            this.parentRecyclerView.setVisibility(View.VISIBLE);
        }
        this.progressLayout.setVisibility(View.GONE);
    }

    /**
     * Submits the picked history text as a new query. updateSearchAdapterValue also routes code
     * 101 here.
     */
    public final void onHistoryItemClick(String str) {
        com.bumptech.glide.d_2.J("SearchResultActivity", "onClick of history item: " + str);
        com.bumptech.glide.d_2.z("SearchResultActivity", "searchView : " + this.searchView);
        SearchView searchView2 = (SearchView) this.searchView;
        if (searchView2 != null) {
            // The submit goes to the search view's query listener, and the analytics event is sent
            // only after that.
            searchView2.setQuery(str, true);
            Util.sendEvent2("SRCH0102", "SRCH01", (Long) null, (String) null);
            return;
        }
        // With no search view, nothing is submitted and no event is sent.
        com.bumptech.glide.d_2.B("SearchResultActivity", "onClick: SearchView is null");
    }

    /**
     * Puts a non-empty query into a Bundle under "remove_query" and sends it as dispatch code 2
     * through historyManager.
     */
    public final void saveSearchQuery(String str) {
        com.bumptech.glide.d_2.A("SearchResultActivity", "saveSearchQuery query: " + str);
        // Empty or null text, or a historyManager not yet built, is only logged and nothing is
        // dispatched.
        if (TextUtils.isEmpty(str) || this.historyManager == null) {
            com.bumptech.glide.d_2.D("SearchResultActivity", "saveSearchQuery query not got saved due to some issue");
            return;
        }
        LoaderParams loaderParams = this.historyManager;
        Bundle bundle = new Bundle();
        bundle.putString("remove_query", str);
        loaderParams.dispatcher.dispatch(2, bundle, loaderParams);
    }

    /**
     * Despite the name, this drives the results list. The first call builds SearchResultAdapter
     * over appsList and a vertical, non-reversed LinearLayoutManager. Later calls only notify the
     * existing adapter.
     */
    public final void refreshHistoryAdapter() {
        SearchResultAdapter searchResultAdapter = this.parentAdapter;
        if (searchResultAdapter == null) {
            // A newly attached adapter reads appsList itself, so this first-call branch returns
            // without a notify.
            this.parentAdapter = new SearchResultAdapter(0, this.appsList);
            this.parentRecyclerView.setAdapter(this.parentAdapter);
            this.parentRecyclerView.setLayoutManager(new LinearLayoutManager(this, 1, false));
            return;
        }
        ((RecyclerView.Adapter) searchResultAdapter).notifyDataSetChanged();
    }

    /**
     * Synchronized on the activity, so two result updates cannot interleave their remove, add and
     * sort steps.
     */
    public final synchronized void updateAppsList(ViewInfo viewInfo, int i) {
        com.bumptech.glide.d_2.z("SearchResultActivity", "setView: inside setAppsView");
        // With an empty query the incoming ViewInfo is dropped and the screen returns to the
        // initial view.
        if (!TextUtils.isEmpty(this.query)) {
            // Replace any earlier entry of the same index, then keep the list ordered
            Iterator it = this.appsList.iterator();
            while (it.hasNext()) {
                // Example: appsList holds entries with index 1 and 3, and a new entry with index 3
                // arrives. The old 3 is removed, the new one is added, and the list of two is
                // sorted again.
                if (((ViewInfo) it.next()).index == i) {
                    it.remove();
                }
            }
            this.appsList.add(viewInfo);
            // Sorting after every add keeps display order set by ViewInfoComparator(0), whatever
            // order the results arrive in.
            Collections.sort(this.appsList, new ViewInfoComparator(0));
            refreshHistoryAdapter();
        } else {
            setInitialViewVisible(true);
        }
    }

    /**
     * The message depends on three flags. The head tracking warning counts only when zendeDex
     * and zendeDexIxnoTro are both on. With everything on, the text reads "both off"
     * followed by the lag line. With only head tracking on, it is the lag line alone. With all
     * three flags off, the message is empty.
     */
    public final void showUhqEnableDialog() {
        // Builds a non-cancelable dialog whose message is put together from the current earbud
        // flags.
        com.bumptech.glide.d_2.B("SearchResultActivity", "showUhqEnableDialog");
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle(getApplicationContext().getString(StringRes.turn_on_uhq_audio));
        Context applicationContext = getApplicationContext();
        Intrinsics.checkNotNullParameter(applicationContext, "context");
        // Reads the earbud info from Application.coreService. checkNotNull throws if it is
        // missing, so the dialog needs a connected state object.
        EarBudsInfo info = Application.coreService.earBudsInfo;
        // Every later read in this method goes through the static TaskViewHelper.sharedLogger,
        // which now points at this same info object.
        TaskViewHelper.sharedLogger = info;
        Intrinsics.checkNotNull(info);
        boolean z = info.voiceBoost;
        EarBudsInfo c = TaskViewHelper.sharedLogger;
        Intrinsics.checkNotNull(c);
        boolean z2 = c.adjustSoundSync;
        EarBudsInfo c2 = TaskViewHelper.sharedLogger;
        Intrinsics.checkNotNull(c2);
        com.bumptech.glide.d_2.J("SearchFactory", "getMessage() voiceBoost : " + z + ", adjustSoundSync : " + z2 + ", zendeDexIxnoTro : " + c2.zendeDexIxnoTro);
        StringBuilder sb = new StringBuilder();
        EarBudsInfo c3 = TaskViewHelper.sharedLogger;
        Intrinsics.checkNotNull(c3);
        // z4 is the head-tracking condition: true only when zendeDex and zendeDexIxnoTro are both
        // on.
        boolean z4 = false;
        if (c3.zendeDex) {
            EarBudsInfo c4 = TaskViewHelper.sharedLogger;
            Intrinsics.checkNotNull(c4);
            if (c4.zendeDexIxnoTro) {
                z4 = true;
            }
        }
        EarBudsInfo c5 = TaskViewHelper.sharedLogger;
        Intrinsics.checkNotNull(c5);
        // The labeled block lets the two cases that name both features jump to the end with break
        // message and skip the rest of the chain.
        message:
        {
            // Cases that include the lag line are tested first. When none of them matches, the
            // chain below builds a message without the lag line, unless neither feature is on.
            if (c5.voiceBoost) {
                EarBudsInfo c6 = TaskViewHelper.sharedLogger;
                Intrinsics.checkNotNull(c6);
                if (c6.adjustSoundSync && z4) {
                    sb.append(applicationContext.getString(StringRes.boost_dialogue_and_gaming_mode_will_be_turned_off));
                    sb.append(" ");
                    sb.append(applicationContext.getString(StringRes.you_might_also_experience_lag_with_head_tracking_in_360_audio));
                    break message;
                }
            }
            EarBudsInfo c7 = TaskViewHelper.sharedLogger;
            Intrinsics.checkNotNull(c7);
            // Example: voiceBoost on, adjustSoundSync off, z4 true gives the boost dialogue text,
            // a space and the lag line.
            if (c7.voiceBoost && z4) {
                sb.append(applicationContext.getString(StringRes.boost_dialogue_will_be_turned_off));
                sb.append(" ");
                sb.append(applicationContext.getString(StringRes.you_might_also_experience_lag_with_head_tracking_in_360_audio));
            } else {
                EarBudsInfo c8 = TaskViewHelper.sharedLogger;
                Intrinsics.checkNotNull(c8);
                if (c8.adjustSoundSync && z4) {
                    sb.append(applicationContext.getString(StringRes.gaming_mode_will_be_turned_off));
                    sb.append(" ");
                    sb.append(applicationContext.getString(StringRes.you_might_also_experience_lag_with_head_tracking_in_360_audio));
                } else {
                    // Reached when z4 is false, or when voiceBoost and adjustSoundSync are both
                    // off. Example: voiceBoost and adjustSoundSync on with z4 false gives the
                    // combined text with no lag line.
                    EarBudsInfo c9 = TaskViewHelper.sharedLogger;
                    Intrinsics.checkNotNull(c9);
                    if (c9.voiceBoost) {
                        EarBudsInfo c10 = TaskViewHelper.sharedLogger;
                        Intrinsics.checkNotNull(c10);
                        if (c10.adjustSoundSync) {
                            sb.append(applicationContext.getString(StringRes.boost_dialogue_and_gaming_mode_will_be_turned_off));
                            break message;
                        }
                    }
                    EarBudsInfo c11 = TaskViewHelper.sharedLogger;
                    Intrinsics.checkNotNull(c11);
                    if (c11.adjustSoundSync) {
                        sb.append(applicationContext.getString(StringRes.gaming_mode_will_be_turned_off));
                    } else {
                        EarBudsInfo c12 = TaskViewHelper.sharedLogger;
                        Intrinsics.checkNotNull(c12);
                        if (c12.voiceBoost) {
                            sb.append(applicationContext.getString(StringRes.boost_dialogue_will_be_turned_off));
                        } else if (z4) {
                            // Reached only when voiceBoost and adjustSoundSync are both off, so
                            // here the head-tracking line stands alone.
                            sb.append(applicationContext.getString(StringRes.you_might_also_experience_lag_with_head_tracking_in_360_audio));
                        }
                    }
                }
            }
        }
        // An empty builder is still passed when no flag matches, and the dialog then shows only
        // its title and buttons.
        builder.setMessage(sb);
        // Back and outside taps do not dismiss it, so a button or the key listener set below has
        // to close it.
        builder.setCancelable(false);
        builder.setNegativeButton(StringRes.cancel, new DialogButtonListener(0));
        builder.setPositiveButton(StringRes.turn_on, new DialogButtonListener(1));
        builder.setOnKeyListener(new DialogKeyListener(0));
        builder.create().show();
    }

    /**
     * Code 101 is a history pick. Code 102 is a suggestion pick, which also arrives from the
     * selectedQuery observer in onCreate. Any other code is ignored.
     */
    public final void updateSearchAdapterValue(int i, String str) {
        com.bumptech.glide.d_2.z("SearchResultActivity", "updateSearchAdapterValue :" + i + "_query : " + str);
        if (i == 101) {
            onHistoryItemClick(str);
        } else if (i == 102) {
            // Example: a suggestion "bass" becomes "#bass". That prefixed text is what gets
            // submitted and dispatched.
            String v = StringUtil.concat("#", str);
            SearchView searchView2 = (SearchView) this.searchView;
            if (searchView2 != null) {
                searchView2.setQuery(v, true);
                // Pushing the store's current list into searchHistory triggers the
                // SearchResultObserver(this, 0) registered on that LiveData in onCreate.
                SearchSuggestionsViewModel viewModel = this.suggestionsViewModel;
                ArrayList suggestions = SuggestionStore.getInstance().getSuggestions();
                Log.i("Paran_[SEARCH]_SearchSuggestionsViewModel", "refreshSelectedSuggestionItem: suggestionData: size: " + suggestions.size());
                viewModel.searchHistory.setValue(suggestions);
                LoaderParams loaderParams = this.historyManager;
                Bundle bundle = new Bundle();
                // Sent as code 2 with the "#"-prefixed text, like saveSearchQuery, but without its
                // empty-text or null historyManager check.
                bundle.putString("remove_query", v);
                loaderParams.dispatcher.dispatch(2, bundle, loaderParams);
                // The analytics event carries the raw suggestion text without the "#" prefix.
                Util.sendEvent2("SRCH0105", "SRCH01", (Long) null, str);
            } else {
                com.bumptech.glide.d_2.z("SearchResultActivity", "search view is null");
            }
            // Logged even when the search view was null and nothing was submitted.
            com.bumptech.glide.d_2.J("SearchResultActivity", "onClickSuggestionActivity inside: " + v);
        }
    }

    /**
     * The first back press from a non-initial state returns to the initial view and clears the
     * query. Passing false means the cleared text is not submitted. Only a back press in the
     * initial state leaves the activity.
     */
    @Override
    public final void onBackPressed() {
        if (!this.isInitialState) {
            setInitialViewVisible(true);
            this.isInitialState = true;
            ((SearchView) this.searchView).setQuery(null, false);
            return;
        }
        super.onBackPressed();
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Published before any view setup, so getInstance returns this activity from here on.
        instance = this;
        setContentView(LayoutIds.searchable_activity_result);
        // The helper holds the activity only weakly and is stored for the history adapter built
        // further down.
        ByteWriter byteWriter = new ByteWriter();
        byteWriter.activityRef = new WeakReference(this);
        this.activityRef = byteWriter;
        // The presenter object is constructed with this activity twice as arguments, and the
        // result is not assigned here.
        new SearchResultPresenter(this, this);
        // ViewModelProvider scopes the model to this activity, so its LiveData outlives a
        // configuration change.
        this.suggestionsViewModel = (SearchSuggestionsViewModel) new ViewModelProvider(this).get(SearchSuggestionsViewModel.class);
        this.isInitialState = true;
        // The observers use this activity as lifecycle owner, so they receive values only while it
        // is at least started and are removed on destroy.
        this.suggestionsViewModel.searchHistory.observe(this, new SearchResultObserver(this, 0));
        this.suggestionsViewModel.searchInProgress.observe(this, new SearchResultObserver(this, 1));
        this.suggestionsViewModel.tagUpdated.observe(this, new SearchResultObserver(this, 2));
        // Suggestion taps that set selectedQuery come back through code 102.
        this.suggestionsViewModel.selectedQuery.observe(this, picked -> updateSearchAdapterValue(102, (String) picked));
        com.bumptech.glide.d_2.z("SearchResultActivity", "inside initViews");
        this.coordinatorLayout = (CoordinatorLayout) findViewById(ViewIds.search_layout);
        this.matchedQueryView = (TextView) findViewById(ViewIds.matched_query);
        this.parentRecyclerView = (RecyclerView) findViewById(ViewIds.parent_recycler_view);
        this.recentSearchesRecyclerView = (RecyclerView) findViewById(ViewIds.recent_searches_recycler_view);
        this.recentSearchesLayout = (CardView) findViewById(ViewIds.recent_searches_layout);
        this.suggestionSearchesRecyclerView = (RecyclerView) findViewById(ViewIds.suggestion_searches_recycler_view);
        this.suggestionSearchesLayout = (CardView) findViewById(ViewIds.suggestion_searches_layout);
        this.progressLayout = (RelativeLayout) findViewById(ViewIds.progress_layout);
        this.noResultsLayout = (RelativeLayout) findViewById(ViewIds.no_results_found);
        this.clearRecentSearchesText = (TextView) findViewById(ViewIds.recent_searches_text_clear);
        this.toolbar = (Toolbar) findViewById(ViewIds.toolbar);
        this.appBarLayout = (AppBarLayout) findViewById(ViewIds.app_bar);
        // Results-only views start hidden, and setInitialViewVisible later decides what shows.
        this.noResultsLayout.setVisibility(View.GONE);
        this.matchedQueryView.setVisibility(View.GONE);
        this.coordinatorLayout.setOnTouchListener(new TouchDismissListener(0, this));
        SearchManager searchManager = (SearchManager) getSystemService("search");
        Toolbar toolbar2 = this.toolbar;
        // All search view setup, including the clear-history click and app bar listener, happens
        // only when the layout has a toolbar. Without one, searchView stays null.
        if (toolbar2 != null) {
            this.searchView = (SearchView) LayoutInflater.from(this).inflate(LayoutIds.searchable_search_view, (ViewGroup) null);
            // Both -1 values are MATCH_PARENT, so the inflated search view fills the toolbar.
            toolbar2.addView(this.searchView, new ViewGroup.LayoutParams(-1, -1));
            setSupportActionBar(this.toolbar);
            ActionBar actionBar = getSupportActionBar();
            if (actionBar != null) {
                actionBar.setDisplayShowCustomEnabled(true);
                actionBar.setDisplayHomeAsUpEnabled(false);
                actionBar.setDisplayShowTitleEnabled(false);
                actionBar.setBackgroundDrawable(getDrawable(ColorResources.color_background));
            }
            ((SearchView) this.searchView).onActionViewExpanded();
            // Searchable info comes from this component's manifest entry. When it is missing, the
            // search view works but is not tied to that configuration.
            if (searchManager != null) {
                SearchableInfo searchableInfo = searchManager.getSearchableInfo(getComponentName());
                if (searchableInfo != null) {
                    ((SearchView) this.searchView).setSearchableInfo(searchableInfo);
                } else {
                    com.bumptech.glide.d_2.B("SearchResultActivity", "SearchableInfo is Null");
                }
            } else {
                com.bumptech.glide.d_2.B("SearchResultActivity", "searchManager is Null");
            }
            // The text, back, close and voice parts are found by id inside the search view and
            // tinted with the item text color.
            TextView textView = (EditText) ((SearchView) this.searchView).findViewById(SearchViewIds.search_src_text);
            textView.setTextColor(getResources().getColor(ColorResources.search_item_text_color));
            textView.setHintTextColor(getResources().getColor(ColorResources.search_hint_color));
            ((ImageView) ((SearchView) this.searchView).findViewById(SearchViewIds.search_back_btn)).setColorFilter(getResources().getColor(ColorResources.search_item_text_color), PorterDuff.Mode.SRC_IN);
            ImageView imageView = (ImageView) ((SearchView) this.searchView).findViewById(SearchViewIds.search_close_btn);
            imageView.setColorFilter(getResources().getColor(ColorResources.search_item_text_color), PorterDuff.Mode.SRC_IN);
            // i4 is 0 and is reused later as the mode for the clear-history SearchClickListener.
            int i4 = 0;
            imageView.setOnTouchListener(new ClearTouchListener(i4));
            ImageView imageView2 = (ImageView) ((SearchView) this.searchView).findViewById(SearchViewIds.search_voice_btn);
            imageView2.setColorFilter(getResources().getColor(ColorResources.search_item_text_color), PorterDuff.Mode.SRC_IN);
            // Voice input is turned on for supported platforms or Chinese models, if the search view supports it
            boolean sviEnabled;
/* left out: the vendor SearchView's seslSetSviEnabled (Samsung voice input check); the AndroidX SearchView has no SVI
            sviCheck:
            {
                // Voice input is considered only on supported platforms, or otherwise when
                // ro.csc.country_code is "China". Beyond that it needs SepVersion of at least
                // 110100, an installed package SearchView.I0 with version code at least 220002001,
                // and the search view's o() check to pass.
                if (!this.isPlatformSupported) {
                    if (!"China".equals(PropertyReader.get("ro.csc.country_code"))) {
                        sviEnabled = false;
                        break sviCheck;
                    }
                }
                SearchView sviSearchView = this.searchView;
                boolean sviSupported;
                if (SepVersion.getVersion() < 110100) {
                    Log.w("SearchView", "seslSetSviEnabled: SEP Version is not supported");
                    sviSupported = false;
                } else {
                    sviSearchView.C0 = true;
                    try {
                        // A missing package throws and is caught below, which clears the flag. A
                        // null PackageInfo counts as version -1, which is below the limit.
                        PackageInfo packageInfo = sviSearchView.getContext().getPackageManager().getPackageInfo(SearchView.I0, 0);
                        if ((packageInfo != null ? packageInfo.getLongVersionCode() : -1L) < 220002001L) {
                            Log.w("SearchView", "seslSetSviEnabled: not supported SVI version");
                            sviSearchView.C0 = false;
                        }
                        if (!sviSearchView.o()) {
                            Log.w("SearchView", "seslSetSviEnabled: not supported system locale");
                            sviSearchView.C0 = false;
                        }
                    } catch (Exception e) {
                        Log.w("SearchView", "Exception " + e);
                        sviSearchView.C0 = false;
                    }
                    sviSearchView.post(new C_2(17, sviSearchView));
                    // Read after all the checks, so any failed check or exception above leaves
                    // this false.
                    sviSupported = sviSearchView.C0;
                }
                sviEnabled = sviSupported;
            }
*/
            sviEnabled = false; // no vendor voice input (SVI) with the AndroidX SearchView; the voice button uses the system recognizer
            // sviEnabled is always false at this point, so VoiceClickListener receives false.
            com.bumptech.glide.d_2.z("SearchResultActivity", "sviEnabled: " + sviEnabled);
            com.bumptech.glide.d_2.z("SearchResultActivity", "isCHNModel: " + "China".equals(CountryCodeProvider.get("ro.csc.country_code")));
            imageView2.setOnClickListener(new VoiceClickListener(this, sviEnabled, 0));
            ((SearchView) this.searchView).findViewById(androidx.appcompat.R.id.search_button).setOnClickListener(new SearchClickListener(this, 1));
            // The collapsed search button gets a SearchClickListener in mode 1 and is forced
            // visible when the view is found.
            ImageView imageView3 = (ImageView) ((SearchView) this.searchView).findViewById(androidx.appcompat.R.id.search_button);
            if (imageView3 != null) {
                imageView3.setVisibility(View.VISIBLE);
            }
            // Voice button stays available on S25 models or devices without voice search restrictions
            String model = CountryCodeProvider.get("ro.product.model");
            boolean isLowStaMachine;
            // A model name with the checked prefix turns the flag on before the two DeviceFeatures
            // checks are consulted. Otherwise the flag is false when either voice search check
            // holds, and true when neither does.
            if (model != null && model.contains("SM-S93")) {
                com.bumptech.glide.d_2.J("SearchUtil", "isS25Model : ".concat(model));
                isLowStaMachine = true;
            } else if (DeviceFeatures.isVoiceSearchBlocked() || DeviceFeatures.isVoiceSearchUnavailable()) {
                isLowStaMachine = false;
            } else {
                isLowStaMachine = true;
            }
            // Example: flag true and query "abc" leaves the voice button untouched. Flag true and
            // an empty query shows it. Flag false always hides it.
            if (!isLowStaMachine || TextUtils.isEmpty(((SearchView) this.searchView).getQuery())) {
                View findViewById = ((SearchView) this.searchView).findViewById(SearchViewIds.search_voice_btn);
                if (findViewById != null) {
                    findViewById.setVisibility(isLowStaMachine ? View.VISIBLE : View.GONE);
                }
            }
            ((SearchView) this.searchView).setQueryHint(getResources().getString(StringRes.search_bar_hint_text));
            ((SearchView) this.searchView).setOnQueryTextListener(new MultiTypeHolder(3, this));
            // Tapping the clear text for recent searches uses SearchClickListener mode 0.
            this.clearRecentSearchesText.setOnClickListener(new SearchClickListener(this, i4));
            // The app bar reports its offset changes to AppBarStateChangeListener, which is given
            // this activity.
            this.appBarLayout.addOnOffsetChangedListener(new AppBarStateChangeListener(this));
        }
        com.bumptech.glide.d_2.z("SearchResultActivity", "initHistoryRecyclerView");
        // Runs on every create, toolbar or not, so the screen opens with history and suggestions
        // showing.
        setInitialViewVisible(true);
        ArrayList arrayList = new ArrayList();
        // Both adapters start with empty lists and are filled later by the history loader and the
        // observers.
        this.recentSearchesAdapter = new SearchHistoryAdapter(arrayList, this.activityRef);
        ArrayList arrayList2 = new ArrayList();
        SearchSuggestionsViewModel searchSuggestionsViewModel = this.suggestionsViewModel;
        // The suggestion adapter gets this activity and the view model through fields after
        // construction, so it can call back on item taps.
        SearchSuggestionAdapter2 searchSuggestionAdapter2 = new SearchSuggestionAdapter2();
        searchSuggestionAdapter2.host = this;
        searchSuggestionAdapter2.viewModel = searchSuggestionsViewModel;
        searchSuggestionAdapter2.items = arrayList2;
        this.suggestionAdapter = searchSuggestionAdapter2;
        // The dispatcher is bound to this activity's lifecycle, and the loader delivers to the
        // history adapter's refHandler.
        Dispatcher dispatcher = Dispatcher.forLifecycle(this);
        this.historyManager = new LoaderParams(getApplicationContext(), dispatcher, this.recentSearchesAdapter.refHandler);
        this.recentSearchesRecyclerView.setAdapter(this.recentSearchesAdapter);
        this.suggestionSearchesRecyclerView.setAdapter(this.suggestionAdapter);
        // FlexboxLayoutManager built from a context defaults to rows that wrap, so items flow
        // across lines.
        this.recentSearchesRecyclerView.setLayoutManager(new FlexboxLayoutManager((Context) this));
        this.suggestionSearchesRecyclerView.setLayoutManager(new FlexboxLayoutManager((Context) this));
        LoaderParams loaderParams = this.historyManager;
        // First dispatch of code 4. onResume sends the same code again, so on a fresh start it
        // goes out twice.
        loaderParams.dispatcher.dispatch(4, (Bundle) null, loaderParams);
        SearchSuggestionsViewModel entryViewModel = this.suggestionsViewModel;
        ArrayList entrySuggestions = SuggestionStore.getInstance().getSuggestions();
        Log.i("Paran_[SEARCH]_SearchSuggestionsViewModel", "refreshEntrySuggestionsList: suggestionData: size: " + entrySuggestions.size());
        // These values are set before the activity is started, so the observers registered above
        // get the latest value of each once it starts.
        Boolean initialState = Boolean.FALSE;
        entryViewModel.tagUpdated.setValue(initialState);
        entryViewModel.searchInProgress.setValue(initialState);
        entryViewModel.searchHistory.setValue(entrySuggestions);
    }

    /**
     * Inflates the settings menu before the default handling. onOptionsItemSelected handles its
     * item.
     */
    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(MenuIds.sec_search_setting, menu);
        return super.onCreateOptionsMenu(menu);
    }

    /**
     * Tear-down order: stop presenter callbacks, drop references, clear the static instance, then
     * call super.
     */
    @Override
    public final void onDestroy() {
        com.bumptech.glide.d_2.J("SearchResultActivity", "onDestroy");
        SearchResultPresenter searchResultPresenter = this.presenter;
        if (searchResultPresenter != null) {
            com.bumptech.glide.d_2.J("Paran_SearchResultPresenter", "destroy");
            Handler handler = searchResultPresenter.handler;
            if (handler != null) {
                // Removing all callbacks and messages keeps queued presenter work from running
                // against a destroyed activity.
                handler.removeCallbacksAndMessages(null);
                searchResultPresenter.handler = null;
            }
        }
        this.presenter = null;
        this.activityRef = null;
        // Clearing this lets a later getInstance build a new object instead of returning this
        // destroyed activity.
        instance = null;
        super.onDestroy();
    }

    @Override
    public final void onNewIntent(Intent intent) {
        com.bumptech.glide.d_2.J("SearchResultActivity", "inside onNewIntent");
        super.onNewIntent(intent);
        // setIntent comes first so that the onResume following onNewIntent reads this intent from
        // getIntent.
        setIntent(intent);
        handleIntent(intent);
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem menuItem) {
        // Only the search settings item opens anything. It is launched through
        // settingsResultLauncher so that a result can come back.
        if (menuItem.getItemId() == ViewIds.search_settings) {
            Log.i("SearchResultActivity", "onOptionsItemSelected goSearchSettingActivity");
            Log.i("SearchResultActivity", "goSearchSettingActivity");
            settingsResultLauncher.launch(new Intent(this, SearchSettingActivity.class));
        } else {
            com.bumptech.glide.d_2.n0("SearchResultActivity", "onOptionsItemSelected() Unsupported menu : " + menuItem.getItemId());
        }
        // Returns true for every item, including unsupported ones, so no item reaches further menu
        // handling.
        return true;
    }

    @Override
    public final void onResume() {
        super.onResume();
        com.bumptech.glide.d_2.z("SearchResultActivity", "onResume");
        // Clears search focus only when the last leave was not flagged by onUserLeaveHint and a
        // search view exists.
        if (!this.leftForHome && this.searchView != null) {
            StringBuilder sb = new StringBuilder("searchView = ");
            SearchView searchView2 = this.searchView;
            sb.append((Object) searchView2);
            com.bumptech.glide.d_2.z("SearchResultActivity", sb.toString());
            searchView2.clearFocus();
        }
        StringBuilder sb2 = new StringBuilder("searchView = ");
        SearchView searchView3 = this.searchView;
        sb2.append((Object) searchView3);
        com.bumptech.glide.d_2.z("SearchResultActivity", sb2.toString());
        // Reset after the check above, so the flag describes only the most recent time the screen
        // was left.
        this.leftForHome = false;
        // Normally built in onCreate. This guard rebuilds it the same way if it is null before
        // dispatching.
        if (this.historyManager == null) {
            Dispatcher dispatcher = Dispatcher.forLifecycle(this);
            this.historyManager = new LoaderParams(getApplicationContext(), dispatcher, this.recentSearchesAdapter.refHandler);
        }
        LoaderParams loaderParams = this.historyManager;
        loaderParams.dispatcher.dispatch(4, (Bundle) null, loaderParams);
        // Throws if presenter is still null, because the call has no guard.
        this.presenter.refreshViews();
        // Replays the current intent on every resume. A SEARCH intent is submitted again, and a
        // VIEW intent with valid JSON finishes the activity.
        handleIntent(getIntent());
    }

    @Override
    public final void onUserLeaveHint() {
        com.bumptech.glide.d_2.J("SearchResultActivity", "KEYCODE_HOME clicked");
        // Tells the next onResume to keep the search view's current focus.
        this.leftForHome = true;
        super.onUserLeaveHint();
    }
}
