/*
 * Handles taps on a search history row: kind 0 opens the tapped query in the results activity, and
 * any other kind removes it from history. Both paths first refresh the host's cached activity from
 * its weak reference and then do nothing if that activity is gone. Removal packs the query into a
 * Bundle under remove_query, dispatches it through the activity's history manager with the remove
 * request code, and sends an analytics event.
 */
package app.search.history;

import app.buds.control.ByteWriter;
import app.galteto.analytics.Util;

import android.os.Bundle;
import android.view.View;

import com.bumptech.glide.d_2;
import com.samsung.accessory.hearablemgr.core.searchable.view.SearchResultActivity;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;

import searchhistory.LoaderParams;

public final class SearchHistoryClickListener implements View.OnClickListener {
      public final SearchHistoryAdapter adapter;
      public final String query;
      /**
       * 0 selects opening the query; every other value selects removal.
       */
      public final int kind;

      public SearchHistoryClickListener(SearchHistoryAdapter adapter, String query, int kind) {
            this.kind  = kind;
            this.adapter = adapter;
            this.query = query;
      }

      @Override
      public final void onClick(View view) {
            switch (this.kind) {
                  case 0:
                        ByteWriter searchHostWrapper = this.adapter.host;
                        d_2.J("SearchResultActivity", "OnClickSearchHistoryItemClass onClick");
                        // Refresh the activity from its weak reference
                        Reference activityRef = (WeakReference) searchHostWrapper.activityRef;
                        // When no weak reference is set, the previously cached activity is used as
                        // is; a cleared reference sets the cache to null.
                        if (activityRef != null) {
                              searchHostWrapper.activity = (SearchResultActivity) activityRef.get();
                        }
                        SearchResultActivity activity = (SearchResultActivity) searchHostWrapper.activity;
                        if (activity != null) {
                              SearchResultActivity activity2 = activity;
                              activity2.onHistoryItemClick(query);
                              return;
                        }
                        return;
                  default:
                        ByteWriter searchHostWrapper2 = this.adapter.host;
                        // The delete path repeats the same refresh as the open path, so both act
                        // on the same cached activity.
                        d_2.J("SearchResultActivity", "OnClickSearchHistoryItemClass removeFromHistory");
                        Reference activityRef2 = (WeakReference) searchHostWrapper2.activityRef;
                        if (activityRef2 != null) {
                              searchHostWrapper2.activity = (SearchResultActivity) activityRef2.get();
                        }
                        SearchResultActivity activity3 = (SearchResultActivity) searchHostWrapper2.activity;
                        if (activity3 != null) {
                              SearchResultActivity activity4 = activity3;
                              d_2.z("SearchResultActivity", "removeFromHistory: inside");
                              // historyManager may be null, in which case the removal is only
                              // logged.
                              LoaderParams managerAdvanced = activity4.historyManager;
                              if (managerAdvanced != null) {
                                    LoaderParams managerAdvanced2 = managerAdvanced;
                                    Bundle bundleJ = new Bundle();
                                    bundleJ.putString("remove_query", query);
                                    managerAdvanced2.dispatcher.dispatch(LoaderParams.REQUEST_REMOVE, bundleJ, managerAdvanced2);
                              } else {
                                    d_2.D("SearchResultActivity", "removeFromHistory: mSavedQueryController is NULL");
                              }
                              // The event is sent whether or not the manager existed, but only
                              // while the activity was still reachable.
                              Util.sendEvent2("SRCH0103", "SRCH01", null, null);
                              return;
                        }
                        return;
            }
      }
}
