/*
 * Holds the state of one search screen: the host, a MultiTargetHandler for messages, and the
 * result views that SearchTask stores in homesView, settingsView and tipsView. The constructor
 * registers this object as the presenter of the host SearchResultActivity and starts a background
 * HandlerThread that backs workerHandler. It also creates a Dispatcher that refers back to it.
 * refreshViews re-notifies the adapters of whichever result views exist, and requestCategory posts
 * category requests to the handler.
 */
package app.clicklisteners;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Message;

import com.samsung.accessory.hearablemgr.core.searchable.view.SearchResultActivity;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashSet;

import recycler.RecyclerAdapterBase;
import app.dispatch.Dispatcher;
import app.galteto.text.MultiTargetHandler;
import app.search.settings.HomeSearchView;
import app.search.settings.SearchMenuView;
import app.search.settings.SettingItemsAdapter;
import app.search.model.SearchEntry;

public final class SearchResultPresenter {

    public String currentQuery;
    public final Context context;
    public MultiTargetHandler handler;
    public HomeSearchView homesView;
    public SearchTask homesTask;
    public SearchTask settingsTask;
    public SearchMenuView settingsView;
    public final SearchHost activity;
    public Dispatcher searchState;
    public SearchMenuView tipsView;
    public final Handler workerHandler;

    public SearchResultPresenter(SearchHost resultActivity, Context context) {
        super();
        this.context = context;
        this.activity = resultActivity;
        this.handler = new MultiTargetHandler(this);
        // The host must be a SearchResultActivity, since any other SearchHost makes this cast
        // throw ClassCastException.
        SearchResultActivity searchActivity = (SearchResultActivity) resultActivity;
        com.bumptech.glide.d_2.z("SearchResultActivity", "Inside serPresenter");
        searchActivity.presenter = this;
        // The thread is started before getLooper, which waits until the looper exists. The worker
        // handler then runs posted work on that thread.
        HandlerThread handlerThread = new HandlerThread("SearchResultHandlerThread");
        handlerThread.start();
        this.workerHandler = new Handler(handlerThread.getLooper());
        // The field is still null here, so a new Dispatcher is always made. It refers back through
        // a WeakReference, which does not by itself keep the presenter reachable.
        if (this.searchState == null) {
            Dispatcher dispatcher = new Dispatcher(2, false);
            dispatcher.primary = new WeakReference<>(this);
            this.searchState = dispatcher;
        }
    }

    /**
     * Flags the first entry for each clickId in list order and leaves later duplicates as they
     * were. For example, ids a, b, a mark entries 0 and 1 only.
     */
    public static void markFirstOccurrences(ArrayList<SearchEntry> arrayList) {
        HashSet<String> hashSet = new HashSet<String>();
        for (SearchEntry searchEntry : arrayList) {
            if (!hashSet.contains(searchEntry.clickId)) {
                hashSet.add(searchEntry.clickId);
                searchEntry.firstOccurrence = true;
            }
        }
    }

    public final void refreshViews() {
        if (this.settingsView != null) {
            com.bumptech.glide.d_2.J("Paran_SearchResultPresenter", "reRenderSettingsView ");
            RecyclerAdapterBase settingsAdapter = (SettingItemsAdapter) this.settingsView.titleText;
            if (settingsAdapter != null) {
                settingsAdapter.notifyDataSetChanged();
                com.bumptech.glide.d_2.J("Paran_SettingsView", "refreshSettingsView ");
            }
        }
        if (this.homesView != null) {
            com.bumptech.glide.d_2.J("Paran_SearchResultPresenter", "reRenderSettingsView ");
            RecyclerAdapterBase homesAdapter = (SettingItemsAdapter) this.homesView.animatedOffset;
            if (homesAdapter != null) {
                homesAdapter.notifyDataSetChanged();
                com.bumptech.glide.d_2.J("Paran_HomesView", "refreshHomesView ");
            }
        }
    }

    /**
     * Posts message 6, whose bundle carries the category under the key category. SearchTask sends
     * 0, 1 and 2 when a search finds nothing.
     */
    public final void requestCategory(int n) {
        Bundle bundle = new Bundle();
        bundle.putInt("category", n);
        Message message = new Message();
        message.what = 6;
        message.setData(bundle);
        this.handler.sendMessage(message);
    }
}
